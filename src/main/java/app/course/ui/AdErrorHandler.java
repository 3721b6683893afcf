package app.course.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.jq0;

import services.ConsentInfo;

public final class AdErrorHandler implements services.ConsentFailureListener {
    public final consent.ConsentController host;

    public AdErrorHandler(consent.ConsentController host) {
        this.host = host;
    }

    /**
     * A null error skips only the log. The ads check below still runs, so ads may start even after
     * a failed update.
     */
    public final void onConsentInfoUpdateFailure(jq0 formError) {
        if (formError != null) {
            Log.w((String) host.tag, String.format("%s: %s",
                    formError.k, (String) formError.l));
        }
        if (((ConsentInfo) host.consentInfo).canRequestAds()) {
            host.startAds();
        }
    }
}
