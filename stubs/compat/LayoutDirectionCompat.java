package compat;

import android.view.View;

/** Stand-in for androidx.core's ViewCompat layout-direction lookup. */
public final class LayoutDirectionCompat {
    private LayoutDirectionCompat() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
