/*
 * Drives the home fragment inside a freshly set-up MainActivity: its buttons and the PDF each one
 * names, the interstitial and banner retry limits, and the consent flow that starts the ads SDK.
 * Tests idle the main looper after actions that post work, such as fragment commits and ad
 * reloads. MobileAds.initializations is read before and after, so tests compare counts rather than
 * absolute values.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MainActivity;
import com.lanmerix.cgradepharmacycourse.ModuleActivity;
import com.lanmerix.cgradepharmacycourse.PdfViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import consent.ConsentController;
import interstitial.FullscreenAd;
import services.ConsentComponents;
import services.ConsentInfo;
import services.FormError;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending fragment commit so frameLayout already holds the home fragment.
        shadowOf(Looper.getMainLooper()).idle();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call sees only the latest
     * start; a click that starts nothing makes getComponent fail on null.
     */
    private String clickAndGetStarted(int id) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void homeButtonsOpenTheirPdfsAndTheModuleList() {
        int[] ids = {R.id.imageView7, R.id.imageView9, R.id.imageView11, R.id.btn_mainBook};
        String[] pdfs = {"admission.pdf", "reg_apply.pdf", "certificate.pdf", "pharmacist_book.pdf"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(PdfViewActivity.class.getName(), clickAndGetStarted(ids[i]));
            // pdfSource is a static field set before the viewer starts, so it can be read right
            // after each click.
            assertEquals(pdfs[i], PdfViewActivity.pdfSource);
        }
        assertEquals(ModuleActivity.class.getName(), clickAndGetStarted(R.id.btn_bookModule));
    }

    @Test
    public void interstitialShowsOnLeavingAndReloadsAfterDismissalWhileUnderThree() {
        // Leaves the screen three times: each dismissal raises interstitialRetries to the loop
        // count, the first two bring a fresh ad and the third brings none, so the fragment ends
        // without an ad.
        for (int dismissals = 1; dismissals <= 3; dismissals++) {
            FullscreenAd ad = home.interstitialAd;
            assertNotNull(ad);
            clickAndGetStarted(R.id.btn_bookModule);
            assertTrue(ad.shown);
            // Lets the dismissal and any reload run.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(dismissals, home.interstitialRetries);
            if (dismissals < 3) {
                assertNotSame(ad, home.interstitialAd);
            }
        }
        assertNull(home.interstitialAd);
    }

    @Test
    public void bannerShowsOnLoadAndHidesForGoodAfterThirdFailure() {
        assertEquals(View.VISIBLE, home.bannerAd.getVisibility());
        BannerAdListener listener = (BannerAdListener) home.bannerAd.listener;
        // Two failures keep the banner; the third hides it, and a later load does not bring it
        // back.
        listener.onAdFailedToLoad();
        listener.onAdFailedToLoad();
        assertEquals(View.VISIBLE, home.bannerAd.getVisibility());
        listener.onAdFailedToLoad();
        assertEquals(View.GONE, home.bannerAd.getVisibility());
        listener.onAdLoaded();
        assertEquals(View.GONE, home.bannerAd.getVisibility());
    }

    @Test
    public void consentUpdateRunsOnTheRequesterExecutorAndThenAllowsAds() throws Exception {
        // Taken from the activity's consent components, where opening the home screen has already
        // asked for an update.
        ConsentInfo info = ConsentComponents.from(activity).consentInfoProvider.get();
        assertTrue(info.updateRequested);
        // Blocks until a no-op task on the requester's executor has finished, so the update
        // submitted before it has had its turn there.
        info.requester.executor.submit(() -> { }).get();
        assertTrue(info.canRequestAds());

        // A home screen opened once consent allows ads starts them.
        int started = MobileAds.initializations;
        activity.navigationView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(started + 1, MobileAds.initializations);
    }

    @Test
    public void startAdsStartsOnce() {
        ConsentController controller = new ConsentController(activity);
        int started = MobileAds.initializations;
        controller.startAds();
        // The second call must leave the count unchanged.
        controller.startAds();
        assertEquals(started + 1, MobileAds.initializations);
    }

    @Test
    public void consentErrorsAreLoggedWithTheControllerTag() {
        ConsentController controller = new ConsentController(activity);
        controller.consentInfo = new ConsentInfo();
        // Each failure is logged at WARN under the controller's tag as code, colon, message.
        new AdErrorLogger(controller).onConsentInfoUpdateFailure(new FormError(2, "Network error"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(controller.tag).get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("2: Network error", item.msg);

        // The form's close handler logs too, but starts ads only once consent allows them.
        AdErrorHandler handler = new AdErrorHandler(controller);
        handler.onConsentInfoUpdateFailure(new FormError(4, "Timeout"));
        assertEquals("4: Timeout", ShadowLog.getLogsForTag(controller.tag).get(1).msg);
        assertTrue(!controller.adsStarted.get());
        controller.consentInfo.status = ConsentInfo.NOT_REQUIRED;
        // A null error logs nothing, leaving two entries, but with consent not required this call
        // starts the ads.
        handler.onConsentInfoUpdateFailure(null);
        assertEquals(2, ShadowLog.getLogsForTag(controller.tag).size());
        assertTrue(controller.adsStarted.get());
    }
}
