package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListPopupWindow;

/**
 * Stand-in for appcompat's list popup window (shrunk name o2_2): a framework ListPopupWindow;
 * f() shows it, modal when H is set.
 */
public class o2_2 extends ListPopupWindow {

    /** Whether the window is modal: it takes the focus and outside touches. */
    public boolean H;

    public o2_2(Context context, int styleAttr, int styleRes) {
        super(context, null, styleAttr, styleRes);
        // A plain white window, so the dark item text stays readable.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void f() {
        setModal(H);
        show();
    }
}
