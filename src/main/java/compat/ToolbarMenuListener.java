/*
 * Sends every toolbar click to a new NavItemListener for the same activity, so toolbar and drawer
 * items with the same id open the same fragment and close the drawer.
 */
package compat;

import android.view.MenuItem;
import android.widget.Toolbar;

import com.lanmerix.cgradepharmacycourse.MainActivity;

/**
 * Toolbar menu listener: its items share the drawer's ids and are handled as in the drawer.
 */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final int index;
    public final MainActivity activity;

    public ToolbarMenuListener(int index, MainActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return new NavItemListener(index, activity).onNavigationItemSelected(item);
    }
}
