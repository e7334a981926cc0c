/*
 * Builds the second integration tab, which holds a banner ad and a WebView that shows a bundled
 * HTML page. The banner request is sent as soon as the view is inflated, and a listener removes
 * the banner if the request fails. The page is then loaded from the assets folder with JavaScript
 * on and zoom controls off.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Tab2IntegrationFragment extends Fragment {

    private AdView mAdView;
    private WebView articleContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab2_integration,container,false);

        // This fragment sends the banner request without calling MobileAds.initialize itself.
        mAdView = view.findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // If the ad fails to load, the banner is destroyed and set to GONE, so the space goes to
        // the rest of the layout.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent = view.findViewById(R.id.integration2);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(false);
        articleContent.loadUrl("file:///android_asset/mathscribe/integrals_tab2.html");

        return view;
    }
}
