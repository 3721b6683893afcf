/*
 * Pairs a menu with the list popup window that shows it, so a cascading popup can find and drop
 * the right entry when that window closes.
 */
package app.menu;

import android.widget.ListPopupWindow;

/**
 * One menu of a {@link CascadingPopup} and the window it is shown in.
 */
public final class CascadingMenuInfo {

    public final ListPopupWindow window;

    public final MenuModel menu;

    public CascadingMenuInfo(final ListPopupWindow window, final MenuModel menu) {
        this.window = window;
        this.menu = menu;
    }
}
