/*
 * Tests GlobalLayoutListener, built from a number and a target, together with how MenuPopupHelper
 * popups follow their anchor. Standard and cascading popups must be re-shown at their new offset
 * after a layout pass and dismissed once the anchor is gone. With 2 the listener shows a spinner's
 * popup at the spinner width only when it is not showing. With 3 it resizes a dropdown to its
 * anchor, or dismisses it when the anchor leaves the screen or the window. With 4 it sets a
 * NavigationView's inset flags from where the view sits.
 */
package app.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.DropdownPopup;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GlobalLayoutListenerTest {
    private Activity activity;
    private FrameLayout root;
    private View anchor;
    private MenuPopupHelper helper;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 50));
        activity.setContentView(root);
        idle();
        final MenuModel menu = new MenuModel();
        menu.add("Open");
        helper = new MenuPopupHelper(activity, menu, anchor, false);
    }

    /**
     * Layout passes and observer callbacks are queued on the paused main looper, so every step
     * that expects a relayout must drain it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the y that the window manager holds for the popup window, reached through the list
     * view's root view; a re-show updates this value.
     */
    private static int windowY(final ListPopupWindow window) {
        final View root = window.getListView().getRootView();
        return ((WindowManager.LayoutParams) root.getLayoutParams()).y;
    }

    /** Layout passes re-show the windows, then dismiss the popup once the anchor is gone. */
    private void assertReshownThenDismissed(final ListPopupWindow... windows) {
        for (final ListPopupWindow window : windows) {
            // An offset of 30 differs from the initial 0, so the check below passes only if the
            // window was really re-shown with the new offset.
            window.setVerticalOffset(30);
        }
        anchor.requestLayout();
        idle();
        for (final ListPopupWindow window : windows) {
            // The anchor is 50 px tall at the top of the root, so a window shown below it at
            // offset 30 sits at 50 + 30 = 80.
            assertEquals(50 + 30, windowY(window));
        }
        // Hiding the anchor takes the dismiss path, and helper.popup must also become null so that
        // the next show builds a fresh popup.
        anchor.setVisibility(View.GONE);
        idle();
        assertFalse(helper.isShowing());
        assertNull(helper.popup);
    }

    @Test
    public void standardPopupFollowsTheAnchor() {
        helper.showAt(0, 0, false, false);
        assertReshownThenDismissed(((StandardPopup) helper.popup).listPopup);
    }

    @Test
    @Config(qualifiers = "w720dp-h1024dp")
    public void cascadeFollowsTheAnchor() {
        helper.showAt(0, 0, false, false);
        final CascadingPopup cascade = (CascadingPopup) helper.popup;
        // Adding an empty submenu opens a second window, so both cascade levels are checked
        // against the anchor.
        cascade.addMenu(new MenuModel());
        assertReshownThenDismissed(cascade.showingMenus.get(0).window,
                cascade.showingMenus.get(1).window);
    }

    @Test
    public void spinnerPopupShowsOnceWhenNotShowing() {
        final AppCompatSpinner spinner = new AppCompatSpinner(activity);
        root.addView(spinner, new FrameLayout.LayoutParams(80, 40));
        idle();
        final ViewTreeObserver observer = spinner.getViewTreeObserver();
        final GlobalLayoutListener listener = new GlobalLayoutListener(2, spinner);
        observer.addOnGlobalLayoutListener(listener);
        // The first dispatch shows the popup, sized to the spinner's 80 px width.
        observer.dispatchOnGlobalLayout();
        assertTrue(spinner.popup.isShowing());
        assertEquals(80, spinner.popup.getWidth());
        spinner.popup.setWidth(10);
        // While the popup is already showing, a pass leaves it alone, so the width of 10 set by
        // hand survives.
        listener.onGlobalLayout();
        assertEquals(10, spinner.popup.getWidth());
        spinner.popup.dismiss();
        // A dispatch after dismissal leaves the popup closed, so the popup is shown at most once.
        observer.dispatchOnGlobalLayout();
        assertFalse(spinner.popup.isShowing());
    }

    @Test
    public void dropdownIsResizedWhileItsAnchorIsVisibleElseDismissed() {
        final DropdownPopup dropdown = new DropdownPopup(activity, anchor);
        final GlobalLayoutListener listener = new GlobalLayoutListener(3, dropdown);
        dropdown.show();
        // With the anchor on screen the listener keeps the dropdown showing and sets its width to
        // the anchor's 100 px.
        listener.onGlobalLayout();
        assertTrue(dropdown.isShowing());
        assertEquals(100, dropdown.getWidth());
        // Moving the anchor 1000 px to the right puts it outside the visible area, so the listener
        // dismisses the dropdown instead of resizing it.
        anchor.setTranslationX(1000);
        listener.onGlobalLayout();
        assertFalse(dropdown.isShowing());
        anchor.setTranslationX(0);
        dropdown.show();
        // Removing the anchor from the window is the second dismiss case; the anchor is moved back
        // first so that only attachment differs.
        root.removeView(anchor);
        listener.onGlobalLayout();
        assertFalse(dropdown.isShowing());
    }

    @Test
    public void navigationViewInsetsFollowItsPlaceOnScreen() {
        final NavigationView nav = new NavigationView(activity, null);
        activity.setContentView(nav);
        idle();
        final GlobalLayoutListener listener = new GlobalLayoutListener(4, nav);
        // The navigation view fills the activity's content, so the first pass is expected to mark
        // it behind the status bar and set all four inset flags.
        listener.onGlobalLayout();
        assertTrue(nav.presenter.behindStatusBar);
        assertTrue(nav.drawTopInset && nav.drawLeftInset);
        assertTrue(nav.drawBottomInset && nav.drawRightInset);
        nav.setTranslationX(10);
        nav.setTranslationY(10);
        // After the 10 px shift in both directions, the second pass is expected to clear
        // behindStatusBar and all four flags.
        listener.onGlobalLayout();
        assertFalse(nav.presenter.behindStatusBar);
        assertFalse(nav.drawTopInset || nav.drawLeftInset);
        assertFalse(nav.drawBottomInset || nav.drawRightInset);
        // Two refreshes are expected, one for each of the two passes above.
        assertEquals(2, nav.presenter.refreshCount);
    }
}
