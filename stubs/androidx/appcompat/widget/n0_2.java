package androidx.appcompat.widget;

import android.view.ViewTreeObserver;

/**
 * Stand-in for appcompat's view-tree-observer helper (shrunk name n0_2): removes a global layout
 * listener.
 */
public final class n0_2 {

    private n0_2() {
    }

    public static void a(ViewTreeObserver observer,
            ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
