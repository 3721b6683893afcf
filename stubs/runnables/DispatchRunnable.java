package runnables;

import android.app.Activity;

import requests.ConsentRequester;
import services.ConsentFailureListener;
import services.FormError;
import settings.ConsentParameters;

/**
 * Stand-in for the consent SDK's dispatch task; kind 3 makes the requester update the consent
 * info, and a failure goes to the failure listener. The consent SDK's success listener takes no
 * call here.
 */
public final class DispatchRunnable implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final ConsentParameters params;
    public final ConsentFailureListener failureListener;
    public final int kind;

    public DispatchRunnable(ConsentRequester requester, Activity activity, ConsentParameters params,
                            Object successListener, ConsentFailureListener failureListener, int kind) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.failureListener = failureListener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            try {
                requester.update(activity, params);
            } catch (RuntimeException e) {
                // Runs on whichever thread runs this task; the consent SDK calls its listeners on
                // the main thread.
                failureListener.onConsentInfoUpdateFailure(new FormError(1, e.getMessage()));
            }
        }
    }
}
