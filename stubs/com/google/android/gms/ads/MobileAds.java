// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network exists here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up: there is no ad network to reach. */
    public static void initialize(Context context, String applicationCode) {
    }
}
