/*
 * Builds the first limits tab, which holds a banner ad and a WebView that shows a bundled HTML
 * page. The ads SDK is initialized with the app id from resources and a banner request is sent. A
 * listener removes the banner if the request fails. The page is then loaded from the assets folder
 * with JavaScript on and zoom controls off.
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

public class Tab1LimitsFragment extends Fragment {

    private AdView mAdView;
    private WebView articleContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab1_limits,container,false);

        // This runs each time the fragment's view is created. It reads the app id from the
        // ad_appId string resource.
        MobileAds.initialize(getContext(),getString(R.string.ad_appId));
        mAdView = view.findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // On failure the banner is destroyed and set to GONE, so it stops its work and takes no
        // space in the layout.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent = view.findViewById(R.id.limits1);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(false);
        articleContent.loadUrl("file:///android_asset/mathscribe/limits_tab1.html");

        return view;
    }
}
