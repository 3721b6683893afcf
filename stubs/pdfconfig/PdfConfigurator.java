package pdfconfig;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

import pagefit.PageFit;
import pdfsource.PdfSource;

/**
 * Stand-in for the PDF viewer's Configurator: load() opens the source, counts its pages with
 * PDFBox, hands the document to the view from defaultPage on, and reports load-complete on the main
 * thread. A missing or broken file is logged and the view stays empty.
 */
public final class PdfConfigurator {
    public final PDFView view;
    public final PdfSource source;
    public boolean swipeEnabled;
    public boolean horizontalSwipe;
    public boolean doubleTapEnabled;
    public int defaultPage;
    public boolean annotationRendering;
    public String password;
    public boolean antialiasing;
    public int spacing;
    public PageFit fitPolicy;
    public boolean pageSnap;
    public boolean pageFling;
    public OnLoadCompleteListener listener;

    public PdfConfigurator(PDFView view, PdfSource source) {
        this.view = view;
        this.source = source;
    }

    public void load() {
        int pages;
        byte[] bytes;
        try {
            bytes = source.read(view.getContext());
            // Loaded without the password field, so encrypted files fail here, whereas the real
            // configurator passes the password on.
            try (PDDocument document = Loader.loadPDF(bytes)) {
                pages = document.getNumberOfPages();
            }
        } catch (IOException e) {
            Log.e("PDFView", "Cannot open " + source.name, e);
            return;
        }
        // Fit policy, spacing, snap, fling, double tap and antialiasing are kept but never reach
        // the view.
        view.pageCount = pages;
        view.document = bytes;
        view.currentPage = defaultPage;
        view.horizontalSwipe = swipeEnabled && horizontalSwipe;
        view.invalidate();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.loadComplete(pages);
            }
        });
    }
}
