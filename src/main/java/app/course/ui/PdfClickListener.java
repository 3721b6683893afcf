/*
 * Opens PdfViewActivity on one of three PDFs chosen by index (0 admission.pdf, 1 reg_apply.pdf,
 * any other certificate.pdf), then shows the fragment's interstitial if one is stored.
 */
package app.course.ui;

import android.content.Intent;
import android.view.View;

import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

public final class PdfClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment home;

    public PdfClickListener(HomeFragment home, int index) {
        this.index = index;
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                // pdfSource is a static field, so the chosen file is set before startActivity and
                // stays there until something else assigns it.
                PdfViewActivity.pdfSource = "admission.pdf";
                home.startActivity(new Intent(home.requireActivity(), PdfViewActivity.class));
                home.showInterstitialAd();
                break;
            case 1:
                PdfViewActivity.pdfSource = "reg_apply.pdf";
                home.startActivity(new Intent(home.requireActivity(), PdfViewActivity.class));
                home.showInterstitialAd();
                break;
            default:
                PdfViewActivity.pdfSource = "certificate.pdf";
                home.startActivity(new Intent(home.requireActivity(), PdfViewActivity.class));
                home.showInterstitialAd();
                break;
        }
    }
}
