/*
 * Shows the polynomials topic as two WebViews, each loading its own HTML page from the app's
 * assets. Both have JavaScript and built-in zoom controls enabled. No ad is loaded on this screen.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class PolynomialsActivity extends AppCompatActivity {

    private WebView articleContent1;
    private WebView articleContent2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polynomials);

        getSupportActionBar().setTitle("\u0db6\u0dc4\u0dd4\u0db4\u0daf \u0dc1\u0dca\u200d\u0dbb\u0dd2\u0dad\u200b");

        articleContent1 = findViewById(R.id.polynomial1);
        // Settings are per WebView, so the same two settings are repeated for the second view.
        articleContent1.getSettings().setJavaScriptEnabled(true);
        articleContent1.getSettings().setBuiltInZoomControls(true);
        articleContent1.loadUrl("file:///android_asset/mathscribe/polynomials1.html");

        articleContent2 = findViewById(R.id.polynomial2);
        articleContent2.getSettings().setJavaScriptEnabled(true);
        articleContent2.getSettings().setBuiltInZoomControls(true);
        articleContent2.loadUrl("file:///android_asset/mathscribe/polynomials2.html");

    }
}
