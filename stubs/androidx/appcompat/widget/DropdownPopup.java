package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListPopupWindow;

/**
 * Stand-in for appcompat's spinner dropdown popup: a list popup as wide as its anchor view;
 * visibleRect receives the part of the anchor that is visible.
 */
public class DropdownPopup extends ListPopupWindow {

    public final View anchor;
    public final Rect visibleRect = new Rect();

    public DropdownPopup(Context context, View anchor) {
        super(context, null, 0, 0);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.anchor = anchor;
        setAnchorView(anchor);
    }

    /** Makes the popup as wide as its anchor is now. */
    public void computeContentWidth() {
        // Always the anchor's width; appcompat follows the dropdown width setting, measuring the
        // items or subtracting padding.
        setWidth(anchor.getWidth());
    }

    /** Shows the popup with the given width, moved up by the given height to cover the anchor. */
    public void show(int width, int height) {
        setWidth(width);
        setVerticalOffset(-height);
        show();
    }
}
