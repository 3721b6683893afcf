package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' banner AdView. No ad network is here: a load posts onAdLoaded()
 * to the listener set by then, for a blank ad.
 */
public class AdView extends FrameLayout {
    public ads.AdEvents listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Never fails; the SDK throws unless the ad size and ad unit id are set first.
        post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(ads.AdEvents listener) {
        this.listener = listener;
    }
}
