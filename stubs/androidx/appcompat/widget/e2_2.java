package androidx.appcompat.widget;

import android.view.View;

import app.menu.ShowableMenu;

/**
 * Stand-in for appcompat's forwarding listener (shrunk name e2_2), the base of
 * ActionMenuItemHolder: holds the source view; b() gives the popup it forwards to, c() whether
 * forwarding started with that popup showing.
 */
public abstract class e2_2 {

    public final View source;

    public e2_2(View source) {
        this.source = source;
    }

    public abstract ShowableMenu b();

    public abstract boolean c();
}
