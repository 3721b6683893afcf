package compat;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stand-in for appcompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes
 * the drawer.
 */
public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final Toolbar toolbar;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        // A plain white bar replaces appcompat's hamburger-to-arrow icon and does not animate
        // while the drawer slides.
        GradientDrawable icon = new GradientDrawable();
        icon.setColor(Color.WHITE);
        icon.setSize(48, 12);
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription("Menu");
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        toolbar.setNavigationContentDescription("Close menu");
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        toolbar.setNavigationContentDescription("Menu");
    }
}
