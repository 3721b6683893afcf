/*
 * Opens each of several menus in a ListPopupWindow of its own, placed left to right below the
 * anchor. Menus added before show() wait in pendingMenus, and show() opens them in order; once the
 * popup is showing, addMenu opens a new window at once. Every window's dismiss listener removes
 * its entry from showingMenus and reports the closing to the callback. Watching the anchor starts
 * in show() and ends when the last window closes, which is also when the outer dismiss listener
 * runs.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;

import java.util.ArrayList;

/**
 * Shows each added menu in a window of its own, side by side below the anchor, the first menu
 * leftmost.
 */
public final class CascadingPopup extends MenuPopup {

    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final boolean overflowOnly;

    /**
     * Menus added before the popup shows. Showing opens each in its own window.
     */
    public final ArrayList<MenuModel> pendingMenus = new ArrayList<>();

    /**
     * Windows now open, in the order they were opened; each later window is placed to the right of
     * all windows before it.
     */
    public final ArrayList<CascadingMenuInfo> showingMenus = new ArrayList<>();

    /**
     * Registered on the anchor's view tree by show() and removed when the last window closes.
     */
    private final GlobalLayoutListener layoutListener = new GlobalLayoutListener(0, this);

    public CascadingPopup(final Context context, final View anchorView, final int popupStyleAttr,
                          final int popupStyleRes, final boolean overflowOnly) {
        super(context, anchorView);
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
        this.overflowOnly = overflowOnly;
    }

    @Override
    public void addMenu(final MenuModel menu) {
        // While showing, a new menu gets its window right away; otherwise it waits for show().
        if (isShowing()) {
            showMenu(menu);
        } else {
            pendingMenus.add(menu);
        }
    }

    @Override
    public boolean isShowing() {
        // Entries leave this list as their windows close, so this checks the earliest window still
        // listed; an empty list means not showing.
        return !showingMenus.isEmpty() && showingMenus.get(0).window.isShowing();
    }

    @Override
    public void show() {
        // A second call while showing, or a call with nothing added, does nothing, so this method
        // never registers the anchor listener twice.
        if (isShowing() || pendingMenus.isEmpty()) {
            return;
        }
        for (final MenuModel menu : pendingMenus) {
            showMenu(menu);
        }
        // Cleared only after every pending menu is opened; the order of this list gives the
        // left-to-right order of the windows.
        pendingMenus.clear();
        watchAnchor(layoutListener);
    }

    /**
     * Opens the menu in a new window to the right of the windows already shown.
     */
    private void showMenu(final MenuModel menu) {
        final ListPopupWindow window = new ListPopupWindow(context, null, popupStyleAttr, popupStyleRes);
        final CascadingMenuInfo info = new CascadingMenuInfo(window, menu);
        // The new window starts at the popup's horizontal offset plus the widths of all windows
        // already shown; e.g. offset 8 with windows 200 and 150 wide puts it at 358.
        int x = horizontalOffset;
        for (final CascadingMenuInfo shown : showingMenus) {
            x += shown.window.getWidth();
        }
        // The lambda captures this info, so the matching entry is the one removed when this window
        // closes.
        window.setOnDismissListener(() -> onWindowDismissed(info));
        // Listed before the window shows, so isShowing can report true as soon as it is up.
        showingMenus.add(info);
        showIn(window, menu, x);
    }

    @Override
    public void dismiss() {
        // Closes the newest window first. Each dismissal's listener may remove its entry from
        // showingMenus; counting down keeps the lower indexes still to visit valid.
        for (int i = showingMenus.size() - 1; i >= 0; i--) {
            showingMenus.get(i).window.dismiss();
        }
    }

    /**
     * Runs once per closed window. allClosed tells the callback whether this was the last open
     * menu; only then are the anchor listener removed and the popup's dismiss listener told.
     */
    private void onWindowDismissed(final CascadingMenuInfo info) {
        showingMenus.remove(info);
        final boolean allClosed = showingMenus.isEmpty();
        if (callback != null) {
            callback.onCloseMenu(info.menu, allClosed);
        }
        if (allClosed) {
            stopWatching(layoutListener);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }
}
