/*
 * Shows the permutations topic: a banner ad that hides itself if loading fails, and above it a
 * WebView that renders a bundled HTML page. JavaScript is enabled and built-in zoom controls are
 * off.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PermutationsActivity extends AppCompatActivity {

    private WebView articleContent;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permutations);

        getSupportActionBar().setTitle("\u0dc3\u0d82\u0d9a\u0dbb\u0dab \u0dc3\u0dc4 \u0dc3\u0d82\u0dba\u0ddd\u0da2\u0db1\u200b");

        //ads
        mAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // On load failure the banner is destroyed and set to GONE, so the article gets the freed
        // space.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });

        articleContent = findViewById(R.id.permutations);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(false);
        articleContent.loadUrl("file:///android_asset/mathscribe/permutations.html");
    }
}
