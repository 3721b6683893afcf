package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** Stand-in for androidx's BackStackRecord: a transaction of add (1) and replace (2) ops. */
public class BackStackRecord {
    public final FragmentManager manager;
    public final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        // Drops the tag, which androidx records on the fragment.
        ops.add(new Object[] {containerId, fragment, op});
    }

    /** Runs the ops on the main thread; when state loss is not allowed, a saved state throws. */
    public int commitInternal(boolean allowStateLoss) {
        if (!allowStateLoss && manager.activity.stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Object[] op : ops) {
                if ((int) op[2] == 2) {
                    manager.replace((int) op[0], (Fragment) op[1]);
                } else {
                    manager.add((int) op[0], (Fragment) op[1]);
                }
            }
        });
        return -1;
    }
}
