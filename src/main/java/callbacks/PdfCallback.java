/*
 * Listens for the PDF view's load completion and hides the viewer's progress bar; if loading never
 * completes, the bar stays visible.
 */
package callbacks;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

/**
 * The PDF viewer's load-complete listener: hides the progress bar once the document is loaded.
 */
public final class PdfCallback implements OnLoadCompleteListener {
    public final int index;
    public final PdfViewActivity activity;

    public PdfCallback(int index, PdfViewActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void loadComplete(int pageCount) {
        // The page count is not needed for this.
        activity.progressBar.setVisibility(View.GONE);
    }
}
