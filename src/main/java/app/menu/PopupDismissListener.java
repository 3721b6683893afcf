/*
 * Passes each dismissal of a PopupWindow on to the helper that made the popup, by calling its
 * onPopupDismissed.
 */
package app.menu;

import android.widget.PopupWindow;

/**
 * Hands the dismissal of a helper's popup on to {@link MenuPopupHelper#onPopupDismissed()}.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final MenuPopupHelper helper;

    public PopupDismissListener(final MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        helper.onPopupDismissed();
    }
}
