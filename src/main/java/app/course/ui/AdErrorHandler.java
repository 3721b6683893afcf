/*
 * Handles a failed consent-info update by logging its code and message under the controller's tag,
 * then still starts ads when the consent info allows requesting them.
 */
package app.course.ui;

import android.util.Log;

import services.FormError;

public final class AdErrorHandler implements services.ConsentFailureListener {
    public final consent.ConsentController host;

    public AdErrorHandler(consent.ConsentController host) {
        this.host = host;
    }

    public final void onConsentInfoUpdateFailure(FormError formError) {
        if (formError != null) {
            Log.w(host.tag, String.format("%s: %s",
                    formError.errorCode, formError.message));
        }
        if (host.consentInfo.canRequestAds()) {
            host.startAds();
        }
    }
}
