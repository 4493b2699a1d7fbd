/*
 * Drives the boost, CPU, battery and junk screens under Robolectric. The FlowSupport helpers
 * advance the main looper until each flow replaces its fragment with PromoteFragment. The tests
 * then check the promote subtitle and that FeatureState no longer reports the feature as due.
 * setUp calls appStarted before every test, and noFill clears the static AdFill after each one, so
 * a canned fill never reaches the next test. The ran and fill helpers are always called before
 * start, because a screen checks the cool-down and the fill as soon as it is built.
 */
package booster.fast.saver.clean.promote;

import static booster.fast.saver.clean.FlowSupport.advance;
import static booster.fast.saver.clean.FlowSupport.advanceUntil;
import static booster.fast.saver.clean.FlowSupport.appStarted;
import static booster.fast.saver.clean.FlowSupport.shown;
import static booster.fast.saver.clean.FlowSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdFill;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.battery.BatteryActivity;
import booster.fast.saver.clean.battery.BatteryResultFragment;
import booster.fast.saver.clean.boost.BoostActivity;
import booster.fast.saver.clean.boost.BoostResultFragment;
import booster.fast.saver.clean.cpu.CpuActivity;
import booster.fast.saver.clean.cpu.CpuResultFragment;
import booster.fast.saver.clean.cpu.CpuScanFragment;
import booster.fast.saver.clean.junk.JunkActivity;
import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;
import talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter;
import talsaria.lelahad.lelahad.lelahad.dscase.PromoteItem;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlowsTest {
    /**
     * Container ids holding each screen's fragments, kept as raw numbers; shown reads the fragment
     * currently in the given container.
     */
    private static final int BOOST = 2131230820;
    private static final int CPU = 2131230850;
    private static final int BATTERY = 2131230816;

    @Before
    public void setUp() {
        appStarted();
    }

    @After
    public void noFill() {
        // AdFill is static, so a fill left here would still be in place when a later test builds
        // its screen.
        AdFill.set(null);
    }

    private static <T extends FragmentActivity> T start(Class<T> type) {
        // Robolectric's setup runs create, start, postCreate, resume and visible, so the first
        // fragment is attached when this returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void ran(String key) {
        // Uses the wall clock, so the feature under key counts as just run and sits inside its
        // cool-down.
        FeatureState.setLastRunTime(RuntimeEnvironment.getApplication(), key, System.currentTimeMillis());
    }

    private static void fill() {
        // A canned fill whose advertiser text is also what the swipe ad column shows.
        AdFill.set(new AdFill("Advertiser", "Body", "Install", "Social", "Sponsored"));
    }

    @Test
    public void boostCountsUpThenPromoteShowsTheSize() {
        BoostActivity activity = start(BoostActivity.class);
        // Captured before the wait so its size can still be read after promote has replaced it in
        // the container.
        BoostResultFragment result = (BoostResultFragment) shown(activity, BOOST);
        // Advances looper time, up to a 6000 ms limit, until promote sits in the boost container.
        advanceUntil(() -> shown(activity, BOOST) instanceof PromoteFragment, 6000);
        assertTrue(result.size > 0);
        // The subtitle is the format string filled with SizeFormatter's text for the result's
        // size, so promote got the size the result fragment counted up to.
        assertEquals(String.format(activity.getString(2131623991), SizeFormatter.format(result.size)), text(activity, R.id.promote_subtitle_tv));
        // Reaching promote records the boost run, which puts the feature into its cool-down.
        assertFalse(FeatureState.isBoostDue());
    }

    @Test
    public void cpuPanelsRunUntilTheCounterEndsThenTheFanSpins() {
        // Built step by step instead of with setup so talsaria_4 can be checked before visible is
        // called.
        ActivityController<CpuActivity> controller = Robolectric.buildActivity(CpuActivity.class).create().start().postCreate(null).resume();
        CpuActivity activity = controller.get();
        CpuScanFragment scan = (CpuScanFragment) shown(activity, CPU);
        // True while the CPU flow is running; it is false again once promote shows.
        assertTrue(activity.talsaria_4);
        controller.visible();
        advanceUntil(() -> shown(activity, CPU) instanceof CpuResultFragment, 10000);
        // scan is the instance captured before the swap, so its fields show how the scan ended.
        assertTrue(scan.scanFinished);
        assertEquals(View.VISIBLE, scan.leftPanel.getVisibility());
        // An animation is still attached to this view of the result screen when it first shows.
        assertNotNull(activity.findViewById(2131230852).getAnimation());
        // The result stays up on its own timer, for up to 4500 ms, before promote follows.
        advanceUntil(() -> shown(activity, CPU) instanceof PromoteFragment, 4500);
        // Unlike boost and battery, the CPU subtitle is a plain string with no formatted value.
        assertEquals(activity.getString(2131624044), text(activity, R.id.promote_subtitle_tv));
        assertFalse(activity.talsaria_4);
        assertFalse(FeatureState.isCpuCoolerDue());
    }

    @Test
    public void batteryScansThenFillsTheBarThenPromote() {
        BatteryActivity activity = start(BatteryActivity.class);
        assertTrue(activity.talsaria_4);
        advanceUntil(() -> shown(activity, BATTERY) instanceof BatteryResultFragment, 4000);
        ProgressBar bar = activity.findViewById(2131231028);
        // The result fills this bar over time, and promote only follows once the bar has reached
        // at least 80.
        advanceUntil(() -> bar.getProgress() >= 80, 5000);
        advanceUntil(() -> shown(activity, BATTERY) instanceof PromoteFragment, 1500);
        // The battery subtitle is the format string filled with the number 12.
        assertEquals(String.format(activity.getString(2131623988), 12), text(activity, R.id.promote_subtitle_tv));
        assertFalse(activity.talsaria_4);
        assertFalse(FeatureState.isBatterySaverDue());
    }

    @Test
    public void leavingTheCpuOrBatteryResultBeforeItsTimerEndsStopsTheTimer() {
        // Each screen is destroyed while its result is still showing, before that result's timer
        // has led on to promote.
        ActivityController<CpuActivity> cpu = Robolectric.buildActivity(CpuActivity.class).setup();
        advanceUntil(() -> shown(cpu.get(), CPU) instanceof CpuResultFragment, 10000);
        cpu.pause().stop().destroy();
        ActivityController<BatteryActivity> battery = Robolectric.buildActivity(BatteryActivity.class).setup();
        advanceUntil(() -> shown(battery.get(), BATTERY) instanceof BatteryResultFragment, 4000);
        battery.pause().stop().destroy();
        // 6000 ms is longer than either timer, so a timer still running after destroy would have
        // fired by now and recorded its run.
        advance(6000);
        // Still due, so neither screen marked its feature as run after it went away.
        assertTrue(FeatureState.isCpuCoolerDue());
        assertTrue(FeatureState.isBatterySaverDue());
    }

    @Test
    public void aFeatureRunWithinItsCoolDownOpensPromoteAtOnce() {
        // The four arrays line up by index: key i belongs to screens[i], whose fragments sit in
        // containers[i].
        String[] keys = {"EXTRA_KEY_LAST_CLEANED_TIME", "EXTRA_KEY_LAST_BOOST_TIME", "EXTRA_KEY_LAST_CPU_TIME", "EXTRA_KEY_LAST_BATTERY_TIME"};
        Class<?>[] screens = {JunkActivity.class, BoostActivity.class, CpuActivity.class, BatteryActivity.class};
        int[] containers = {2131230950, BOOST, CPU, BATTERY};
        for (int i = 0; i < keys.length; i++) {
            ran(keys[i]);
            @SuppressWarnings("unchecked")
            FragmentActivity activity = start((Class<FragmentActivity>) screens[i]);
            // The key is the failure message, so a failure names the feature that did not go
            // straight to promote.
            assertTrue(keys[i], shown(activity, containers[i]) instanceof PromoteFragment);
        }
        // Past the cool-down the feature is due again, and its screen runs it.
        FeatureState.setLastRunTime(RuntimeEnvironment.getApplication(), "EXTRA_KEY_LAST_BOOST_TIME", System.currentTimeMillis() - FeatureState.COOL_DOWN - 1);
        // One millisecond past COOL_DOWN is enough for the boost screen to run its own flow again.
        assertFalse(shown(start(BoostActivity.class), BOOST) instanceof PromoteFragment);
    }

    @Test
    public void promoteListsDueFeaturesInOrderAndACardOpensItsFeature() {
        // Boost is stamped as just run, so its own screen opens promote at once.
        ran("EXTRA_KEY_LAST_BOOST_TIME");
        fill();
        BoostActivity activity = start(BoostActivity.class);
        // Gives the promote list and its ad header time to bind and lay out before the view
        // holders are read.
        advance(2500);
        RecyclerView list = activity.findViewById(R.id.promote_lv);
        PromoteAdapter adapter = (PromoteAdapter) list.getAdapter();
        List<Integer> types = new ArrayList<>();
        for (PromoteItem item : adapter.getData()) {
            types.add(item.type);
        }
        // The item types in the adapter's order; boost's own card is not among them.
        assertEquals(List.of(0, 4, 2), types);
        // With a fill the ad header sits above the cards.
        assertEquals(1, adapter.getHeaderLayoutCount());
        assertEquals(View.VISIBLE, adapter.getHeaderLayout().findViewById(R.id.holder_splash_ad_view).getVisibility());
        // Adapter position 3 is the third card (type 2), because the ad header takes position 0.
        PromoteAdapter.PromoteViewHolder cpuCard = (PromoteAdapter.PromoteViewHolder) list.findViewHolderForAdapterPosition(3);
        assertEquals(activity.getString(2131624043), cpuCard.title.getText().toString());
        cpuCard.itemView.performClick();
        // A card click finishes the current activity and starts the feature's screen, here
        // CpuActivity.
        assertTrue(activity.isFinishing());
        assertEquals(CpuActivity.class.getName(), shadowOf((Activity) activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAnInterstitialFillTheFlowEndShowsItThenPromote() {
        // commit writes the interstitial unit synchronously, so the boost screen finds it when it
        // is created and loads an ad from the fill.
        zennemex.lelahad.lelahad.eashipd.RemoteConfig.values().edit().putString("GENIUS_CLEANER_INTERSTITIAL", "unit").commit();
        fill();
        BoostActivity activity = start(BoostActivity.class);
        advanceUntil(() -> shown(activity, BOOST) instanceof PromoteFragment, 6000);
        // The loaded ad was shown (and used up), and its close led on to the promote screen.
        assertEquals(0, activity.interstitial.talsaria);
        // Nothing is left waiting to show, because the ad's close already led on to promote.
        assertFalse(activity.interstitialPending);
        assertFalse(FeatureState.isBoostDue());
    }
}
