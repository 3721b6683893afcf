package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import compat.BaseActivity;

import java.util.ArrayList;

/**
 * Stand-in for androidx's FragmentManager: the fragments of one activity and their containers,
 * kept in the activity's saved state and made anew when it is recreated.
 */
public class FragmentManager {
    public final BaseActivity activity;
    public final ArrayList<Fragment> added = new ArrayList<>();

    public FragmentManager(BaseActivity activity) {
        this.activity = activity;
    }

    /** The fragment whose view is in the container, or null. */
    public Fragment findFragmentById(int containerId) {
        // Matches only a fragment whose view sits in that container; androidx matches the
        // fragment's own id, so a fragment with no view added there is found by androidx but not
        // here.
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
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container);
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

    /** Keeps the class and container of each fragment that is shown. */
    public void saveState(Bundle outState) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> containers = new ArrayList<>();
        for (Fragment fragment : added) {
            // Fragments with no view in a container are not saved, whereas androidx keeps every
            // added fragment with its arguments and state.
            if (fragment.view != null && fragment.view.getParent() instanceof View) {
                names.add(fragment.getClass().getName());
                containers.add(((View) fragment.view.getParent()).getId());
            }
        }
        outState.putStringArrayList("fragments", names);
        outState.putIntegerArrayList("fragmentContainers", containers);
    }

    /** Makes the saved fragments anew, each by its no-argument constructor, and shows them. */
    public void restoreState(Bundle savedState) {
        ArrayList<String> names = savedState.getStringArrayList("fragments");
        ArrayList<Integer> containers = savedState.getIntegerArrayList("fragmentContainers");
        for (int i = 0; names != null && i < names.size(); i++) {
            try {
                add(containers.get(i), (Fragment) Class.forName(names.get(i)).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + names.get(i), e);
            }
        }
    }
}
