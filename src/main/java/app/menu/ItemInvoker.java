package app.menu;

/**
 * Takes a menu item that was chosen.
 */
public interface ItemInvoker {

    /**
     * @return true when the item was taken
     */
    boolean invokeItem(MenuEntry item);
}
