/*
 * Launches MainActivity under Robolectric with native graphics and prints the toolbar title, the
 * toolbar menu and drawer menu titles, and the visible text and image views under the content
 * frame. It then draws the decor view into a bitmap and writes it as home.png. The folder comes
 * from the screenshot.dir system property and falls back to target.
 */
package com.lanmerix.cgradepharmacycourse;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start: launches MainActivity and prints what the home screen shows (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main looper so queued work such as fragment transactions and layout finishes
        // before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("\n=== Home screen ===\nToolbar: " + activity.toolbar.getTitle());
        Menu toolbarMenu = activity.toolbar.getMenu();
        for (int i = 0; i < toolbarMenu.size(); i++) {
            out.append("\n  toolbar menu: ").append(toolbarMenu.getItem(i).getTitle());
        }
        for (int i = 0; i < activity.navigationView.menu.size(); i++) {
            out.append("\nDrawer item: ").append(activity.navigationView.menu.getItem(i).getTitle());
        }
        out.append("\nframeLayout:");
        print(activity.contentFrame, out);
        System.out.println(out.append("\n"));

        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; createBitmap rejects a zero width or height, so
        // layout must be complete.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so the chosen folder must already exist.
        File png = new File(System.getProperty("screenshot.dir", "target"), "home.png");
        // Try-with-resources closes the stream even if compression fails; PNG is lossless, so the
        // quality of 100 has no effect.
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first and skips any view that is not VISIBLE, along with all its
     * children.
     */
    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view without an id prints no name; any other view prints its resource entry name
        // followed by a space.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + " ";
        // TextView subclasses print their class name and text, ImageViews print only their id, and
        // groups recurse; any other view prints nothing.
        if (view instanceof TextView) {
            out.append("\n  ").append(view.getClass().getSimpleName()).append(' ').append(id)
                    .append('"').append(((TextView) view).getText()).append('"');
        } else if (view instanceof ImageView) {
            out.append("\n  ImageView ").append(id);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
