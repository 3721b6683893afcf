package ads;

/** Stand-in for Google Mobile Ads' AdListener: the banner's load and open/close events. */
public abstract class AdEvents {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdError(LoadError error) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
