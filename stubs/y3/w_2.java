// Stand-in for the ads SDK's utility whose B0(context) follows up idless mode: it keeps the context it was run with.
package y3;

import android.content.Context;

public final class w_2 {
    public static volatile Context lastContext;

    private w_2() {
    }

    public static void B0(Context context) {
        lastContext = context;
    }
}
