package app.menu;

import android.content.Context;
import android.os.Parcelable;

/**
 * Presents a MenuModel in some UI and reacts to menu events through the calls below.
 */
public interface MenuPresenter {

    int getId();

    /**
     * Initialize this presenter for the given context and menu.
     */
    void initForMenu(Context context, MenuModel menu);

    /**
     * Update the menu UI in response to a change.
     */
    void updateMenuView();

    /**
     * Set a listener for Menu events.
     */
    void setCallback(MenuCallback cb);

    /**
     * Called when a submenu item has been selected.
     */
    boolean onSubMenuSelected(SubMenuModel subMenu);

    /**
     * Called when a menu or submenu is closing.
     */
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    /**
     * Called to flag the items this presenter shows as action items.
     */
    boolean flagActionItems();

    /**
     * Called when a presenter should try to expand the given menu item.
     */
    boolean expandItemActionView(MenuEntry item);

    /**
     * Called when a presenter should try to collapse the given menu item.
     */
    boolean collapseItemActionView(MenuEntry item);

    /**
     * Pairs with onRestoreInstanceState, which receives a state of this kind.
     */
    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);
}
