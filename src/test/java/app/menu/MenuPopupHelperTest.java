/*
 * Tests MenuPopupHelper. showAt places a StandardPopup below its anchor at the given offsets, and
 * getPopup builds and caches one popup carrying the helper's callback, icon and gravity settings.
 * A wide screen makes the helper cascade instead, and right-to-left layout shifts x by the anchor
 * width. Dismissal clears the cached popup and calls the dismiss listener. setUp anchors a
 * two-item menu on a 100 by 50 view and counts dismissals in a field.
 */
package app.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupHelperTest {
    private final MenuModel menu = new MenuModel();
    private View anchor;
    private MenuPopupHelper helper;
    /**
     * Incremented by the helper's dismiss listener; each test gets a new instance, so the count
     * starts at 0.
     */
    private int dismissed;

    @Before
    public void setUp() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout root = new FrameLayout(activity);
        anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 50));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        menu.add("Open");
        menu.add("Share");
        helper = new MenuPopupHelper(activity, menu, anchor, false);
        helper.dismissListener = () -> dismissed++;
    }

    @Test
    public void showAtShowsTheMenuBelowTheAnchor() {
        helper.showAt(10, 20, true, false);
        final StandardPopup popup = (StandardPopup) helper.popup;
        assertTrue(helper.isShowing());
        assertEquals(2, popup.listPopup.getListView().getCount());
        final WindowManager.LayoutParams window = (WindowManager.LayoutParams)
                popup.listPopup.getListView().getRootView().getLayoutParams();
        assertEquals(10, window.x);
        // The window's y is the anchor's bottom at 50 plus the vertical offset of 20. Its x is
        // just the 10, because the anchor sits at the left edge.
        assertEquals(50 + 20, window.y);
    }

    @Test
    public void getPopupMakesOneStandardPopupWithTheHelpersSettings() {
        final MenuCallback callback = (m, all) -> { };
        helper.menuAdapter = callback;
        helper.forceShowIcon = true;
        helper.gravity = Gravity.END;
        final MenuPopup popup = helper.getPopup();
        // The second call returns the same object, so settings must be put on the helper before
        // the first getPopup.
        assertSame(popup, helper.getPopup());
        assertSame(menu, ((StandardPopup) popup).menu);
        assertSame(anchor, popup.anchorView);
        assertSame(callback, popup.callback);
        assertTrue(popup.forceShowIcon);
        assertEquals(Gravity.END, popup.gravity);
    }

    @Test
    @Config(qualifiers = "w720dp-h1024dp")
    public void getPopupCascadesWhenTheSmallerSideReachesTheMinimum() {
        // At 720 by 1024 dp the smaller side is 720, which is enough to switch to cascading; the
        // menu waits in pendingMenus until it is shown.
        assertSame(menu, ((CascadingPopup) helper.getPopup()).pendingMenus.get(0));
    }

    @Test
    public void showAtMovesXLeftByTheAnchorWidthInRightToLeft() {
        // Android ignores an RTL layout direction unless the application declares RTL support, so
        // the flag is set first.
        anchor.getContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        anchor.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        helper.showAt(150, 40, true, false);
        // In right-to-left layout x becomes 150 minus the anchor width of 100, giving 50.
        assertEquals(50, helper.popup.horizontalOffset);
        // The vertical offset is not mirrored. The epicenter is centred on the mirrored point (50,
        // 40): 50 ± 24 gives left 26 and right 74, and 40 ± 24 gives top 16 and bottom 64.
        assertEquals(40, helper.popup.verticalOffset);
        // 48dp around the point at density 1
        assertEquals(new Rect(26, 16, 74, 64), helper.popup.epicenter);
    }

    @Test
    public void dismissingClearsThePopupAndCallsTheListener() {
        helper.showAt(0, 0, false, false);
        final MenuPopup shown = helper.popup;
        // Dismissing the popup itself, not the helper, must still reach the helper, which drops
        // its reference and calls the listener exactly once.
        shown.dismiss();
        assertFalse(helper.isShowing());
        assertEquals(1, dismissed);
        // After dismissal getPopup builds a new popup rather than returning the dismissed one.
        assertNotSame(shown, helper.getPopup());
    }
}
