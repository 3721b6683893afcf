package androidx.appcompat.widget;

import android.view.View;

/**
 * Stand-in for appcompat's view-measure helper (shrunk name o0_2): a view's measured height (a)
 * and width (b).
 */
public final class o0_2 {

    private o0_2() {
    }

    public static int a(View view) {
        return view.getMeasuredHeight();
    }

    public static int b(View view) {
        return view.getMeasuredWidth();
    }
}
