/*
 * Shows one bundled HTML page in a WebView alongside a banner ad: onCreate inflates the layout,
 * sets a fixed title, initializes the ads SDK, requests the banner and then loads the page.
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

public class BinomialActivity extends AppCompatActivity {
    private WebView articleContent;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binomial);
        getSupportActionBar().setTitle("ද්විපද\u200b ප්\u200dරමේය");

        MobileAds.initialize(this, getString(R.string.ad_appId));

        mAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any failure, whatever its errorCode, releases the banner and sets it GONE, so it
                // stops taking layout space.
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent = findViewById(R.id.binomial);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(false);
        articleContent.loadUrl("file:///android_asset/mathscribe/binomial.html");
    }
}
