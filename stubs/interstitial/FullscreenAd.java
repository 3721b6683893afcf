package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. No ad network is here: a load posts a blank ad
 * (an empty ad unit id fails it); show reports shown and impression, then the blank ad closes. An
 * ad shows once; a second show fails.
 */
public class FullscreenAd {
    public fullscreen.ContentCallback callback;
    public boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                // Any non-empty id loads here; the real SDK requests from the network and can
                // fail, for example with no fill.
                loadCallback.onAdFailedToLoad(new ads.LoadError(1, "Invalid request: no ad unit id."));
            } else {
                loadCallback.onAdLoaded(new FullscreenAd());
            }
        });
    }

    public void setContentCallback(fullscreen.ContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback == null) {
            shown = true;
            return;
        }
        if (shown) {
            callback.onAdFailedToShowFullScreenContent();
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
    }
}
