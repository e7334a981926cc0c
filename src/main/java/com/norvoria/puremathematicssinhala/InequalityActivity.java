/*
 * Displays four bundled HTML pages in four WebViews, with a banner ad that disappears if it cannot
 * load. onCreate does all the work in order: inflate the layout, set the title, start the ads SDK,
 * request the banner, then wire up each page.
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

public class InequalityActivity extends AppCompatActivity {
    private WebView articleContent1;
    private WebView articleContent2;
    private WebView articleContent3;
    private WebView articleContent4;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inequality);
        // Relies on the theme providing an action bar; otherwise getSupportActionBar is null.
        getSupportActionBar().setTitle("අසමානතා");

        MobileAds.initialize(this, getString(R.string.ad_appId));

        mAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Only the failure callback is overridden, so a banner that loads successfully simply
        // stays visible.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        // The ids inequality1 through inequality4 must exist in activity_inequality. Each view
        // gets JavaScript for its page's scripts and has zoom controls disabled before its page is
        // loaded.
        articleContent1 = findViewById(R.id.inequality1);
        articleContent1.getSettings().setJavaScriptEnabled(true);
        articleContent1.getSettings().setBuiltInZoomControls(false);
        articleContent1.loadUrl("file:///android_asset/mathscribe/inequality1.html");

        articleContent2 = findViewById(R.id.inequality2);
        articleContent2.getSettings().setJavaScriptEnabled(true);
        articleContent2.getSettings().setBuiltInZoomControls(false);
        articleContent2.loadUrl("file:///android_asset/mathscribe/inequality2.html");

        articleContent3 = findViewById(R.id.inequality3);
        articleContent3.getSettings().setJavaScriptEnabled(true);
        articleContent3.getSettings().setBuiltInZoomControls(false);
        articleContent3.loadUrl("file:///android_asset/mathscribe/inequality3.html");

        articleContent4 = findViewById(R.id.inequality4);
        articleContent4.getSettings().setJavaScriptEnabled(true);
        articleContent4.getSettings().setBuiltInZoomControls(false);
        // The last page, like the others, finishes loading asynchronously after onCreate returns.
        articleContent4.loadUrl("file:///android_asset/mathscribe/inequality4.html");
    }
}
