package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads' MobileAds: starting the SDK only records that it started. */
public final class MobileAds {
    public static int initializations;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initializations++;
    }
}
