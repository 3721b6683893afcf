package app.menu;

import androidx.appcompat.widget.o2_2;

/**
 * One menu of a {@link CascadingPopup} and the window it is shown in.
 */
public final class CascadingMenuInfo {

    public final o2_2 window;

    public final MenuModel menu;

    public CascadingMenuInfo(final o2_2 window, final MenuModel menu) {
        this.window = window;
        this.menu = menu;
    }
}
