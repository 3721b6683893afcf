/*
 * Base of the popups: it holds the settings given through the setters, fills a ListPopupWindow
 * from a menu in showIn, and adds and removes a global layout listener on the anchor's view tree.
 * Subclasses decide how many windows to use; each calls showIn per window and watchAnchor after
 * showing, then stopWatching once everything has closed. The view tree observer is kept from
 * watchAnchor, so removal goes to the same observer the listener was added to.
 */
package app.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

/**
 * A menu shown in popup windows below an anchor view. {@link MenuPopupHelper} makes one and
 * hands it its settings before showing it.
 */
public abstract class MenuPopup implements ShowableMenu {

    public final Context context;
    /**
     * Windows opened by later showIn calls anchor here; changing it does not move windows already
     * shown.
     */
    public View anchorView;
    public MenuCallback callback;
    public PopupWindow.OnDismissListener dismissListener;
    public boolean forceShowIcon;
    public boolean showTitle;
    /**
     * Passed to each window's setDropDownGravity.
     */
    public int gravity;
    /**
     * The first window's offset; CascadingPopup adds the widths of shown windows to it for each
     * later one.
     */
    public int horizontalOffset;
    public int verticalOffset;

    /**
     * The anchor-relative area the popup's windows grow from and shrink to, set by
     * {@link MenuPopupHelper#showAt}; null means the anchor.
     */
    public Rect epicenter;

    /**
     * The anchor at the last show. Layout passes check that it is still shown.
     */
    public View shownAnchorView;

    /**
     * Set only in watchAnchor, so stopWatching must come after a watchAnchor call.
     */
    private ViewTreeObserver treeObserver;

    public MenuPopup(final Context context, final View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
    }

    public abstract void addMenu(MenuModel menu);

    public abstract void show();

    public abstract void dismiss();

    public void setAnchorView(final View anchorView) {
        this.anchorView = anchorView;
    }

    public void setCallback(final MenuCallback callback) {
        this.callback = callback;
    }

    public void setOnDismissListener(final PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setForceShowIcon(final boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void setShowTitle(final boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setGravity(final int gravity) {
        this.gravity = gravity;
    }

    public void setHorizontalOffset(final int x) {
        horizontalOffset = x;
    }

    public void setVerticalOffset(final int y) {
        verticalOffset = y;
    }

    /**
     * Shows the menu's items in the window below the anchor, moved right by x, as wide as its
     * widest item, on a plain white window so the dark item text stays readable.
     */
    final void showIn(final ListPopupWindow window, final MenuModel menu, final int x) {
        // The adapter reads rows straight from menu.items and uses each entry's toString() for the
        // row's one text line.
        final ArrayAdapter<MenuEntry> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, menu.items);
        // Rows are inflated against this parent only so they can be measured; it is never shown.
        final FrameLayout parent = new FrameLayout(context);
        int width = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            final View row = adapter.getView(i, null, parent);
            // Each row is measured with no size limit so its natural width counts; an empty menu
            // leaves width at 0.
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = Math.max(width, row.getMeasuredWidth());
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setAdapter(adapter);
        // The widest row sets the content width, e.g. rows 120 and 180 wide give 180.
        window.setContentWidth(width);
        window.setAnchorView(anchorView);
        window.setHorizontalOffset(x);
        window.setVerticalOffset(verticalOffset);
        window.setDropDownGravity(gravity);
        // setEpicenterBounds exists only from API 29, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setEpicenterBounds(epicenter);
        }
        window.show();
    }

    /**
     * Has the listener check the shown anchor after each layout pass.
     */
    final void watchAnchor(final GlobalLayoutListener listener) {
        // Recorded so layout passes compare against the anchor in use at this show, even if
        // setAnchorView later changes anchorView.
        shownAnchorView = anchorView;
        treeObserver = anchorView.getViewTreeObserver();
        treeObserver.addOnGlobalLayoutListener(listener);
    }

    final void stopWatching(final GlobalLayoutListener listener) {
        // A view tree observer can stop being alive, and removing from a dead one throws, so that
        // case is skipped.
        if (treeObserver.isAlive()) {
            treeObserver.removeOnGlobalLayoutListener(listener);
        }
    }
}
