package androidx.appcompat.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for appcompat's spinner (shrunk name w0_2): a view whose dropdown popup o opens at it.
 */
public class w0_2 extends TextView {

    public final t0_2 o;

    public w0_2(Context context) {
        super(context);
        o = new t0_2(context, this);
    }

    public t0_2 getInternalPopup() {
        return o;
    }
}
