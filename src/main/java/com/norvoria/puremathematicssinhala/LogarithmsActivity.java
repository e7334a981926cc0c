/*
 * Shows a single bundled HTML page in a WebView with a banner ad that is removed if its request
 * fails. All setup happens in onCreate.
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

public class LogarithmsActivity extends AppCompatActivity {
    /**
     * No access modifier, so this field is package-private, unlike the private AdView field.
     */
    WebView articleContent;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logarithms);
        getSupportActionBar().setTitle("ලඝුගණක\u200b ශ්\u200dරිත\u200b");

        MobileAds.initialize(this, getString(R.string.ad_appId));

        mAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any failure releases the banner and sets it GONE, so the page can use that
                // space.
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent = findViewById(R.id.logarithms);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(false);
        // JavaScript is enabled just above so the page's scripts can run once it loads from the
        // assets folder.
        articleContent.loadUrl("file:///android_asset/mathscribe/logarithms.html");
    }
}
