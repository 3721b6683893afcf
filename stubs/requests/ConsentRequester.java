package requests;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import services.ConsentInfo;
import settings.ConsentParameters;

/**
 * Stand-in for the consent SDK's request runner. No consent server is here: the answer to an
 * update is always "consent not required", stored under the info's lock.
 */
public final class ConsentRequester {
    public final ConsentInfo consentInfo;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "consent");
        thread.setDaemon(true);
        return thread;
    });

    public ConsentRequester(ConsentInfo consentInfo) {
        this.consentInfo = consentInfo;
    }

    public void update(Activity activity, ConsentParameters params) {
        if (activity == null || params == null) {
            throw new IllegalArgumentException("No activity or parameters for the consent request.");
        }
        synchronized (consentInfo.lock) {
            // tagForUnderAgeOfConsent in params has no effect on the answer stored here.
            consentInfo.status = ConsentInfo.NOT_REQUIRED;
        }
    }
}
