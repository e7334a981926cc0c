/*
 * Shows the quadratic equations topic: it initializes the mobile ads SDK, loads a banner that
 * hides itself if loading fails, and renders a bundled HTML page in a WebView. JavaScript and
 * built-in zoom controls are enabled.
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

public class QuadraticActivity extends AppCompatActivity {

    private WebView articleContent1;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quadratic);

        getSupportActionBar().setTitle("\u0dc0\u0dbb\u0dca\u0d9c\u0da2 \u0dc3\u0db8\u0dd3\u0d9a\u0dbb\u0dab\u200b");

        //ads
        MobileAds.initialize(this,getString(R.string.ad_appId));
        // The banner is looked up and loaded only after the ads SDK has been initialized with the
        // app id string resource.
        mAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // If loading fails, the view is destroyed and set to GONE so the layout does not keep an
        // empty banner.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent1 = findViewById(R.id.quadratic);
        articleContent1.getSettings().setJavaScriptEnabled(true);
        // Zoom controls are on here, unlike the progressions and permutations screens, so the user
        // can pinch to enlarge the page.
        articleContent1.getSettings().setBuiltInZoomControls(true);
        articleContent1.loadUrl("file:///android_asset/mathscribe/quadratic.html");
    }
}
