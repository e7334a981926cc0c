/*
 * Lays out six bundled HTML pages in six WebViews and shows a full-screen interstitial ad as soon
 * as one loads. onCreate first starts the ad request, then inflates each page in turn. The ad
 * arrives asynchronously, so it can appear over pages that are already loading. Nothing is shown
 * if the ad fails to load.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LineActivity extends AppCompatActivity {
    private WebView articleContent1;
    private WebView articleContent2;
    private WebView articleContent3;
    private WebView articleContent4;
    private WebView articleContent5;
    private WebView articleContent6;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line);
        // Needs a theme with an action bar, since getSupportActionBar returns null otherwise.
        getSupportActionBar().setTitle("සරල රේඛාව\u200b");

        mInterstitialAd = new InterstitialAd(LineActivity.this);
        // The ad unit id must be set before loadAd, which throws without it.
        mInterstitialAd.setAdUnitId(getString(R.string.inerstitial_unitId));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown from the load callback, which runs once the request succeeds;
                // the isLoaded check confirms it is ready before show is called.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        // Ids line1 through line6 must exist in activity_line, and page n goes into view n.
        // JavaScript is enabled so each page's scripts can run, and zoom controls are disabled for
        // every view.
        articleContent1 = findViewById(R.id.line1);
        articleContent1.getSettings().setJavaScriptEnabled(true);
        articleContent1.getSettings().setBuiltInZoomControls(false);
        articleContent1.loadUrl("file:///android_asset/mathscribe/line1.html");

        articleContent2 = findViewById(R.id.line2);
        articleContent2.getSettings().setJavaScriptEnabled(true);
        articleContent2.getSettings().setBuiltInZoomControls(false);
        articleContent2.loadUrl("file:///android_asset/mathscribe/line2.html");

        articleContent3 = findViewById(R.id.line3);
        articleContent3.getSettings().setJavaScriptEnabled(true);
        articleContent3.getSettings().setBuiltInZoomControls(false);
        articleContent3.loadUrl("file:///android_asset/mathscribe/line3.html");

        articleContent4 = findViewById(R.id.line4);
        articleContent4.getSettings().setJavaScriptEnabled(true);
        articleContent4.getSettings().setBuiltInZoomControls(false);
        articleContent4.loadUrl("file:///android_asset/mathscribe/line4.html");

        articleContent5 = findViewById(R.id.line5);
        articleContent5.getSettings().setJavaScriptEnabled(true);
        articleContent5.getSettings().setBuiltInZoomControls(false);
        articleContent5.loadUrl("file:///android_asset/mathscribe/line5.html");

        articleContent6 = findViewById(R.id.line6);
        articleContent6.getSettings().setJavaScriptEnabled(true);
        articleContent6.getSettings().setBuiltInZoomControls(false);
        // The sixth page also keeps loading after onCreate returns.
        articleContent6.loadUrl("file:///android_asset/mathscribe/line6.html");
    }
}
