package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.TextView;

import app.menu.ItemInvoker;
import app.menu.MenuEntry;
import app.menu.PopupCallback;

/**
 * Stand-in for appcompat's ActionMenuItemView: the view of an action item, with the invoker that
 * takes the item and the popup callback.
 */
public class ActionMenuItemView extends TextView {

    public MenuEntry itemData;
    public ItemInvoker itemInvoker;
    public PopupCallback popupCallback;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
