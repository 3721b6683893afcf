/*
 * Reacts to banner load events for one of two owners picked by index: 0 means a HomeFragment with
 * bannerRetries and bannerAd, and any other value means a PdfViewActivity with pageIndex and
 * adView. Each failed load raises the owner's counter. Once the counter reaches 3, every later
 * event keeps the view GONE.
 */
package app.course.ui;

import android.view.View;

import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

/**
 * Shows the banner when an ad loads and hides it once three loads have failed.
 */
public final class BannerAdListener extends ads.AdEvents {
  /**
   * Selects the owner type; target must be a HomeFragment for 0 and a PdfViewActivity otherwise,
   * or the casts throw ClassCastException.
   */
  public final int index;
  public final Object target;

  public BannerAdListener(int index, Object target) {
    super();
    this.index = index;
    this.target = target;
  }

  @Override
  public final void onAdLoaded() {
    // The banner stays hidden after three failed loads.
    switch (index){
      case 0:
        if( ((HomeFragment) target).bannerRetries >= 3){
          if (((HomeFragment) target).bannerAd == null) {
            return;
          } else {
            ((HomeFragment) target).bannerAd.setVisibility(View.GONE);
          }
        } else if (((HomeFragment) target).bannerAd == null) {
          return;
        } else {
          ((HomeFragment) target).bannerAd.setVisibility(View.VISIBLE);
        }
        break;
      default:
        if( ((PdfViewActivity) target).pageIndex >= 3){
          if (((PdfViewActivity) target).adView == null) {
            return;
          } else {
            ((PdfViewActivity) target).adView.setVisibility(View.GONE);
          }
        } else if (((PdfViewActivity) target).adView == null) {
          return;
        } else {
          ((PdfViewActivity) target).adView.setVisibility(View.VISIBLE);
        }
    }
  }

  @Override
  public final void onAdFailedToLoad() {
    // After the third failed load the banner view is set to GONE
    switch (index){
      case 0:
        // The counter is raised before the comparison, so failures one and two leave visibility as
        // it is and the third (count 3) hides the view.
        if( ++ (((HomeFragment) target).bannerRetries) >= 3){
          if (((HomeFragment) target).bannerAd == null) {
            return;
          } else {
            ((HomeFragment) target).bannerAd.setVisibility(View.GONE);
          }
        }
        break;
      default:
        if(++ (((PdfViewActivity) target).pageIndex) >= 3){
          if (((PdfViewActivity) target).adView == null) {
            return;
          } else {
            ((PdfViewActivity) target).adView.setVisibility(View.GONE);
          }
        }
    }

  }

  /**
   * Left empty; only load success and load failure change visibility.
   */
  @Override
  public final void onAdError(ads.LoadError adError) {

  }

  @Override
  public final void onAdClosed() {

  }

  @Override
  public final void onAdOpened() {

  }

}
