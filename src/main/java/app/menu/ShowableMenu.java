/*
 * Lets callers ask whether a menu's window is open now.
 */
package app.menu;

/**
 * A menu that is shown in a window of its own.
 */
public interface ShowableMenu {

    boolean isShowing();
}
