/*
 * Creates, configures and shows a menu popup anchored to a view, building the popup only when
 * first needed. getPopup chooses a cascading popup when the screen's smaller real dimension
 * reaches a dimension resource, and a standard popup otherwise. It then hands the popup the menu,
 * the dismiss listener, anchor, callback, icon flag and gravity. showAt positions and shows that
 * popup, and onPopupDismissed drops it and notifies dismissListener so the next getPopup builds a
 * fresh one. Anchor, callback, icon flag and gravity set after the popup exists reach it only
 * after that rebuild, though showAt still reads gravity and anchorView directly.
 */
package app.menu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lanmerix.apppractice.R;

public class MenuPopupHelper {
    public final Context context;
    public final MenuModel menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public View anchorView;
    public MenuPopup popup;
    public PopupWindow.OnDismissListener dismissListener;

    public MenuCallback menuAdapter;

    public final PopupDismissListener internalDismissListener =
            new PopupDismissListener(this);

    public boolean forceShowIcon;

    public MenuPopupHelper(Context context, MenuModel menu, View anchorView,
                           boolean overflowOnly) {
        // Uses the overflow menu style attribute with no explicit style resource.
        this(R.attr.actionOverflowMenuStyle, 0, context, anchorView, menu, overflowOnly);
    }

    public int gravity = Gravity.START;

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context,
                           View anchorView, MenuModel menu, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public final boolean isShowing() {
        // False before the first getPopup and after onPopupDismissed has cleared the field.
        return popup != null && popup.isShowing();
    }

    public void onPopupDismissed() {
        // Clear the popup so that it may be recreated as needed the next
        // time it is shown.
        popup = null;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        final MenuPopup popup = getPopup();
        popup.setShowTitle(showTitle);

        if (useOffsets) {
            // Gravity is resolved against the anchor's layout direction, so START means right in a
            // right-to-left layout.
            final boolean rightAligned = (Gravity.getAbsoluteGravity(gravity,
                    anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
            if (rightAligned) {
                // Example: x 500 with an anchor 100 wide becomes 400.
                x -= anchorView.getWidth();
            }

            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            // Half of a 48dp touch area around the given point
            final int halfSize = (int) (context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            // With density 2.0 the half size is 48 px, so a point at 400, 300 gives an epicenter
            // from 352, 252 to 448, 348.
            popup.epicenter = new Rect(
                    x - halfSize,
                    y - halfSize,
                    x + halfSize,
                    y + halfSize
            );
        }

        popup.show();
    }

    public final MenuPopup getPopup() {
        if (popup == null) {
            Display display = ((WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            // Taking the smaller side makes the choice the same in portrait and landscape.
            int smallestWidth = Math.min(point.x, point.y);
            int minSmallestWidthCascading = context.getResources().getDimensionPixelSize(
                    R.dimen.abc_cascading_menus_min_smallest_width);
            boolean isCascading = smallestWidth >= minSmallestWidthCascading;

            if (isCascading) {
                popup = new CascadingPopup(
                        context, anchorView, popupStyleAttr, popupStyleRes, overflowOnly);
            } else {
                popup = new StandardPopup(
                        popupStyleAttr, popupStyleRes, context, anchorView, menu, overflowOnly);
            }
            // Assign callbacks
            popup.addMenu(menu);
            popup.setOnDismissListener(internalDismissListener);

            popup.setAnchorView(anchorView);
            popup.setCallback(menuAdapter);
            popup.setForceShowIcon(forceShowIcon);
            popup.setGravity(gravity);
        }
        return popup;
    }
}
