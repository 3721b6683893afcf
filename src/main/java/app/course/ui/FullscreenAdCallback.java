/*
 * Reacts to the show lifecycle of an interstitial whose owner is reached through the
 * FullscreenAdLoader that created this callback. Index chooses the owner type: 0 is HomeFragment,
 * 1 to 6 are MActivity_Five, Four, One, Seven, Six and Three, and anything else is MActivity_Two.
 * Click, impression and shown events are only logged. A dismissal clears the owner's stored ad,
 * raises the owner's counter and loads a fresh ad while the counter stays below 3; a failure to
 * show only clears the stored ad. A reload creates a new loader, whose setAd attaches a new
 * callback of this class.
 */
package app.course.ui;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Five;
import com.lanmerix.cgradepharmacycourse.MActivity_Four;
import com.lanmerix.cgradepharmacycourse.MActivity_One;
import com.lanmerix.cgradepharmacycourse.MActivity_Seven;
import com.lanmerix.cgradepharmacycourse.MActivity_Six;
import com.lanmerix.cgradepharmacycourse.MActivity_Three;
import com.lanmerix.cgradepharmacycourse.MActivity_Two;

/** Tracks fullscreen content events and loads a new ad after the shown one is dismissed, up to three times. */
public final class FullscreenAdCallback extends fullscreen.ContentCallback {
  /**
   * Must agree with the loader's target type, since every handler casts adLoadCallback to
   * FullscreenAdLoader and its target to the class for this index.
   */
  public final int index;
  /**
   * Declared as the base LoadCallback type but always read as FullscreenAdLoader; its target field
   * is the only path to the owner.
   */
  public final interstitial.LoadCallback adLoadCallback;

  public FullscreenAdCallback(interstitial.LoadCallback adLoadCallback, int index) {
    super();
    this.index = index;
    this.adLoadCallback = adLoadCallback;
  }

