package compat;

import java.util.WeakHashMap;

/** Stand-in for androidx.core's ViewCompat static view map. */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
