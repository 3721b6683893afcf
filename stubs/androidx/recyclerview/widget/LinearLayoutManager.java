package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for androidx's LinearLayoutManager: the list is laid out vertically by RecyclerView. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    public LinearLayoutManager(Context context) {
        this.orientation = 1;
    }
}
