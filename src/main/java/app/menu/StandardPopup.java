/*
 * Shows one menu in a single ListPopupWindow built at construction with the given style. The popup
 * is its own dismiss listener: when the window closes it stops watching the anchor, tells the
 * callback that every menu is closing, and then runs the outer dismiss listener. addMenu swaps the
 * menu, which takes effect at the next show.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

/**
 * Shows one menu in one list popup window at the anchor.
 */
public final class StandardPopup extends MenuPopup implements PopupWindow.OnDismissListener {

    public MenuModel menu;
    public final boolean overflowOnly;
    public final ListPopupWindow listPopup;

    private final GlobalLayoutListener layoutListener = new GlobalLayoutListener(1, this);

    public StandardPopup(final int popupStyleAttr, final int popupStyleRes, final Context context,
                         final View anchorView, final MenuModel menu, final boolean overflowOnly) {
        super(context, anchorView);
        this.menu = menu;
        this.overflowOnly = overflowOnly;
        listPopup = new ListPopupWindow(context, null, popupStyleAttr, popupStyleRes);
        // Registered once here, so every closing, by dismiss() or by the window itself, reaches
        // onDismiss.
        listPopup.setOnDismissListener(this);
    }

    /**
     * The popup shows one menu: the one last handed to it.
     */
    @Override
    public void addMenu(final MenuModel menu) {
        this.menu = menu;
    }

    @Override
    public boolean isShowing() {
        return listPopup.isShowing();
    }

    @Override
    public void show() {
        // Skipped while open, so the anchor listener is added at most once per showing.
        if (!isShowing()) {
            showIn(listPopup, menu, horizontalOffset);
            watchAnchor(layoutListener);
        }
    }

    @Override
    public void dismiss() {
        listPopup.dismiss();
    }

    @Override
    public void onDismiss() {
        stopWatching(layoutListener);
        if (callback != null) {
            // Always true: with one window, its closing closes everything.
            callback.onCloseMenu(menu, true);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
