package compat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for appcompat's AppCompatActivity: holds the fragment manager, brings its fragments
 * back when the activity is recreated, and hands activity results on to the fragment that asked.
 */
public class BaseActivity extends Activity {
    public boolean stateSaved;
    private FragmentManager fragmentManager;
    private final SparseArray<Fragment> resultFragments = new SparseArray<>();

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        // Keyed by the raw request code and never saved, so a reused code replaces the earlier
        // fragment, and a result after recreation reaches none.
        resultFragments.put(requestCode, fragment);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = resultFragments.get(requestCode);
        if (fragment != null) {
            resultFragments.remove(requestCode);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The saved fragments return once the subclass's onCreate has set up their containers. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState != null) {
            getSupportFragmentManager().restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().saveState(outState);
        stateSaved = true;
    }
}
