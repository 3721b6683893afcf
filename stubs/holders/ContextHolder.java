// Stand-in for Play Core's context module: hands the context it was given to the app-update component.
package holders;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    /** kind is the shrunk code's provider index (25); only the context provider is here. */
    public ContextHolder(int kind, Context context) {
        this.context = context;
    }
}
