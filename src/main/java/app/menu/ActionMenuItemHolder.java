/*
 * Forwards drag gestures from an action menu item view into its overflow popup. getPopup follows
 * the item's popup callback to the presenter's overflow helper. onForwardingStarted invokes the
 * item and reports whether that popup is then showing.
 */
package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ForwardingListener;

/**
 * A {@link ForwardingListener} wrapping a {@link ActionMenuItemView}.
 */
public final class ActionMenuItemHolder extends ForwardingListener {

    public final ActionMenuItemView itemView;

    public ActionMenuItemHolder(final ActionMenuItemView view) {
        super(view);
        itemView = view;
    }

    /**
     * @return Overflow popup or null if view isn't attached to a popup
     */
    @Override
    public final ShowableMenu getPopup() {
        MenuPopupHelper helper = null;
        final PopupCallback popupCallback = itemView.popupCallback;
        if (popupCallback != null) {
            // Throws ClassCastException if the callback is any other PopupCallback type.
            helper = ((androidx.appcompat.widget.ActionMenuPopupCallback) popupCallback).presenter.overflowPopup;
        }
        if (helper != null) {
            return helper.getPopup();
        }
        return null;
    }

    @Override
    public final boolean onForwardingStarted() {
        final ItemInvoker callback = itemView.itemInvoker;
        // False when there is no invoker or the invoker declines the item, so forwarding does not
        // start.
        if (callback != null && callback.invokeItem(itemView.itemData)) {
            final ShowableMenu overflow = getPopup();
            return overflow != null && overflow.isShowing();
        }
        return false;
    }
}
