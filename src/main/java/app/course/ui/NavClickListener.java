/*
 * Opens ModuleActivity for index 0, or the pharmacist book in PdfViewActivity for any other index,
 * then asks the home fragment to show its interstitial, which happens only when one is stored.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;

import com.lanmerix.cgradepharmacycourse.ModuleActivity;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

public final class NavClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment home;

    public NavClickListener(HomeFragment home, int index) {
        this.index = index;
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                home.startActivity(new Intent(home.requireActivity(), ModuleActivity.class));
                home.showInterstitialAd();
                break;
            default:
                // The static pdfSource is set before the activity is started.
                PdfViewActivity.pdfSource = "pharmacist_book.pdf";
                home.startActivity(new Intent(home.requireActivity(), PdfViewActivity.class));
                home.showInterstitialAd();
                break;
        }
    }
}
