package fullscreen;

/** Stand-in for Google Mobile Ads' FullScreenContentCallback. */
public abstract class ContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Takes no AdError, unlike the real callback.
     */
    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
