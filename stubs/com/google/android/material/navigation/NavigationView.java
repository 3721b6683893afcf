package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import navmenu.NavMenuPresenter;

/**
 * Stand-in for material's NavigationView: lists the items of its app:menu as rows; a tap on a row
 * calls the item-selected listener. Also holds the inset fields a layout check reads.
 */
public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** Location on screen, filled by the layout check. */
    public final int[] location = new int[2];
    public final NavMenuPresenter presenter = new NavMenuPresenter();
    /** Whether the top and bottom inset foregrounds may be drawn. */
    public boolean topInsetScrimEnabled = true;
    public boolean bottomInsetScrimEnabled = true;
    public boolean drawTopInset;
    public boolean drawBottomInset;
    public boolean drawLeftInset;
    public boolean drawRightInset;
    public final Menu menu;
    public OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs == null ? 0
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        // Rows are built once from the inflated menu, so items added later get no row, unlike
        // material's view, which follows menu changes.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    // The returned boolean is ignored, whereas material checks the selected item
                    // when the listener returns true.
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDrawTopInsetForeground(boolean draw) {
        drawTopInset = draw;
    }

    public void setDrawBottomInsetForeground(boolean draw) {
        drawBottomInset = draw;
    }

    public void setDrawLeftInsetForeground(boolean draw) {
        drawLeftInset = draw;
    }

    public void setDrawRightInsetForeground(boolean draw) {
        drawRightInset = draw;
    }
}
