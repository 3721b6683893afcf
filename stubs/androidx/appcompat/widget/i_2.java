package androidx.appcompat.widget;

import app.menu.PopupCallback;

/**
 * Stand-in for appcompat's action-menu popup callback (shrunk name i_2): reaches the overflow
 * popup through its presenter a.
 */
public class i_2 implements PopupCallback {

    public final ActionMenuPresenter a;

    public i_2(ActionMenuPresenter presenter) {
        a = presenter;
    }
}
