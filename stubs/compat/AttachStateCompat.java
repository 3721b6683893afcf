package compat;

import android.view.View;

/** Stand-in for androidx.core's ViewCompat attach-state check. */
public final class AttachStateCompat {
    private AttachStateCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
