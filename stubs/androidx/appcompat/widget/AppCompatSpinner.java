package androidx.appcompat.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for appcompat's AppCompatSpinner: a view whose dropdown popup opens at it.
 */
public class AppCompatSpinner extends TextView {

    public final DropdownPopup popup;

    public AppCompatSpinner(Context context) {
        super(context);
        popup = new DropdownPopup(context, this);
    }

    public DropdownPopup getInternalPopup() {
        return popup;
    }
}
