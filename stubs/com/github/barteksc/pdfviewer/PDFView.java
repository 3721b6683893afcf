package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * Stand-in for the PDF viewer's PDFView: shows the current page of the loaded document, rendered
 * with Apache PDFBox when it is needed and fitted to the view's width. With horizontal swipe on, a
 * fling turns one page, and stops at the first and last page.
 */
public class PDFView extends View {
    public int pageCount;
    /** The loaded document, set by the configurator; null while nothing could be opened. */
    public byte[] document;
    public int currentPage;
    public boolean horizontalSwipe;
    private Bitmap pageBitmap;
    private int renderedPage = -1;
    private int renderedWidth;
    private final GestureDetector gestures;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int page = Math.max(0, Math.min(pageCount - 1, currentPage + (velocityX < 0 ? 1 : -1)));
                if (page != currentPage) {
                    currentPage = page;
                    invalidate();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With horizontal swipe off, touches do nothing here, whereas the library still scrolls
        // vertically and zooms.
        return horizontalSwipe && gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (document == null || getWidth() == 0) {
            return;
        }
        // Renders only the current page, and renders it again after any change of page or width;
        // the library caches rendered parts and shows neighbouring pages.
        if (renderedPage != currentPage || renderedWidth != getWidth()) {
            renderedPage = currentPage;
            renderedWidth = getWidth();
            pageBitmap = render(currentPage, getWidth());
        }
        if (pageBitmap != null) {
            canvas.drawBitmap(pageBitmap, 0, 0, null);
        }
    }

    private Bitmap render(int page, int width) {
        try (PDDocument pdf = Loader.loadPDF(document)) {
            float scale = width / pdf.getPage(page).getCropBox().getWidth();
            BufferedImage image = new PDFRenderer(pdf).renderImage(page, scale, ImageType.RGB);
            int w = image.getWidth();
            int h = image.getHeight();
            return Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
        } catch (IOException e) {
            Log.e("PDFView", "Cannot draw page " + (page + 1), e);
            return null;
        }
    }
}
