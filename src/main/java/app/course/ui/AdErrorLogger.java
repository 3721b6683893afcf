package app.course.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.jq0;

public final class AdErrorLogger implements services.ConsentFailureListener {
    public final consent.ConsentController host;

    public AdErrorLogger(consent.ConsentController host) {
        this.host = host;
    }

    /**
     * Only logs the error and never starts ads, unlike AdErrorHandler.
     */
    public final void onConsentInfoUpdateFailure(jq0 formError) {
        Log.w((String) host.tag, String.format("%s: %s",
                formError.k, (String) formError.l));
    }
}
