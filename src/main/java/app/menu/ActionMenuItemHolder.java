package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.e2_2;

/**
 * A {@link e2_2} wrapping a {@link ActionMenuItemView}.
 */
public final class ActionMenuItemHolder extends e2_2 {

    public final ActionMenuItemView itemView;

    public ActionMenuItemHolder(final ActionMenuItemView view) {
        super(view);
        itemView = view;
    }

    /**
     * @return Overflow popup or null if view isn't attached to a popup
     */
    @Override
    public final ShowableMenu b() {
        // Null results when the view has no item data or that data has no helper, so no overflow
        // popup is reported.
        MenuPopupHelper helper = null;
        final PopupCallback itemData = itemView.v;
        if (itemData != null) {
            helper = ((androidx.appcompat.widget.i_2) itemData).a.D;
        }
        if (helper != null) {
            return helper.getPopup();
        }
        return null;
    }

    @Override
    public final boolean c() {
        final ItemInvoker callback = itemView.t;
        // True only when the invoker accepts the item and an overflow popup is showing afterwards.
        if (callback != null && callback.invokeItem(itemView.q)) {
            final ShowableMenu overflow = b();
            return overflow != null && overflow.isShowing();
        }
        return false;
    }
}
