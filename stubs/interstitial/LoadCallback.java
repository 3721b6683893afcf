package interstitial;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback. */
public abstract class LoadCallback {
    /**
     * The real callback receives an InterstitialAd, not an Object.
     */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(ads.LoadError loadAdError) {
    }
}
