package androidx.appcompat.widget;

import app.menu.MenuPopupHelper;

/**
 * Stand-in for appcompat's ActionMenuPresenter: holds the helper of its overflow popup.
 */
public class ActionMenuPresenter {

    public MenuPopupHelper overflowPopup;
}
