/*
 * Checks the splash screen's two endings after 5.6 s of looper time. With no ad fill, the progress
 * reaches 100 % and the home screen opens. With a fill, the ad is shown with a skip control, and
 * tapping skip opens home. Storage permissions are granted and frames paused before each test, and
 * the fill is reset to null after each one.
 */
package booster.fast.saver.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import booster.fast.saver.clean.main.MainActivity;

import com.facebook.ads.AdFill;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void allowStorage() {
        // Pausing the choreographer ties frame callbacks to the looper clock, so the 100 ms idle
        // steps drive the splash animations deterministically.
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void clearFill() {
        AdFill.set(null);
    }

    private SplashActivity runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 56 steps of 100 ms move the clock 5.6 s, enough for both tests to reach their end state.
        for (int i = 0; i < 56; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return splash;
    }

    private void assertHomeOpened(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must both start home and finish itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutAdFillProgressReachesFullAndHomeOpens() {
        SplashActivity splash = runSplash();
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("100%", ((TextView) splash.findViewById(R.id.percentage)).getText().toString());
        assertHomeOpened(splash);
    }

    @Test
    public void withAdFillTheAdShowsWithSkipAndSkipOpensHome() {
        AdFill.set(new AdFill("Acme", "Best widgets", "Install", "", "Sponsored"));
        SplashActivity splash = runSplash();
        // With a fill, no start has been recorded yet; the ad holds the screen until skip is
        // tapped.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ViewGroup ad = splash.findViewById(R.id.ad_container);
        assertEquals("Acme", ((TextView) ad.findViewById(R.id.tv_name)).getText().toString());
        // Once the ad is up, the skip area is visible and the waiting area is gone.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.skip_layout).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.waiting_layout).getVisibility());

        // performClick runs the skip handler directly, so the start of home is recorded without
        // any idling.
        splash.findViewById(R.id.skip).performClick();
        assertHomeOpened(splash);
    }
}
