// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network exists here.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads: every load reports a network error to the listener. */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        }
        request.fail(() -> adListener);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        // Always false here; the SDK returns true once an ad has loaded.
        return false;
    }

    /** Nothing loads, so there is nothing to show. */
    public void show() {
    }
}
