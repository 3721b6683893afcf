package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' NativeAd: a blank ad with a blank icon, or none. */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        public final Drawable drawable = new ColorDrawable(0xFFE0E0E0);

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** Whether ads are served with an icon; only a test's own call clears it. */
    public static boolean servedWithIcon = true;

    public final Image icon = servedWithIcon ? new Image() : null;
    public boolean destroyed;

    public NativeAd(Context context) {
    }

    public Image getIcon() {
        return icon;
    }

    public void destroy() {
        destroyed = true;
    }
}
