/*
 * Builds the second limits tab, which holds a banner ad and two WebViews that each load their own
 * bundled HTML page. The ads SDK is initialized with the app id from resources, a banner request
 * is sent, and a listener removes the banner if it fails to load. The two WebViews are set up the
 * same way but separately, so changing one page's settings does not touch the other.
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

public class Tab2LimitsFragment extends Fragment {

    private AdView mAdView;
    private WebView articleContent1;
    private WebView articleContent2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab2_limits,container,false);

        // Initialization runs again each time this view is created, using the ad_appId string
        // resource.
        MobileAds.initialize(getContext(),getString(R.string.ad_appId));
        mAdView = view.findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // On failure the banner is destroyed and set to GONE so that it takes no layout space.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent1 = view.findViewById(R.id.limits2);
        articleContent1.getSettings().setJavaScriptEnabled(true);
        articleContent1.getSettings().setBuiltInZoomControls(false);
        // The first part of the tab's content. The second part is loaded from a separate asset
        // file into its own WebView below.
        articleContent1.loadUrl("file:///android_asset/mathscribe/limits_tab2_1.html");

        articleContent2 = view.findViewById(R.id.limits3);
        articleContent2.getSettings().setJavaScriptEnabled(true);
        articleContent2.getSettings().setBuiltInZoomControls(false);
        articleContent2.loadUrl("file:///android_asset/mathscribe/limits_tab2_2.html");
        return view;
    }
}
