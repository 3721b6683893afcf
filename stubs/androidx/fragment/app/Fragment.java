package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import compat.BaseActivity;

/**
 * Stand-in for androidx's Fragment: a piece of screen that a FragmentManager puts into a container
 * of its activity.
 */
public class Fragment {
    /** The activity this fragment is attached to, or null while detached. */
    public BaseActivity host;
    public View view;

    /** Makes this fragment's view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // This two-argument form has no saved-state Bundle, unlike androidx's onCreateView.
        return null;
    }

    /** The activity; throws when detached. */
    public final BaseActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** The context; throws when detached. */
    public final Context requireContext() {
        return requireActivity();
    }

    /** The activity, or null while detached. */
    public final Activity getActivity() {
        return host;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** Starts an activity whose result comes back to this fragment's onActivityResult. */
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
