/*
 * Checks one FullscreenAdLoader against each of its eight owners, chosen by index: index 0 is the
 * home fragment in frameLayout, and 1 to 7 are the module screens in the order listed. For each
 * owner, it loads an ad, dismisses it, lets the reload arrive, fails to show that ad, then loads
 * and fails a load. After each step it reads the owner's public fields by reflection. The counter
 * differs: the fragment counts in interstitialRetries, the activities in a field named index.
 */
package app.course.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanmerix.apppractice.R;
import com.lanmerix.cgradepharmacycourse.MActivity_Five;
import com.lanmerix.cgradepharmacycourse.MActivity_Four;
import com.lanmerix.cgradepharmacycourse.MActivity_One;
import com.lanmerix.cgradepharmacycourse.MActivity_Seven;
import com.lanmerix.cgradepharmacycourse.MActivity_Six;
import com.lanmerix.cgradepharmacycourse.MActivity_Three;
import com.lanmerix.cgradepharmacycourse.MActivity_Two;
import com.lanmerix.cgradepharmacycourse.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import interstitial.FullscreenAd;

@RunWith(RobolectricTestRunner.class)
public class FullscreenAdTest {
    /**
     * getField sees only public fields, inherited ones included.
     */
    private static Object field(Object owner, String name) throws Exception {
        return owner.getClass().getField(name).get(owner);
    }

    @Test
    public void everyIndexStoresAndClearsTheAdOfItsOwnOwner() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets MainActivity's fragment commit run, so frameLayout holds the home fragment before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Object[] owners = {
                main.getSupportFragmentManager().findFragmentById(R.id.frameLayout),
                Robolectric.buildActivity(MActivity_Five.class).setup().get(),
                Robolectric.buildActivity(MActivity_Four.class).setup().get(),
                Robolectric.buildActivity(MActivity_One.class).setup().get(),
                Robolectric.buildActivity(MActivity_Seven.class).setup().get(),
                Robolectric.buildActivity(MActivity_Six.class).setup().get(),
                Robolectric.buildActivity(MActivity_Three.class).setup().get(),
                Robolectric.buildActivity(MActivity_Two.class).setup().get()};
        for (int index = 0; index < owners.length; index++) {
            Object owner = owners[index];
            String counter = index == 0 ? "interstitialRetries" : "index";
            FullscreenAdLoader loader = new FullscreenAdLoader(index, owner);

            FullscreenAd ad = new FullscreenAd();
            loader.onAdLoaded(ad);
            assertSame(ad, field(owner, "interstitialAd"));
            ad.callback.onAdDismissedFullScreenContent();
            assertNull(field(owner, "interstitialAd"));
            // One dismissal leaves the owner's counter at 1.
            assertEquals(1, field(owner, counter));
            // The dismissal's reload brings a new ad for the same owner.
            shadowOf(Looper.getMainLooper()).idle();
            FullscreenAd reloaded = (FullscreenAd) field(owner, "interstitialAd");
            // A failed show clears the ad too, but the counter stays at 1, so only dismissals
            // count.
            reloaded.callback.onAdFailedToShowFullScreenContent();
            assertNull(field(owner, "interstitialAd"));
            assertEquals(1, field(owner, counter));

            // An ad stored by a load is cleared again by a later load failure.
            loader.onAdLoaded(new FullscreenAd());
            loader.onAdFailedToLoad(new ads.LoadError(3, "No fill"));
            assertNull(field(owner, "interstitialAd"));
        }
    }
}
