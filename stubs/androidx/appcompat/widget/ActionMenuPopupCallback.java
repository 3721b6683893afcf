package androidx.appcompat.widget;

import app.menu.PopupCallback;

/**
 * Stand-in for appcompat's action-menu popup callback: reaches the overflow popup through its
 * presenter.
 */
public class ActionMenuPopupCallback implements PopupCallback {

    public final ActionMenuPresenter presenter;

    public ActionMenuPopupCallback(ActionMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
