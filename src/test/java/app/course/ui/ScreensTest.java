/*
 * Opens each screen through Robolectric and checks its content and navigation: the module list
 * with its two native-ad rows, the seven session screens and the PDF each row opens, touch
 * handling on the list, native-ad binding and cleanup, the PDF viewer, and the privacy page with
 * and without a network. Expected labels are built with bengali(), and started activities are read
 * from the shadow's queue one at a time.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Five;
import com.lanmerix.cgradepharmacycourse.MActivity_Four;
import com.lanmerix.cgradepharmacycourse.MActivity_One;
import com.lanmerix.cgradepharmacycourse.MActivity_Seven;
import com.lanmerix.cgradepharmacycourse.MActivity_Six;
import com.lanmerix.cgradepharmacycourse.MActivity_Three;
import com.lanmerix.cgradepharmacycourse.MActivity_Two;
import com.lanmerix.cgradepharmacycourse.MainActivity;
import com.lanmerix.cgradepharmacycourse.ModuleActivity;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Sets up the activity and drains the main looper, so posted work such as list binding and
     * fragment commits is done before any check.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String bengali(int number) {
        StringBuilder digits = new StringBuilder();
        for (char c : Integer.toString(number).toCharArray()) {
            digits.append((char) ('\u09e6' + c - '0'));
        }
        return digits.toString();
    }

    /**
     * Takes the next started intent off the queue; fails on null if nothing was started.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void moduleListHasNineRowsAndEachModuleOpensItsSessions() {
        ModuleActivity activity = open(ModuleActivity.class);
        // Nine rows: seven modules and two ad rows.
        assertEquals(9, activity.recyclerView.getChildCount());
        Class<?>[] screens = {MActivity_One.class, MActivity_Two.class, MActivity_Three.class,
                MActivity_Four.class, MActivity_Five.class, MActivity_Six.class, MActivity_Seven.class};
        int module = 0;
        for (int row = 0; row < 9; row++) {
            View view = activity.recyclerView.getChildAt(row);
            // Rows 1 and 5 hold native ads, so rows 0, 2, 3, 4, 6, 7 and 8 are modules 1 to 7.
            if (row == 1 || row == 5) {
                assertNotNull(view.findViewById(R.id.templateView));
                continue;
            }
            // Counts only module rows; e.g. row 6 is module 5.
            module++;
            assertEquals("মডিউল - " + bengali(module),
                    ((TextView) view.findViewById(R.id.tvModuleName)).getText().toString());
            assertTrue(((TextView) view.findViewById(R.id.tvSessionName)).getText().toString().startsWith("সেশন - (১"));
            view.findViewById(R.id.btn_sessions).performClick();
            // Module k's Sessions button opens the k-th session screen.
            assertEquals(screens[module - 1].getName(), startedClass(activity));
        }
    }

    /**
     * Sends one event at time 0 and drains the looper, so its effects have happened before the
     * next step.
     */
    private static void touch(View root, int action, int x, int y) {
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Top-left of the view in window coordinates, used to aim touches at it.
     */
    private static int[] inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    @Test
    public void dragScrollsTheModuleListToItsLastRowAndDoesNotClick() {
        ModuleActivity activity = open(ModuleActivity.class);
        View root = activity.getWindow().getDecorView();
        RecyclerView list = activity.recyclerView;
        // A drag that starts on a Sessions button and stays on it scrolls instead of clicking.
        View first = list.getChildAt(0).findViewById(R.id.btn_sessions);
        // 10 px in from the button's left edge and 4 px above its bottom, so the touch starts on
        // the button; the 40 px move makes it a drag.
        int x = inWindow(first)[0] + 10;
        int y = inWindow(first)[1] + first.getHeight() - 4;
        touch(root, MotionEvent.ACTION_DOWN, x, y);
        touch(root, MotionEvent.ACTION_MOVE, x, y - 40);
        touch(root, MotionEvent.ACTION_UP, x, y - 40);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A long drag up stops with module 7's whole row at the list's bottom.
        touch(root, MotionEvent.ACTION_DOWN, 100, 400);
        // Drags far past the end, so the list stops only at its last row.
        touch(root, MotionEvent.ACTION_MOVE, 100, -2000);
        touch(root, MotionEvent.ACTION_UP, 100, -2000);
        // Child 8 is the last row, module 7; its bottom must meet the list's bottom and its top
        // lie below the list's top, so the whole row is in view.
        View module7 = list.getChildAt(8);
        int top = inWindow(module7)[1] - inWindow(list)[1];
        assertTrue(top > 0);
        assertEquals(list.getHeight(), top + module7.getHeight());
        int[] sessions = inWindow(module7.findViewById(R.id.btn_sessions));
        // A short tap on that row's button still opens its screen after the scroll.
        touch(root, MotionEvent.ACTION_DOWN, sessions[0] + 10, sessions[1] + 10);
        touch(root, MotionEvent.ACTION_UP, sessions[0] + 10, sessions[1] + 10);
        assertEquals(MActivity_Seven.class.getName(), startedClass(activity));
    }

    @Test
    public void sessionScreensListTheirSessionsAndOpenEachPdf() {
        Class<?>[] screens = {MActivity_One.class, MActivity_Two.class, MActivity_Three.class,
                MActivity_Four.class, MActivity_Five.class, MActivity_Six.class, MActivity_Seven.class};
        // Sessions per module, in order; e.g. module 4 has 10.
        int[] rows = {4, 1, 2, 10, 2, 4, 2};
        for (int m = 0; m < screens.length; m++) {
            Activity activity = open(screens[m].asSubclass(Activity.class));
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            assertEquals(rows[m], list.getChildCount());
            for (int k = 0; k < rows[m]; k++) {
                View row = list.getChildAt(k);
                // Each row shows its module number and its 1-based session number, both converted
                // by bengali().
                assertEquals("ম-" + bengali(m + 1), ((TextView) row.findViewById(R.id.book_item_number)).getText().toString());
                assertEquals("সেশন - " + bengali(k + 1), ((TextView) row.findViewById(R.id.book_title)).getText().toString());
                assertTrue(((TextView) row.findViewById(R.id.book_sub_title)).length() > 0);
                row.performClick();
                assertEquals(PdfViewActivity.class.getName(), startedClass(activity));
                // PDF names are "m", the module, "s", the session; e.g. module 4, session 10 opens
                // m4s10.pdf.
                assertEquals("m" + (m + 1) + "s" + (k + 1) + ".pdf", PdfViewActivity.pdfSource);
            }
            // A row that is not in the list has no PDF and does nothing.
            list.adapter.onCreateViewHolder(list, 0).itemView.performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void nativeAdRowsBindTheirAdWhileAttached() {
        ModuleActivity activity = open(ModuleActivity.class);
        // The ad rows are 1 and 5, as in the module-list test.
        for (int row : new int[] {1, 5}) {
            View view = activity.recyclerView.getChildAt(row);
            TemplateView template = view.findViewById(R.id.templateView);
            assertNotNull(template.nativeAd);
            // The row's back image holds the very drawable of the ad's icon.
            assertSame(template.nativeAd.getIcon().getDrawable(),
                    ((ImageView) view.findViewById(R.id.adBackImageView)).getDrawable());
        }
        // An ad served without an icon is bound all the same.
        NativeAd.servedWithIcon = false;
        try {
            View view = open(ModuleActivity.class).recyclerView.getChildAt(1);
            assertNotNull(((TemplateView) view.findViewById(R.id.templateView)).nativeAd);
            assertNull(((ImageView) view.findViewById(R.id.adBackImageView)).getDrawable());
        } finally {
            NativeAd.servedWithIcon = true;
        }
    }

    @Test
    public void nativeAdArrivingAfterFinishIsDroppedNotBound() {
        ModuleActivity activity = open(ModuleActivity.class);
        RecyclerView list = activity.recyclerView;
        // A holder of view type 1 is made, attached and bound for position 1 by hand, and then the
        // activity finishes before its ad arrives.
        AdViewHolder holder = (AdViewHolder) list.adapter.onCreateViewHolder(list, 1);
        list.addView(holder.itemView);
        list.adapter.onBindViewHolder(holder, 1);
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the late ad has not been bound and the holder has dropped its binding.
        assertNull(holder.adView.nativeAd);
        assertNull(holder.adsBind);
    }

    @Test
    public void pdfViewerLoadsTheAssetHidesProgressAndBackFinishes() {
        // An asset the viewer can open, so loading completes.
        PdfViewActivity.pdfSource = "m4s10.pdf";
        PdfViewActivity activity = open(PdfViewActivity.class);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPdfIsLoggedAndTheViewerStaysOpen() {
        PdfViewActivity.pdfSource = "missing.pdf";
        PdfViewActivity activity = open(PdfViewActivity.class);
        // With no such asset the load never completes, so the progress bar stays and the activity
        // keeps running; the failure is logged at ERROR under the viewer's tag.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals(android.util.Log.ERROR, ShadowLog.getLogsForTag("PDFView").get(0).type);
    }

    @Test
    public void pdfBannerHidesAfterThirdFailure() {
        // pdfSource keeps whatever an earlier test set; only the banner listener matters here.
        PdfViewActivity activity = open(PdfViewActivity.class);
        BannerAdListener listener = (BannerAdListener) activity.adView.listener;
        listener.onAdFailedToLoad();
        listener.onAdFailedToLoad();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        // The third failure hides the banner, and the load after it does not restore it.
        listener.onAdFailedToLoad();
        listener.onAdLoaded();
        assertEquals(View.GONE, activity.adView.getVisibility());
    }

    /**
     * Chooses the privacy item through the toolbar menu, which hands it to the drawer's listener,
     * then drains the looper so the fragment commit runs.
     */
    private static MainActivity openPrivacyPage() {
        MainActivity activity = open(MainActivity.class);
        activity.toolbar.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void privacyPageLoadsThePolicyWithJavaScript() {
        MainActivity activity = openPrivacyPage();
        assertEquals("Please wait...\nPrivacy Policy is loading.", ShadowToast.getTextOfLatestToast());
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://policy.example/home", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        View progressBar = activity.findViewById(R.id.progressBarWeb);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        // Finishing the page load through the web client hides the progress bar.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://policy.example/home");
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void privacyPageWithoutNetworkShowsADialogThatOnlyOkayCloses() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the page treats itself as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity activity = openPrivacyPage();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet!", shadowOf(dialog).getTitle().toString());
        // Not cancelable, so only its button closes the dialog; no URL has been loaded.
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(shadowOf(((WebView) activity.findViewById(R.id.webView))).getLastLoadedUrl());
        // The positive button is the dialog's "Okay", handled by DialogButtonListener.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
