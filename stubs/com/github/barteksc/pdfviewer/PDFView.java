package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the PDF viewer's PDFView: holds the loaded document's page count; draws no page. */
public class PDFView extends View {
    public int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
