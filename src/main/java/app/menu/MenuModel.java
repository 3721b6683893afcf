/*
 * Keeps a menu's items in insertion order; add() makes each entry from a title and returns it.
 */
package app.menu;

import java.util.ArrayList;

/**
 * A menu: the items its popup lists, in the order they were added.
 */
public class MenuModel {

    /**
     * Handed as is to the list adapter in MenuPopup.showIn, which reads its rows from this list.
     */
    public final ArrayList<MenuEntry> items = new ArrayList<>();

    public MenuEntry add(final CharSequence title) {
        final MenuEntry item = new MenuEntry(title);
        items.add(item);
        return item;
    }
}
