package app.menu;

/**
 * What an action item's view holds to reach its overflow popup. ActionMenuItemHolder reads it
 * through the presenter it carries.
 */
public interface PopupCallback {
}
