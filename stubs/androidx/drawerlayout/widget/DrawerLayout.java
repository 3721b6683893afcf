package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for androidx's DrawerLayout: its first child is the content, its last the drawer, which
 * shows over the content only while open.
 */
public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    private View drawer() {
        return getChildAt(getChildCount() - 1);
    }

    /**
     * Ignores gravity and reads the last child's visibility; androidx finds the drawer by its
     * layout gravity.
     */
    public boolean isDrawerOpen(int gravity) {
        return drawer().getVisibility() == VISIBLE;
    }

    /**
     * Opens at once and calls the listeners straight away; androidx animates first.
     */
    public void openDrawer(int gravity) {
        if (!isDrawerOpen(gravity)) {
            drawer().setVisibility(VISIBLE);
            for (DrawerListener listener : listeners) {
                listener.onDrawerOpened(drawer());
            }
        }
    }

    public void closeDrawer(int gravity) {
        if (isDrawerOpen(gravity)) {
            drawer().setVisibility(GONE);
            for (DrawerListener listener : listeners) {
                listener.onDrawerClosed(drawer());
            }
        }
    }
}
