package app.menu;

/**
 * Told when a menu shown in a popup closes.
 */
public interface MenuCallback {

    /**
     * @param allMenusAreClosing true when no menu of the popup stays open
     */
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
