/*
 * Shows three bundled HTML pages in separate WebViews beside a banner ad. The banner is removed if
 * its request fails and stays otherwise. Everything is set up once in onCreate.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ComplexActivity extends AppCompatActivity {
    private WebView articleContent1;
    private WebView articleContent2;
    private WebView articleContent3;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complex);
        getSupportActionBar().setTitle("සංකීර්ණ සංඛ්\u200dයා");

        // Initialization uses the app id resource and comes before the banner request is made.
        MobileAds.initialize(this, getString(R.string.ad_appId));

        mAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // GONE rather than INVISIBLE lets the web pages take the space the banner gave up.
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        // loadUrl returns at once and the page keeps loading after onCreate finishes, so all three
        // pages load without waiting on one another. Page n goes into the view with id complexn.
        articleContent1 = findViewById(R.id.complex1);
        articleContent1.getSettings().setJavaScriptEnabled(true);
        articleContent1.getSettings().setBuiltInZoomControls(false);
        articleContent1.loadUrl("file:///android_asset/mathscribe/complex1.html");

        articleContent2 = findViewById(R.id.complex2);
        articleContent2.getSettings().setJavaScriptEnabled(true);
        articleContent2.getSettings().setBuiltInZoomControls(false);
        articleContent2.loadUrl("file:///android_asset/mathscribe/complex2.html");

        articleContent3 = findViewById(R.id.complex3);
        articleContent3.getSettings().setJavaScriptEnabled(true);
        articleContent3.getSettings().setBuiltInZoomControls(false);
        articleContent3.loadUrl("file:///android_asset/mathscribe/complex3.html");
    }
}
