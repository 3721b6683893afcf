package app.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.i_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionMenuItemHolderTest {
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
        shadowOf(Looper.getMainLooper()).idle();
        final MenuModel menu = new MenuModel();
        menu.add("Settings");
        overflow = new MenuPopupHelper(activity, menu, view, true);
        view.q = new MenuEntry("More");
        view.v = new i_2(presenter);
        holder = new ActionMenuItemHolder(view);
    }

    private void invoker(final boolean takes) {
        view.t = item -> {
            overflow.showAt(0, 0, false, false);
            return takes && item == view.q;
        };
    }

    @Test
    public void cIsTrueWhenTheInvokerShowsTheOverflowPopup() {
        presenter.D = overflow;
        invoker(true);
        assertTrue(holder.c());
        assertSame(overflow.popup, holder.b());
    }

    @Test
    public void bIsNullWithoutPopupCallbackOrHelper() {
        assertNull(holder.b());
        view.v = null;
        assertNull(holder.b());
    }

    @Test
    public void cIsFalseUnlessTheInvokerTakesTheItemAndThePopupShows() {
        presenter.D = overflow;
        assertFalse(holder.c());
        invoker(false);
        assertFalse(holder.c());
        overflow.popup.dismiss();
        view.t = item -> true;
        assertFalse(holder.c());
    }
}
