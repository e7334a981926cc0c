/*
 * Presents five bundled HTML pages, each in its own WebView, together with a banner ad. All setup
 * happens in onCreate: the ad first, then each page in turn. The fields only hold references to
 * views that belong to the inflated layout.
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

public class CircleActivity extends AppCompatActivity {
    private WebView articleContent1;
    private WebView articleContent2;
    private WebView articleContent3;
    private WebView articleContent4;
    private WebView articleContent5;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        getSupportActionBar().setTitle("වෘත්තය");

        // Takes the app id from string resources and runs before the banner request below is built
        // and sent.
        MobileAds.initialize(this, getString(R.string.ad_appId));

        mAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The ad loads asynchronously, so a listener attached right after loadAd still receives
        // the failure callback.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent1 = findViewById(R.id.circle1);
        articleContent1.getSettings().setJavaScriptEnabled(true);
        articleContent1.getSettings().setBuiltInZoomControls(false);
        articleContent1.loadUrl("file:///android_asset/mathscribe/circle1.html");

        articleContent2 = findViewById(R.id.circle2);
        articleContent2.getSettings().setJavaScriptEnabled(true);
        articleContent2.getSettings().setBuiltInZoomControls(false);
        articleContent2.loadUrl("file:///android_asset/mathscribe/circle2.html");

        articleContent3 = findViewById(R.id.circle3);
        articleContent3.getSettings().setJavaScriptEnabled(true);
        articleContent3.getSettings().setBuiltInZoomControls(false);
        articleContent3.loadUrl("file:///android_asset/mathscribe/circle3.html");

        articleContent4 = findViewById(R.id.circle4);
        articleContent4.getSettings().setJavaScriptEnabled(true);
        articleContent4.getSettings().setBuiltInZoomControls(false);
        articleContent4.loadUrl("file:///android_asset/mathscribe/circle4.html");

        articleContent5 = findViewById(R.id.circle5);
        articleContent5.getSettings().setJavaScriptEnabled(true);
        articleContent5.getSettings().setBuiltInZoomControls(false);
        articleContent5.loadUrl("file:///android_asset/mathscribe/circle5.html");
    }
}
