/*
 * Receives the result of an interstitial load for one owner, chosen by index with the same mapping
 * as FullscreenAdCallback: 0 is HomeFragment, 1 to 6 are the MActivity classes, and anything else
 * is MActivity_Two. On failure it sets the owner's interstitialAd to null. On success, setAd
 * stores the ad on the owner and attaches a FullscreenAdCallback that points back at this loader,
 * which is how the callback later reaches the owner.
 */
package app.course.ui;

import com.lanmerix.cgradepharmacycourse.MActivity_Five;
import com.lanmerix.cgradepharmacycourse.MActivity_Four;
import com.lanmerix.cgradepharmacycourse.MActivity_One;
import com.lanmerix.cgradepharmacycourse.MActivity_Seven;
import com.lanmerix.cgradepharmacycourse.MActivity_Six;
import com.lanmerix.cgradepharmacycourse.MActivity_Three;
import com.lanmerix.cgradepharmacycourse.MActivity_Two;

/** Stores the loaded interstitial ad on its owner, or clears it when loading fails. */
public final class FullscreenAdLoader extends interstitial.LoadCallback {
  /**
   * Must match the runtime type of target; a mismatch makes the cast in each handler throw
   * ClassCastException.
   */
  public final int index;
  public final Object target;

  public FullscreenAdLoader(int index, Object target) {
    super();
    this.index = index;
    this.target = target;
  }

  @Override
  public final void onAdFailedToLoad(ads.LoadError loadAdError) {
    // The load error is not read; every branch only clears the owner's field.
    switch (index){
      case 0:
        ((HomeFragment) target).interstitialAd = null;
        break;
      case 1:
        ((MActivity_Five) target).interstitialAd = null;
        break;
      case 2:
        ((MActivity_Four) target).interstitialAd = null;
        break;
      case 3:
        ((MActivity_One) target).interstitialAd = null;
        break;
      case 4:
        ((MActivity_Seven) target).interstitialAd = null;
        break;
      case 5:
        ((MActivity_Six) target).interstitialAd = null;
        break;
      case 6:
        ((MActivity_Three) target).interstitialAd = null;
        break;
      default:
        ((MActivity_Two) target).interstitialAd = null;
    }
  }

  @Override
  public final void onAdLoaded(Object ad) {
    // All branches make the same call; the cast assumes the delivered object is a FullscreenAd and
    // throws ClassCastException otherwise.
    switch (index){
      case 0:
        setAd((interstitial.FullscreenAd) ad);
        break;
      case 1:
        setAd((interstitial.FullscreenAd) ad);
        break;
      case 2:
        setAd((interstitial.FullscreenAd) ad);
        break;
      case 3:
        setAd((interstitial.FullscreenAd) ad);
        break;
      case 4:
        setAd((interstitial.FullscreenAd) ad);
        break;
      case 5:
        setAd((interstitial.FullscreenAd) ad);
        break;
      case 6:
        setAd((interstitial.FullscreenAd) ad);
        break;
      default:
        setAd((interstitial.FullscreenAd) ad);
    }
  }


  /**
   * Public, so it can also be called directly; ad must be non-null because setContentCallback is
   * called on it.
   */
  public final void setAd(interstitial.FullscreenAd ad){
    switch (index){
      case 0:
        ((HomeFragment) target).interstitialAd = ad;
        ad.setContentCallback(new FullscreenAdCallback(this, 0));
        break;
      case 1:
        ((MActivity_Five) target).interstitialAd = ad;
        ad.setContentCallback(new FullscreenAdCallback(this, 1));
        break;
      case 2:
        ((MActivity_Four) target).interstitialAd = ad;
        ad.setContentCallback(new FullscreenAdCallback(this, 2));
        break;
      case 3:
        ((MActivity_One) target).interstitialAd = ad;
        ad.setContentCallback(new FullscreenAdCallback(this, 3));
        break;
      case 4:
        ((MActivity_Seven) target).interstitialAd = ad;
        ad.setContentCallback(new FullscreenAdCallback(this, 4));
        break;
      case 5:
        ((MActivity_Six) target).interstitialAd = ad;
        ad.setContentCallback(new FullscreenAdCallback(this, 5));
        break;
      case 6:
        ((MActivity_Three) target).interstitialAd = ad;
        ad.setContentCallback(new FullscreenAdCallback(this, 6));
        break;
      default:
        ((MActivity_Two) target).interstitialAd = ad;
        // The default branch passes 7, which FullscreenAdCallback also treats as its default, so
        // MActivity_Two is used on both sides.
        ad.setContentCallback(new FullscreenAdCallback(this, 7));
    }
  }

}
