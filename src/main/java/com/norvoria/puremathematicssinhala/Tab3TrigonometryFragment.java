/*
 * Shows the third trigonometry tab as two WebViews, each loading its own bundled HTML page with
 * JavaScript enabled. Unlike the other tabs, both views turn on the built-in zoom controls, so the
 * user can zoom these pages.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class Tab3TrigonometryFragment extends Fragment {

    private WebView articleContent1;
    private WebView articleContent2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab3_trigonometry,container,false);

        articleContent1 = view.findViewById(R.id.trigonometry3);
        articleContent1.getSettings().setJavaScriptEnabled(true);
        articleContent1.getSettings().setBuiltInZoomControls(true);
        // The first part of the tab's content. The second part comes from a separate asset file
        // loaded into its own WebView.
        articleContent1.loadUrl("file:///android_asset/mathscribe/trigonometry_tab3_1.html");

        articleContent2 = view.findViewById(R.id.trigonometry4);
        articleContent2.getSettings().setJavaScriptEnabled(true);
        articleContent2.getSettings().setBuiltInZoomControls(true);
        articleContent2.loadUrl("file:///android_asset/mathscribe/trigonometry_tab3_2.html");

        return view;
    }
}
