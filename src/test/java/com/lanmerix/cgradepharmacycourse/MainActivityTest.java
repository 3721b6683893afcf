/*
 * Robolectric tests for MainActivity's fragment container, navigation drawer, toolbar menu and
 * recreation. open() builds a resumed activity before each test, and every check then asks which
 * fragment's view fills R.id.frameLayout. Fragment commits are posted to the main looper, so each
 * fragment swap is followed by idling that looper before asserting.
 */
package com.lanmerix.cgradepharmacycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.lanmerix.apppractice.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.course.ui.HomeFragment;
import app.course.ui.PrivacyPolicyFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Without this idle the first fragment commit would still be queued, and shownFragment()
        // would return null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives the fragment whose view fills the frame container, or null while none does; the tests
     * check its type with instanceof.
     */
    private Object shownFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void opensWithHomeFragmentInFrameLayout() {
        FrameLayout frame = activity.findViewById(R.id.frameLayout);
        assertTrue(shownFragment() instanceof HomeFragment);
        assertEquals(1, frame.getChildCount());
        assertNotNull(frame.findViewById(R.id.btn_bookModule));
    }

    @Test
    public void drawerItemsSwapFragmentsAndCloseTheDrawer() {
        // Keeps the last ImageButton among the toolbar's children and uses it as the drawer
        // button; if there is none, the click below throws NullPointerException.
        View navButton = null;
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                navButton = activity.toolbar.getChildAt(i);
            }
        }
        navButton.performClick();
        assertEquals(View.VISIBLE, activity.navigationView.getVisibility());

        activity.navigationView.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof PrivacyPolicyFragment);
        assertEquals(1, activity.contentFrame.getChildCount());
        assertEquals(View.GONE, activity.navigationView.getVisibility());

        navButton.performClick();
        activity.navigationView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof HomeFragment);
        // Gravity 0 is enough because DrawerLayout.isDrawerOpen, as defined in this project, reads
        // only the drawer's visibility.
        assertFalse(activity.drawerLayout.isDrawerOpen(0));
    }

    @Test
    public void toolbarMenuShowsPrivacyPolicy() {
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.nav_privacy, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof PrivacyPolicyFragment);
    }

    @Test
    public void recreationKeepsTheShownFragmentAlone() {
        activity.toolbar.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() saves state and builds a new activity, so the field must be read again; the
        // fragment comes back from the saved state.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof PrivacyPolicyFragment);
        // A single child shows that no second fragment view, such as a fresh home screen, was
        // added beside the restored one.
        assertEquals(1, activity.contentFrame.getChildCount());
    }
}
