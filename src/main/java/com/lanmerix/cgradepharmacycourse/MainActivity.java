package com.lanmerix.cgradepharmacycourse;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.lanmerix.apppractice.R;

import compat.BaseActivity;
import compat.DrawerToggle;
import compat.NavItemListener;
import compat.ToolbarMenuListener;

import app.course.ui.HomeFragment;

/**
 * Home screen: a drawer with a side menu, a toolbar, and a frame that holds HomeFragment.
 */
public class MainActivity extends BaseActivity {
    public DrawerLayout drawerLayout;
    //ঝুলন্ত মেনু লেআউট
    public MaterialToolbar toolbar;
    //Menubar
    public FrameLayout contentFrame;// Fragment Add Space
    public NavigationView navigationView;// Side Menu
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        toolbar = findViewById(R.id.materialToolbar);
        contentFrame = findViewById(R.id.frameLayout);
        navigationView = findViewById(R.id.navigationView);

        FragmentManager fManager = getSupportFragmentManager();
        // A raw BackStackRecord adds HomeFragment into frameLayout with no tag;
        // commitInternal(false) does not allow state loss, so committing after state is saved
        // throws. A recreated activity gets its shown fragment back from the saved state.
        if (savedInstanceState == null) {
            BackStackRecord ft = new BackStackRecord(fManager);
            ft.doAddOp(R.id.frameLayout, new HomeFragment(), null, 1);
            ft.commitInternal(false);
        }

        // Registered as a drawer listener so the toggle follows the drawer opening and closing.
        DrawerToggle toggle = new DrawerToggle(this, drawerLayout, toolbar);//ToolBar to ToggleButton
        drawerLayout.addDrawerListener(toggle);//Add toggle to drawerLayout

        navigationView.setNavigationItemSelectedListener(new NavItemListener(26, this));


        toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(22, this));
    }
}
