/*
 * Runs MainActivity under Robolectric to test the in-app update check that the home screen starts.
 * Two things decide the path: whether the store package is installed and PlayStore's available
 * version code. With the store and a newer version, an update flow is started for result, and its
 * result reaches HomeFragment, which toasts and logs failures. Without the store the request fails
 * with -9, and with the store but no newer version nothing is started.
 * UpdateManagerHolder.instance and the version code are static, so both are reset around every
 * test.
 */
package appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Log;

import app.course.ui.HomeFragment;

import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import updateservice.PlayStore;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private MainActivity activity;

    /**
     * Running both before and after each test keeps a manager or version code left by one test
     * from leaking into the next.
     */
    @Before
    @After
    public void reset() {
        UpdateManagerHolder.instance = null;
        PlayStore.setAvailableVersionCode(0);
    }

    private static void installStore() {
        PackageInfo store = new PackageInfo();
        // Installing a package with this name makes the store look present; tests that skip this
        // step cover the missing-store path.
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
    }

    /**
     * Reads the manager through the holder's provider each time; one test checks that later calls
     * return the same instance.
     */
    private static UpdateManager manager() {
        return UpdateManagerHolder.instance.managerProvider.get();
    }

    /** Launches the home screen and lets the update check finish. */
    private HomeFragment launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * The service connector, when there is one, runs on its own looper. That looper is drained
     * first, and then the main looper, so results posted back to the main thread also run.
     */
    private static void idle() {
        // connector is null when no store is installed, so there is no extra looper to drain.
        if (manager().service.connector != null) {
            shadowOf(manager().service.connector.handler().getLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void newerVersionStartsStoreUpdateWhoseResultReachesHome() {
        installStore();
        PlayStore.setAvailableVersionCode(1);
        launch();

        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 11 is the one HomeFragment reacts to; the code 12 used in the last test is
        // ignored.
        assertEquals(11, started.requestCode);
        assertEquals("com.android.vending", started.intent.getPackage());
        // A cancelled result must both show the toast and log the failure, with result code 0
        // appended to the message.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Start Download", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("mmm", "Update Fail0"));
    }

    @Test
    public void withoutStoreTaskFailsWithMinus9LoggedOnlyWhenLoggable() {
        PlayStore.setAvailableVersionCode(1);
        HomeFragment home = launch();
        UpdateManager manager = manager();

        assertNull(manager.service.connector);
        // The manager keeps the application context, not the activity.
        assertSame(RuntimeEnvironment.getApplication(), manager.context);
        // Without the store, error -9 is logged under PlayCore at the default log level.
        assertTrue(logged("PlayCore", "onError(-9)"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowLog.clear();
        // Limiting PlayCore to ASSERT suppresses that log, and the repeated request must reuse the
        // same manager.
        ShadowLog.setLoggable("PlayCore", Log.ASSERT);
        home.requestAppUpdate();
        idle();
        assertTrue(ShadowLog.getLogsForTag("PlayCore").isEmpty());
        assertSame(manager, manager());
    }

    @Test
    public void storeWithoutNewerVersionStartsNothing() {
        installStore();
        launch();

        assertNotNull(manager().service.connector);
        // With the store present, update info is still requested for the app's package even though
        // no update is offered.
        assertTrue(logged("PlayCore", "requestUpdateInfo(com.lanmerix.apppractice)"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onlyRequest11ToastsAndOnlyNonOkLogsFailure() {
        installStore();
        PlayStore.setAvailableVersionCode(1);
        HomeFragment home = launch();

        // RESULT_OK still shows the toast but, not being a failure, logs nothing under mmm.
        shadowOf(activity).receiveResult(
                shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals("Start Download", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("mmm").isEmpty());

        ShadowToast.reset();
        // Any other request code gets neither a toast nor a log, even when the result is
        // cancelled.
        home.onActivityResult(12, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(ShadowLog.getLogsForTag("mmm").isEmpty());
    }
}
