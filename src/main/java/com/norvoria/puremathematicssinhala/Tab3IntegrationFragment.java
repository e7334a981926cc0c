/*
 * Builds the third integration tab, which holds a banner ad and a WebView that shows a bundled
 * HTML page. It requests the banner right after inflating the layout, and a listener removes the
 * banner if loading fails. It then enables JavaScript, turns off the zoom controls and loads the
 * page from the assets folder.
 */
package com.norvoria.puremathematicssinhala;

import android.content.Context;
import android.net.ConnectivityManager;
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

public class Tab3IntegrationFragment extends Fragment {

    private AdView mAdView;
    private WebView articleContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab3_integration,container,false);

        ConnectivityManager connectivityManager = (ConnectivityManager)
                getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        mAdView = view.findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // When loading fails, the banner is destroyed and set to GONE, so the WebView gets the
        // banner's space.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent = view.findViewById(R.id.integration3);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(false);
        articleContent.loadUrl("file:///android_asset/mathscribe/integrals_tab3.html");


        return view;
    }
}
