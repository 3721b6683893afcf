/*
 * Checks real page drawing in the PDF viewer. It writes a two-page book with PDFBox into a zip
 * under assets/, makes that zip the viewer's asset source, and samples pixels of the drawn view.
 * Page one has its mark on the left and page two on the right, so a pixel at each spot shows which
 * page is in view. Native graphics mode makes drawing produce real pixels.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfPagesTest {
    /**
     * Static because the test sets it before BookActivity is built, and getAssets reads it from
     * there.
     */
    private static AssetManager assets;

    /** The viewer reading its assets from a package that holds the test's own book. */
    public static class BookActivity extends PdfViewActivity {
        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    /** A page of an A4-sized (595 x 842) book with one black mark at the top, left or right. */
    private static void addPage(PDDocument book, float markX) throws Exception {
        // PDF units with the origin at the bottom left; a mark from y 600 to 800 sits near the top
        // of the 842-high page.
        PDPage page = new PDPage(new PDRectangle(595, 842));
        book.addPage(page);
        try (PDPageContentStream content = new PDPageContentStream(book, page)) {
            // Starts at markX and is 200 wide: markX 50 covers x 50 to 250, markX 345 covers 345
            // to 545.
            content.addRect(markX, 600, 200, 200);
            content.fill();
        }
    }

    /**
     * Draws the view into a bitmap and maps a PDF point to a pixel, assuming the page is fitted to
     * the view's width from its top-left corner; y is flipped. E.g. in a 1190-wide view the scale
     * is 2, and point (150, 700) reads pixel (300, 284).
     */
    private static int pixel(View view, float pdfX, float pdfY) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        float scale = view.getWidth() / 595f;
        return bitmap.getPixel((int) (pdfX * scale), (int) ((842 - pdfY) * scale));
    }

    /**
     * A horizontal swipe at y 200: down, move and up at 0, 10 and 20 ms, passing through the
     * midpoint.
     */
    private static void fling(View view, float fromX, float toX) {
        float[] xs = {fromX, (fromX + toX) / 2, toX};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, actions[i], xs[i], 200, 0));
        }
    }

    @Test
    public void showsTheFirstPageAndAFlingTurnsOnePage() throws Exception {
        File zip = File.createTempFile("book", ".zip");
        zip.deleteOnExit();
        try (PDDocument book = new PDDocument();
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            addPage(book, 50);
            addPage(book, 345);
            // The zip serves as an asset package because the book sits under assets/.
            out.putNextEntry(new ZipEntry("assets/book.pdf"));
            book.save(out);
        }
        assets = new AssetManager();
        assets.addAssetPath(zip.getPath());
        PdfViewActivity.pdfSource = "book.pdf";
        PdfViewActivity activity = Robolectric.buildActivity(BookActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.pdfView;

        // x 150 lies inside page one's mark and x 445 inside page two's, so these two checks show
        // page one.
        assertEquals(Color.BLACK, pixel(view, 150, 700));
        assertEquals(Color.WHITE, pixel(view, 445, 700));
        // A right-to-left swipe moves to the next page; the reverse swipe below goes back.
        fling(view, 250, 50);
        assertEquals(Color.WHITE, pixel(view, 150, 700));
        assertEquals(Color.BLACK, pixel(view, 445, 700));
        fling(view, 50, 250);
        assertEquals(Color.BLACK, pixel(view, 150, 700));
    }
}
