/*
 * Shows one tab of integration material by inflating its layout and loading a bundled HTML page
 * into a WebView. JavaScript is enabled before the load so scripts in the page can run, and the
 * built-in zoom controls are turned off.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class Tab1IntegrationFragment extends Fragment {

    private WebView articleContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab1_integration,container,false);

        articleContent = view.findViewById(R.id.integration1);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(false);
        articleContent.loadUrl("file:///android_asset/mathscribe/integrals_tab1.html");
        return view;
    }
}
