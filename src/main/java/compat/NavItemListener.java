/*
 * Picks the fragment by item id: the privacy item gets PrivacyPolicyFragment and every other id
 * gets HomeFragment. It builds a fragment transaction directly on the activity's fragment manager,
 * replaces frameLayout's content, commits, and closes the drawer from the start edge. Returning
 * true marks the item as handled.
 */
package compat;

import android.view.Gravity;
import android.view.MenuItem;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MainActivity;

import app.course.ui.HomeFragment;
import app.course.ui.PrivacyPolicyFragment;

/**
 * Drawer item listener: puts HomeFragment or PrivacyPolicyFragment into frameLayout and closes the
 * drawer.
 */
public final class NavItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final int index;
    public final MainActivity activity;

    public NavItemListener(int index, MainActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Fragment fragment = item.getItemId() == R.id.nav_privacy
                ? new PrivacyPolicyFragment() : new HomeFragment();
        // Op 2 replaces whatever fragment frameLayout holds.
        BackStackRecord ft = new BackStackRecord(activity.getSupportFragmentManager());
        ft.doAddOp(R.id.frameLayout, fragment, null, 2);
        // Commits without allowing state loss; the transaction runs later on the main loop, so the
        // new fragment is not in place when this method returns.
        ft.commitInternal(false);
        activity.drawerLayout.closeDrawer(Gravity.START);
        return true;
    }
}
