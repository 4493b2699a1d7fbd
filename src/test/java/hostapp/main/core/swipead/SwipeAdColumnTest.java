/*
 * Opens the swipe menu with a fling on the left trigger and checks the ad column and the rules
 * that stop the menu from showing. noFill resets the static AdFill after each test. The second
 * test walks through one sequence: a show and a dismiss, then a swipe blocked by the wait since
 * the last request, then one blocked by BaseActivity.active, and finally a swipe that shows once
 * neither applies.
 */
package hostapp.main.core.swipead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.facebook.ads.AdFill;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import booster.fast.saver.clean.R;
import obrevex.nfectedh.SwipeController;
import swipe.core.SwipeManager;
import swipe.core.SwipeMenuOpenTest;
import swipe.core.SwipeTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SwipeAdColumnTest {
    @After
    public void noFill() {
        AdFill.set(null);
    }

    @Test
    public void aFilledAdShowsInTheMenuColumn() {
        SwipeTestSupport.startApp();
        // The fill is set after startApp and before the fling, so the ad column is built from it
        // when the menu opens.
        AdFill.set(new AdFill("Advertiser", "Body", "Install", "Social", "Sponsored"));
        SwipeController swipe = SwipeManager.getInstance().controller;
        SwipeMenuOpenTest.fling(swipe.leftTop, 200);

        assertTrue(swipe.isShowing());
        // Exactly one child, the ad view inflated for the fill, carrying the fill's advertiser
        // name in tv_name.
        assertEquals(1, swipe.adColumnView.getChildCount());
        TextView name = swipe.adColumnView.findViewById(R.id.tv_name);
        assertEquals("Advertiser", name.getText().toString());
    }

    @Test
    public void aSwipeWithin5sOfTheLastRequestOrWhileAnAppScreenIsActiveDoesNotShow() {
        SwipeTestSupport.startApp();
        SwipeController swipe = SwipeManager.getInstance().controller;
        SwipeMenuOpenTest.fling(swipe.leftTop, 200);
        SwipeManager.getInstance().dismiss(true);
        // A second of looper time lets the dismiss finish, but the wait is measured on the wall
        // clock, so it does not end here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(swipe.isShowing());

        SwipeMenuOpenTest.fling(swipe.leftTop, 200);
        // This swipe comes too soon after the last request, so the menu stays shut.
        assertFalse(swipe.isShowing());

        // 5 s later (the wait is measured on the wall clock)
        ((SwipeAdManager$ShowTask$Callback) swipe.showListener).this$1.this$0.lastShowTime -= 5000L;
        // With active set, an app screen is treated as in front, and that alone keeps the menu
        // shut.
        mango.ad.plugin.base.BaseActivity.active = true;
        SwipeMenuOpenTest.fling(swipe.leftTop, 200);
        assertFalse(swipe.isShowing());

        mango.ad.plugin.base.BaseActivity.active = false;
        SwipeMenuOpenTest.fling(swipe.leftTop, 200);
        assertTrue(swipe.isShowing());
    }
}
