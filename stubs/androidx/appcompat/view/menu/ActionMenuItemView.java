package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.TextView;

import app.menu.ItemInvoker;
import app.menu.MenuEntry;
import app.menu.PopupCallback;

/**
 * Stand-in for appcompat's ActionMenuItemView: the view of an action item q, with the invoker t
 * that takes the item and the popup callback v.
 */
public class ActionMenuItemView extends TextView {

    public MenuEntry q;
    public ItemInvoker t;
    public PopupCallback v;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
