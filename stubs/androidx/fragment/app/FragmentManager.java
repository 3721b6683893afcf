package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import compat.BaseActivity;

import java.util.ArrayList;

/** Stand-in for androidx's FragmentManager: the fragments of one activity and their containers. */
public class FragmentManager {
    public final BaseActivity activity;
    public final ArrayList<Fragment> added = new ArrayList<>();

    public FragmentManager(BaseActivity activity) {
        this.activity = activity;
    }

    /** The fragment whose view is in the container, or null. */
    public Fragment findFragmentById(int containerId) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment fragment = added.get(i);
            if (fragment.view != null && fragment.view.getParent() instanceof View
                    && ((View) fragment.view.getParent()).getId() == containerId) {
                return fragment;
            }
        }
        return null;
    }

    void add(int containerId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerId);
        fragment.host = activity;
        added.add(fragment);
        fragment.view = fragment.t(activity.getLayoutInflater(), container);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
    }

    void replace(int containerId, Fragment fragment) {
        for (Fragment old = findFragmentById(containerId); old != null; old = findFragmentById(containerId)) {
            ((ViewGroup) old.view.getParent()).removeView(old.view);
            added.remove(old);
            old.host = null;
        }
        add(containerId, fragment);
    }
}
