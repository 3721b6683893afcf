package app.menu;

import android.graphics.Point;
import android.view.Display;

/**
 * Reads the full size of a display, in pixels.
 */
public final class DisplaySize {

    private DisplaySize() {
    }

    public static void getRealSize(final Display display, final Point outSize) {
        display.getRealSize(outSize);
    }
}
