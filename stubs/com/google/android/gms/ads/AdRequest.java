// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network exists here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /** A load never reaches an ad network, so it fails later on the main thread, as offline. */
    void fail(final Supplier<AdListener> listenerLater) {
        // Every load fails with ERROR_CODE_NETWORK_ERROR on the main looper here, while the SDK
        // requests an ad over the network.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = listenerLater.get();
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
