// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network exists here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
