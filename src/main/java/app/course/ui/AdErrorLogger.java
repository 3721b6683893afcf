/*
 * Logs a failed consent-info update as code and message under the controller's tag and does
 * nothing else; it reads the error's fields without a null check.
 */
package app.course.ui;

import android.util.Log;

import services.FormError;

public final class AdErrorLogger implements services.ConsentFailureListener {
    public final consent.ConsentController host;

    public AdErrorLogger(consent.ConsentController host) {
        this.host = host;
    }

    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.w(host.tag, String.format("%s: %s",
                formError.errorCode, formError.message));
    }
}
