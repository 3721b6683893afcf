/*
 * Tests that ActionMenuItemHolder, wrapping an ActionMenuItemView, reports the presenter's
 * overflow popup and starts forwarding only when the view's item invoker both accepts the view's
 * own item and leaves that popup showing. setUp lays the view out in a real activity and builds a
 * one-item overflow MenuPopupHelper anchored on it. It then wires the view's item, its popup
 * callback and the holder. Each test chooses whether the presenter holds the overflow helper and
 * what the invoker does.
 */
package app.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuPopupCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionMenuItemHolderTest {
    /**
     * The presenter starts with no overflow popup, so getPopup stays null until a test assigns
     * overflow to it.
     */
    private final ActionMenuPresenter presenter = new ActionMenuPresenter();
    private MenuPopupHelper overflow;
    private ActionMenuItemView view;
    private ActionMenuItemHolder holder;

    @Before
    public void setUp() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout root = new FrameLayout(activity);
        view = new ActionMenuItemView(activity);
        root.addView(view, new FrameLayout.LayoutParams(100, 50));
        activity.setContentView(root);
        // Runs queued main-looper work so the view is measured and attached before the popup
        // helper is anchored to it.
        shadowOf(Looper.getMainLooper()).idle();
        final MenuModel menu = new MenuModel();
        menu.add("Settings");
        overflow = new MenuPopupHelper(activity, menu, view, true);
        view.itemData = new MenuEntry("More");
        view.popupCallback = new ActionMenuPopupCallback(presenter);
        holder = new ActionMenuItemHolder(view);
    }

    /**
     * Installs an invoker that always shows the overflow popup but reports success only when takes
     * is true and the item passed is the view's own item. This separates the two conditions that
     * forwarding depends on.
     */
    private void invoker(final boolean takes) {
        view.itemInvoker = item -> {
            overflow.showAt(0, 0, false, false);
            return takes && item == view.itemData;
        };
    }

    @Test
    public void forwardingStartsWhenTheInvokerShowsTheOverflowPopup() {
        presenter.overflowPopup = overflow;
        invoker(true);
        assertTrue(holder.onForwardingStarted());
        assertSame(overflow.popup, holder.getPopup());
    }

    @Test
    public void popupIsNullWithoutPopupCallbackOrHelper() {
        // The presenter holds no overflow helper here, so the popup is null even though a popup
        // callback is set.
        assertNull(holder.getPopup());
        view.popupCallback = null;
        assertNull(holder.getPopup());
    }

    @Test
    public void forwardingDoesNotStartUnlessTheInvokerTakesTheItemAndThePopupShows() {
        presenter.overflowPopup = overflow;
        // With no invoker installed yet, forwarding is expected to fail.
        assertFalse(holder.onForwardingStarted());
        invoker(false);
        assertFalse(holder.onForwardingStarted());
        // Dismissing first means the last check covers an invoker that accepts the item but never
        // shows the popup.
        overflow.popup.dismiss();
        view.itemInvoker = item -> true;
        assertFalse(holder.onForwardingStarted());
    }
}
