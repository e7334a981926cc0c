/*
 * Builds the second trigonometry tab, which holds a banner ad and a WebView that shows a bundled
 * HTML page. The ads SDK is initialized with the app id from resources, a banner request is sent,
 * and a listener removes the banner if the request fails. The page then loads from the assets
 * folder with JavaScript on and zoom controls off.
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
import com.google.android.gms.ads.MobileAds;

public class Tab2TrigonometryFragment extends Fragment {

    private AdView mAdView;
    /**
     * This field has no access modifier, so it is package-private and other classes in this
     * package can reach it, unlike the ad field.
     */
    WebView articleContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab2_trigonometry,container,false);

        MobileAds.initialize(getContext(),getString(R.string.ad_appId));
        mAdView = view.findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // On failure the banner is destroyed and set to GONE so that it takes no space.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent = view.findViewById(R.id.trigonometry2);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(false);
        articleContent.loadUrl("file:///android_asset/mathscribe/trigonometry_tab2.html");

        return view;
    }
}