  @Override
  public final void onAdClicked() {
    // Every branch logs the same message; the owner is not touched, so index changes nothing here.
    switch (index){
      case 0:
        Log.d("onAdClicked", "Ad was clicked.");
        break;
      case 1:
        Log.d("onAdClicked", "Ad was clicked.");
        break;
      case 2:
        Log.d("onAdClicked", "Ad was clicked.");
        break;
      case 3:
        Log.d("onAdClicked", "Ad was clicked.");
        break;
      case 4:
        Log.d("onAdClicked", "Ad was clicked.");
        break;
      case 5:
        Log.d("onAdClicked", "Ad was clicked.");
        break;
      case 6:
        Log.d("onAdClicked", "Ad was clicked.");
        break;
      default:
        Log.d("onAdClicked", "Ad was clicked.");
    }
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    // Each branch follows the same steps for its owner: clear interstitialAd, pre-increment the
    // counter, reload if the new value is below 3, then log the counter whether or not a reload
    // happened.
    switch (index){
      case 0:
        ((HomeFragment) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        // The stored ad was cleared just above, so showInterstitialAd does nothing until a reload
        // succeeds. With interstitialRetries starting at 0, the first dismissal makes it 1 and
        // reloads, the second makes it 2 and reloads, and the third makes it 3 and stops, so at
        // most two reloads follow the first ad.
        if( ++ (((HomeFragment) ((FullscreenAdLoader) adLoadCallback).target).interstitialRetries) < 3){
          ((HomeFragment) ((FullscreenAdLoader) adLoadCallback).target).loadInterstitialAd();
        }
        // Logs the counter after the increment, e.g. 1 after the first dismissal, even when no
        // reload was started.
        Log.d("FULLSCREEN_AD", "" + ((HomeFragment) ((FullscreenAdLoader) adLoadCallback).target).interstitialRetries);
        break;
      case 1:
        ((MActivity_Five) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        // The activities use their own field named index as the counter and build the ad request
        // inline instead of calling a load method on the owner.
        if( ++ (((MActivity_Five) ((FullscreenAdLoader) adLoadCallback).target).index) < 3){
          AdRequest.Builder adBuilder = new AdRequest.Builder();
          AdRequest adRequest = adBuilder.build();
          // The new loader gets the same number 1 and the same activity, so the ad it loads gets a
          // callback that lands back in this branch.
          interstitial.FullscreenAd.load( (MActivity_Five) ((FullscreenAdLoader) adLoadCallback).target,
                  ((MActivity_Five) ((FullscreenAdLoader) adLoadCallback).target).getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                  adRequest, new FullscreenAdLoader(1, (MActivity_Five) ((FullscreenAdLoader) adLoadCallback).target) );
        }
        // Logged after the branch, so a value of 3 or more in the log means no new ad was
        // requested.
        Log.d("FULLSCREEN_AD", "" + ((MActivity_Five) ((FullscreenAdLoader) adLoadCallback).target).index);
        break;
      case 2:
        ((MActivity_Four) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        if( ++ (((MActivity_Four) ((FullscreenAdLoader) adLoadCallback).target).index) < 3){
          AdRequest.Builder adBuilder = new AdRequest.Builder();
          AdRequest adRequest = adBuilder.build();
          // Uses the same interstitial unit ID string resource as HomeFragment, read through the
          // activity.
          interstitial.FullscreenAd.load( (MActivity_Four) ((FullscreenAdLoader) adLoadCallback).target,
                  ((MActivity_Four) ((FullscreenAdLoader) adLoadCallback).target).getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                  adRequest, new FullscreenAdLoader(2, (MActivity_Four) ((FullscreenAdLoader) adLoadCallback).target) );
        }
        Log.d("FULLSCREEN_AD", "" + ((MActivity_Four) ((FullscreenAdLoader) adLoadCallback).target).index);
        break;
      case 3:
        ((MActivity_One) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        // Same steps for MActivity_One; how many reloads follow depends on the value its index
        // field holds before the first dismissal, e.g. 0 gives reloads at 1 and 2.
        if( ++ (((MActivity_One) ((FullscreenAdLoader) adLoadCallback).target).index) < 3){
          AdRequest.Builder adBuilder = new AdRequest.Builder();
          AdRequest adRequest = adBuilder.build();
          interstitial.FullscreenAd.load( (MActivity_One) ((FullscreenAdLoader) adLoadCallback).target,
                  ((MActivity_One) ((FullscreenAdLoader) adLoadCallback).target).getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                  adRequest, new FullscreenAdLoader(3, (MActivity_One) ((FullscreenAdLoader) adLoadCallback).target) );
        }
        Log.d("FULLSCREEN_AD", "" + ((MActivity_One) ((FullscreenAdLoader) adLoadCallback).target).index);
        break;
      case 4:
        ((MActivity_Seven) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        if( ++ (((MActivity_Seven) ((FullscreenAdLoader) adLoadCallback).target).index) < 3){
          AdRequest.Builder adBuilder = new AdRequest.Builder();
          AdRequest adRequest = adBuilder.build();
          interstitial.FullscreenAd.load( (MActivity_Seven) ((FullscreenAdLoader) adLoadCallback).target,
                  ((MActivity_Seven) ((FullscreenAdLoader) adLoadCallback).target).getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                  adRequest, new FullscreenAdLoader(4, (MActivity_Seven) ((FullscreenAdLoader) adLoadCallback).target) );
        }
        Log.d("FULLSCREEN_AD", "" + ((MActivity_Seven) ((FullscreenAdLoader) adLoadCallback).target).index);
        break;
      case 5:
        ((MActivity_Six) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        if( ++ (((MActivity_Six) ((FullscreenAdLoader) adLoadCallback).target).index) < 3){
          AdRequest.Builder adBuilder = new AdRequest.Builder();
          AdRequest adRequest = adBuilder.build();
          interstitial.FullscreenAd.load( (MActivity_Six) ((FullscreenAdLoader) adLoadCallback).target,
                  ((MActivity_Six) ((FullscreenAdLoader) adLoadCallback).target).getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                  adRequest, new FullscreenAdLoader(5, (MActivity_Six) ((FullscreenAdLoader) adLoadCallback).target) );
        }
        Log.d("FULLSCREEN_AD", "" + ((MActivity_Six) ((FullscreenAdLoader) adLoadCallback).target).index);
        break;
      case 6:
        ((MActivity_Three) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        // Loader number 6 maps back to MActivity_Three in FullscreenAdLoader, so the pairing holds
        // across reloads.
        if( ++ (((MActivity_Three) ((FullscreenAdLoader) adLoadCallback).target).index) < 3){
          AdRequest.Builder adBuilder = new AdRequest.Builder();
          AdRequest adRequest = adBuilder.build();
          interstitial.FullscreenAd.load( (MActivity_Three) ((FullscreenAdLoader) adLoadCallback).target,
                  ((MActivity_Three) ((FullscreenAdLoader) adLoadCallback).target).getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                  adRequest, new FullscreenAdLoader(6, (MActivity_Three) ((FullscreenAdLoader) adLoadCallback).target) );
        }
        Log.d("FULLSCREEN_AD", "" + ((MActivity_Three) ((FullscreenAdLoader) adLoadCallback).target).index);
        break;
      default:
        ((MActivity_Two) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        if( ++ (((MActivity_Two) ((FullscreenAdLoader) adLoadCallback).target).index) < 3){
          AdRequest.Builder adBuilder = new AdRequest.Builder();
          AdRequest adRequest = adBuilder.build();
          // Passes 7 to the loader; the loader's default branch maps any value outside 0 to 6 to
          // MActivity_Two and hands 7 on again, so the reload returns to this default branch.
          interstitial.FullscreenAd.load( (MActivity_Two) ((FullscreenAdLoader) adLoadCallback).target,
                  ((MActivity_Two) ((FullscreenAdLoader) adLoadCallback).target).getString(R.string.admob_INTERSTITIAL_UNIT_ID),
                  adRequest, new FullscreenAdLoader(7, (MActivity_Two) ((FullscreenAdLoader) adLoadCallback).target) );
        }
        Log.d("FULLSCREEN_AD", "" + ((MActivity_Two) ((FullscreenAdLoader) adLoadCallback).target).index);
    }
  }

  @Override
  public final void onAdFailedToShowFullScreenContent() {
    // A failed show only drops the stored ad; no counter changes and nothing is reloaded here, so
    // the owner has no interstitial until another load succeeds.
    switch (index){
      case 0:
        Log.e("onAdFailed", "Ad failed to show fullscreen content.");
        ((HomeFragment) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        break;
      case 1:
        Log.e("onAdFailed", "Ad failed to show fullscreen content.");
        ((MActivity_Five) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        break;
      case 2:
        Log.e("onAdFailed", "Ad failed to show fullscreen content.");
        ((MActivity_Four) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        break;
      case 3:
        Log.e("onAdFailed", "Ad failed to show fullscreen content.");
        ((MActivity_One) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        break;
      case 4:
        Log.e("onAdFailed", "Ad failed to show fullscreen content.");
        ((MActivity_Seven) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        break;
      case 5:
        Log.e("onAdFailed", "Ad failed to show fullscreen content.");
        ((MActivity_Six) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        break;
      case 6:
        Log.e("onAdFailed", "Ad failed to show fullscreen content.");
        ((MActivity_Three) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
        break;
      default:
        Log.e("onAdFailed", "Ad failed to show fullscreen content.");
        ((MActivity_Two) ((FullscreenAdLoader) adLoadCallback).target).interstitialAd = null;
    }
  }

  @Override
  public final void onAdImpression() {
    // Logging only; the same tag and text are used for every owner.
    switch (index){
      case 0:
        Log.d("onAdImpression", "Ad recorded an impression.");
        break;
      case 1:
        Log.d("onAdImpression", "Ad recorded an impression.");
        break;
      case 2:
        Log.d("onAdImpression", "Ad recorded an impression.");
        break;
      case 3:
        Log.d("onAdImpression", "Ad recorded an impression.");
        break;
      case 4:
        Log.d("onAdImpression", "Ad recorded an impression.");
        break;
      case 5:
        Log.d("onAdImpression", "Ad recorded an impression.");
        break;
      case 6:
        Log.d("onAdImpression", "Ad recorded an impression.");
        break;
      default:
        Log.d("onAdImpression", "Ad recorded an impression.");
    }
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    // Logging only; the shown ad stays stored on the owner until a dismissal or a show failure
    // clears it.
    switch (index){
      case 0:
        Log.d("onAdShowed", "Ad showed fullscreen content.");
        break;
      case 1:
        Log.d("onAdShowed", "Ad showed fullscreen content.");
        break;
      case 2:
        Log.d("onAdShowed", "Ad showed fullscreen content.");
        break;
      case 3:
        Log.d("onAdShowed", "Ad showed fullscreen content.");
        break;
      case 4:
        Log.d("onAdShowed", "Ad showed fullscreen content.");
        break;
      case 5:
        Log.d("onAdShowed", "Ad showed fullscreen content.");
        break;
      case 6:
        Log.d("onAdShowed", "Ad showed fullscreen content.");
        break;
      default:
        Log.d("onAdShowed", "Ad showed fullscreen content.");
    }
  }
}
