package androidx.appcompat.widget;

import android.view.View;

import app.menu.ShowableMenu;

/**
 * Stand-in for appcompat's ForwardingListener, the base of ActionMenuItemHolder: holds the source
 * view; getPopup() gives the popup it forwards to, onForwardingStarted() whether forwarding
 * started with that popup showing.
 */
public abstract class ForwardingListener {

    public final View source;

    public ForwardingListener(View source) {
        this.source = source;
    }

    public abstract ShowableMenu getPopup();

    /**
     * Abstract here; in androidx it shows the popup if it is hidden and returns true.
     */
    public abstract boolean onForwardingStarted();
}
