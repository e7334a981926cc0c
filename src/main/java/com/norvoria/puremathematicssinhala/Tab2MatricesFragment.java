/*
 * Shows the second matrices tab by inflating its layout and loading a bundled matrices HTML page
 * into a WebView. JavaScript is enabled before the load so scripts in the page can run. Built-in
 * zoom controls are off.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class Tab2MatricesFragment extends Fragment {

    private WebView articleContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab2_matrices,container,false);

        articleContent = view.findViewById(R.id.matrices);
        articleContent.getSettings().setJavaScriptEnabled(true);
        articleContent.getSettings().setBuiltInZoomControls(false);
        articleContent.loadUrl("file:///android_asset/mathscribe/matrices.html");


        return view;
    }
}
