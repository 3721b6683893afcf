/*
 * Holds one menu item's title and turns it into the row's text; a null title shows as the text
 * null.
 */
package app.menu;

/**
 * One item of a {@link MenuModel}: its title, shown as a row of the menu's popup.
 */
public class MenuEntry {

    public final CharSequence title;

    public MenuEntry(final CharSequence title) {
        this.title = title;
    }

    /**
     * The popup's list shows this text in the item's row.
     */
    @Override
    public String toString() {
        return String.valueOf(title);
    }
}
