package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListPopupWindow;

/**
 * Stand-in for appcompat's dropdown popup (shrunk name t0_2): a list popup as wide as its anchor
 * view Q; O receives the part of the anchor that is visible.
 */
public class t0_2 extends ListPopupWindow {

    public final View Q;
    public final Rect O = new Rect();

    public t0_2(Context context, View anchor) {
        super(context, null, 0, 0);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        Q = anchor;
        setAnchorView(anchor);
    }

    /** Makes the popup as wide as its anchor is now. */
    public void s() {
        setWidth(Q.getWidth());
    }

    public boolean a() {
        return isShowing();
    }

    /** Shows the popup with the given width, moved up by the given height to cover the anchor. */
    public void e(int width, int height) {
        setWidth(width);
        setVerticalOffset(-height);
        show();
    }
}
