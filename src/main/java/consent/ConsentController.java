/*
 * Shared by the consent listeners of one screen: it keeps the latest ConsentInfo, the tag they log
 * under, and a flag that lets MobileAds.initialize run at most once per controller.
 */
package consent;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

import services.ConsentInfo;

/**
 * Holds the consent state of one home screen and starts the ads SDK once consent allows it.
 */
public final class ConsentController {
    public final Activity activity;
    public ConsentInfo consentInfo;
    /** The log tag of AdErrorLogger and AdErrorHandler. */
    public final String tag = "ConsentController";
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);

    public ConsentController(Activity activity) {
        this.activity = activity;
    }

    /** Starts the ads SDK; later calls do nothing. */
    public final void startAds() {
        // getAndSet flips the flag and returns its old value in one atomic step, so two threads
        // calling at once still start the SDK only once.
        if (adsStarted.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(activity);
    }
}
