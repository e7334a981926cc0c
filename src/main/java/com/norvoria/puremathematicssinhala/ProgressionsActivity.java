/*
 * Shows the progressions topic: it initializes the mobile ads SDK with the app id resource, loads
 * a banner that hides itself if loading fails, and renders a bundled HTML page in a WebView.
 * JavaScript is on and built-in zoom controls are off.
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

public class ProgressionsActivity extends AppCompatActivity {

    private WebView articleContent;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progressions);

        getSupportActionBar().setTitle("\u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2");

        //ads
        MobileAds.initialize(this,getString(R.string.ad_appId));
        // The banner is looked up and loaded only after the ads SDK has been initialized with the
        // app id string resource.
        mAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // If loading fails, the view is destroyed and set to GONE so no blank strip stays above
        // the content.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent = findViewById(R.id.progression);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(false);
        // The page is read from the assets packaged in the app, so it works offline.
        articleContent.loadUrl("file:///android_asset/mathscribe/progressions.html");
    }
}
