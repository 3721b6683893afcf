/*
 * Re-positions or closes popups and updates navigation drawer insets each time the observed view
 * tree finishes a layout pass. The constructor fixes a kind and a target object. onGlobalLayout
 * casts the target by kind and then does one of three things: it shows the popup again while its
 * anchor is still displayed, dismisses it once the anchor is gone, or recomputes which edges of a
 * NavigationView touch the screen bounds. The spinner kind removes itself from its observer after
 * its first call; the other kinds do not remove themselves.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.DropdownPopup;

import com.google.android.material.navigation.NavigationView;

import navmenu.NavMenuPresenter;

import java.util.ArrayList;

/**
 * A {@link ViewTreeObserver.OnGlobalLayoutListener} whose {@code kind} selects the
 * popup, spinner or {@link NavigationView} it keeps up to date after a layout pass.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * 0 means CascadingPopup, 1 StandardPopup, 2 AppCompatSpinner and 3 DropdownPopup. Any other
     * value means NavigationView. The target must match its kind, or the cast throws
     * ClassCastException.
     */
    public final int kind;

    /**
     * Cast to the type that kind selects on every layout pass.
     */
    public final Object target;

    public GlobalLayoutListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch(kind) {
            case 0:
                final CascadingPopup popup = (CascadingPopup) target;
                if (popup.isShowing()) {
                    final ArrayList<CascadingMenuInfo> popupWindows = popup.showingMenus;
                    // An empty window list, or a modal first window, leaves every
                    // window untouched.
                    if (popupWindows.size() > 0
                        && !popupWindows.get(0).window.isModal()) {
                        final View anchor = popup.shownAnchorView;
                        if (anchor != null && anchor.isShown()) {
                            for (final CascadingMenuInfo windowSlp : popupWindows) {
                                // Show each popup window again
                                windowSlp.window.show();
                            }
                        } else {
                            // The anchor view is no longer displayed, dismiss all popups
                            popup.dismiss();
                        }
                    }
                }
                break;
            case 1:
                final StandardPopup listPopupWindow = (StandardPopup) target;

                if (listPopupWindow.isShowing()) {
                    final ListPopupWindow dropDownList = listPopupWindow.listPopup;
                    // A modal list is left alone, as in the cascading case.
                    if (!dropDownList.isModal()) {
                        final View anchor = listPopupWindow.shownAnchorView;
                        if (anchor != null && anchor.isShown()) {
                            dropDownList.show();
                        } else {
                            // The anchor view is no longer displayed, dismiss the popup window
                            listPopupWindow.dismiss();
                        }
                    }
                }
                break;
            case 2:
                final AppCompatSpinner spinner = (AppCompatSpinner) target;
                // The popup is shown at the spinner's measured size only if it is not already
                // open.
                if (!spinner.getInternalPopup().isShowing()) {
                    final int measuredWidth = spinner.getMeasuredWidth();
                    final int measuredHeight = spinner.getMeasuredHeight();
                    spinner.popup.show(measuredWidth, measuredHeight);
                }
                // Removing the listener makes this case run once per registration.
                final ViewTreeObserver observer = spinner.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(this);
                }
                break;
            case 3:
                final DropdownPopup popupWindow = (DropdownPopup) target;
                // Starts true so any failed check below dismisses the popup.
                boolean dismiss = true;
                final View anchor = popupWindow.anchor;
                // getGlobalVisibleRect returns false when the anchor is fully clipped, so the
                // popup stays only while part of the attached anchor is visible. The visible part
                // is written into visibleRect.
                if (anchor.isAttachedToWindow()
                        && anchor.getGlobalVisibleRect(popupWindow.visibleRect)) {
                    dismiss = false;
                }
                if (dismiss) {
                    // The anchor view is no longer displayed, dismiss the popup window
                    popupWindow.dismiss();
                } else {
                    // The width is recomputed before show so the popup fits its content after the
                    // new layout.
                    popupWindow.computeContentWidth();
                    popupWindow.show();
                }

                break;
            default:
                // Its location array is reused as the output of getLocationOnScreen, holding x at
                // index 0 and y at index 1.
                final NavigationView navigationView = (NavigationView) target;
                navigationView.getLocationOnScreen(navigationView.location);
                // A y of 0 means the drawer starts at the screen's top edge.
                final boolean isTop = navigationView.location[1] == 0;
                NavMenuPresenter behavior = navigationView.presenter;
                // The presenter is refreshed only when this flag changes, not on every layout
                // pass.
                if (behavior.behindStatusBar != isTop) {
                    behavior.behindStatusBar = isTop;
                    behavior.refresh();
                }
                navigationView.setDrawTopInsetForeground(isTop && navigationView.topInsetScrimEnabled);
                // True when the drawer starts at x 0, or lies fully off the left edge: width 300
                // at x -300 gives 300 + -300 = 0.
                final boolean fromLeft = navigationView.location[0] == 0
                        || navigationView.getWidth() + navigationView.location[0] == 0;
                navigationView.setDrawLeftInsetForeground(fromLeft);
                Context context = navigationView.getContext();
                Activity activity = null;
                // Walks the ContextWrapper chain down to the first Activity; with none found, the
                // bottom and right inset flags keep their previous values.
                while (context instanceof ContextWrapper) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper)context).getBaseContext();
                }
                if (activity != null) {
                    final boolean fromRight;
                    final Rect maxBounds;
                    // From API 30 the current window bounds are used; older versions use the real
                    // display size, with the rectangle's left and top left at 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        final WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                        maxBounds = wm.getCurrentWindowMetrics().getBounds();
                    } else {
                        final WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                        final Display display = wm.getDefaultDisplay();
                        final Point outMetrics = new Point();
                        display.getRealSize(outMetrics);
                        maxBounds = new Rect();
                        maxBounds.right = outMetrics.x;
                        maxBounds.bottom = outMetrics.y;
                    }
                    // True when the drawer's bottom meets the bottom of the bounds: bounds height
                    // 2000, drawer height 1800 and y 200 give 2000 - 1800 = 200.
                    final boolean fromBottom =
                            maxBounds.height() - navigationView.getHeight()
                                    == navigationView.location[1];
                    // True whenever the navigation bar color is not fully transparent.
                    final boolean isGestureNavigationMode = Color.alpha(
                            activity.getWindow().getNavigationBarColor()) != 0;
                    // True when the drawer lies just past the right edge at x equal to the width,
                    // or its right edge meets it: width 1080, drawer 300 and x 780 give 1080 - 300
                    // = 780.
                    fromRight = maxBounds.width() == navigationView.location[0]
                            || maxBounds.width() - navigationView.getWidth()
                            == navigationView.location[0];
                    navigationView.setDrawBottomInsetForeground(fromBottom
                            && isGestureNavigationMode
                            && navigationView.bottomInsetScrimEnabled);
                    navigationView.setDrawRightInsetForeground(fromRight);
                }
                break;
        }
    }
}
