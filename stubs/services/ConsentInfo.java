package services;

import requests.ConsentRequester;

/**
 * Stand-in for the consent SDK's ConsentInformation: the app's consent status, unknown until the
 * requester stores an answer.
 */
public final class ConsentInfo {
    public static final int UNKNOWN = 0;
    /**
     * Only two statuses; the real ConsentInformation also has required and obtained.
     */
    public static final int NOT_REQUIRED = 1;

    public final Object lock = new Object();
    public boolean updateRequested;
    public int status = UNKNOWN;
    public final ConsentRequester requester = new ConsentRequester(this);

    public boolean canRequestAds() {
        synchronized (lock) {
            return status == NOT_REQUIRED;
        }
    }
}
