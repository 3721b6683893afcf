/*
 * Finishes the PDF viewer activity on any click; the clicked view is not checked, so one instance
 * can serve any view it is set on.
 */
package compat;

import android.view.View;

import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

/**
 * The PDF viewer's back image: finishes the viewer.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int index;
    public final PdfViewActivity activity;

    public ViewClickListener(int index, PdfViewActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
