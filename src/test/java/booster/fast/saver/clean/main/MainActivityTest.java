/*
 * Exercises the home screen under Robolectric, with frames paused and overlay permission granted
 * by default. The tests cover the storage gauge and its pulse, feature buttons gated on
 * MainApplication.initialized, storage prompts for the junk buttons, the rate dialog on back, the
 * overlay prompt, and the banner and interstitial ads. Each test builds the screen with home(),
 * which idles 1 s of looper time, and reads started activities from the application's shadow queue
 * through nextStarted. Ad fills and remote config values are set before home(), and tearDown
 * resets the fill and sets initialized back to true.
 */
package booster.fast.saver.clean.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import booster.fast.saver.clean.app.MainApplication;
import booster.fast.saver.clean.base.FirstBaseActivity;
import booster.fast.saver.clean.battery.BatteryActivity;
import booster.fast.saver.clean.boost.BoostActivity;
import booster.fast.saver.clean.cpu.CpuActivity;
import booster.fast.saver.clean.junk.JunkActivity;

import com.facebook.ads.AdFill;
import com.facebook.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mango.ad.plugin.activity.PermissionPromptActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import zennemex.lelahad.lelahad.eashipd.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws InterruptedException {
        // Frames follow the looper clock, so the idle steps drive the pulse animation.
        ShadowChoreographer.setPaused(true);
        // Overlay permission starts granted, so the prompt activity is not started; one test turns
        // it off.
        ShadowSettings.setCanDrawOverlays(true);
        // the app start's package scan runs on a pool thread
        for (int i = 0; i < 500 && !MainApplication.initialized; i++) {
            Thread.sleep(10);
        }
    }

    @After
    public void tearDown() {
        AdFill.set(null);
        // Restores initialized for later tests, because one test sets it to false.
        MainApplication.initialized = true;
    }

    private MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets the screen's start-up posts and first animation frames
        // run.
        idle(1000);
        return home;
    }

    private static void idle(int millis) {
        // Runs whole 100 ms steps only: a value below 100 does nothing, and 250 runs two steps.
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private String text(MainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Returns the class name for an explicit start, the data URI for an implicit one, and null
        // when nothing was started; each call takes the entry off the queue.
        return next == null ? null : next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName();
    }

    @Test
    public void storageGaugeShowsUsedShareAndSizesWithPermissionAndTheJunkButtonPulsesWhileInFront() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 4096-byte blocks: 1000 in all, 250 available, so 750 used (75 %)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1000);
        MainActivity home = controller.get();
        assertEquals(View.VISIBLE, home.findViewById(2131230799).getVisibility());
        assertEquals("75%", text(home, 2131230798));
        // 750 × 4096 = 3072000 bytes shows as 2.9MB and 1000 × 4096 = 4096000 bytes as 3.9MB, so
        // sizes use 1024-based units with one decimal.
        assertEquals("Used: 2.9MB", text(home, 2131230801));
        assertEquals("Total: 3.9MB", text(home, 2131230800));

        // The pulse runs while the screen is resumed, stops on pause and starts again on resume.
        assertTrue(home.animatorSet.isStarted());
        controller.pause();
        // Two idle seconds after pause show that the pulse stays stopped.
        idle(2000);
        assertFalse(home.animatorSet.isStarted());
        controller.resume();
        assertTrue(home.animatorSet.isStarted());
    }

    @Test
    public void storagePanelIsHiddenWithoutPermission() {
        assertEquals(View.GONE, home().findViewById(2131230799).getVisibility());
    }

    @Test
    public void featureButtonsToastUntilInitializedThenOpenTheirScreens() {
        MainActivity home = home();
        // Set to false after the screen is built, to act as a click that comes before start-up has
        // finished.
        MainApplication.initialized = false;
        home.findViewById(2131230982).performClick();
        assertEquals(home.getString(2131623983), ShadowToast.getTextOfLatestToast());
        // While not initialized, the click starts nothing and only shows the toast.
        assertNull(nextStarted());

        MainApplication.initialized = true;
        home.findViewById(2131230982).performClick();
        assertEquals(BoostActivity.class.getName(), nextStarted());
        home.findViewById(2131230983).performClick();
        assertEquals(CpuActivity.class.getName(), nextStarted());
        home.findViewById(2131230981).performClick();
        assertEquals(BatteryActivity.class.getName(), nextStarted());
    }

    /** Answers the last permission request as the system does. */
    private void answerStorageRequest(MainActivity home, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Every requested permission gets the same result, e.g. all denied or all granted.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // Only a grant is also recorded in the shadow, so later permission checks agree with the
        // result delivered.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, answer));
        // Lets posts from the result handler run, so a start made there can be read afterwards.
        idle(100);
    }

    @Test
    public void junkButtonsAskForStorageAndOpenJunkOnlyWhenAllowed() {
        MainActivity home = home();
        home.findViewById(2131230985).performClick();
        assertTrue(List.of(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        answerStorageRequest(home, PackageManager.PERMISSION_DENIED);
        // A denial starts nothing.
        assertNull(nextStarted());

        // The other junk button repeats the request, and a grant opens the junk screen.
        home.findViewById(2131230984).performClick();
        answerStorageRequest(home, PackageManager.PERMISSION_GRANTED);
        assertEquals(JunkActivity.class.getName(), nextStarted());
    }

    @Test
    public void backShowsRateDialogOnceItsCloseDismissesThenBackLeaves() {
        MainActivity home = home();
        home.onBackPressed();
        // The first back shows the rate dialog instead of leaving.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you like Fast Booster Cleaner? Please give us five stars!",
                ((TextView) dialog.findViewById(zennemex.lelahad.lelahad.R.id.rate_des)).getText().toString());
        dialog.findViewById(zennemex.lelahad.lelahad.R.id.rate_close).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog keeps the home screen open.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The second back leaves, because the dialog is shown only once.
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOkOpensTheStorePage() {
        MainActivity home = home();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The ok button starts an implicit intent whose data URI is checked next, and it dismisses
        // the dialog.
        dialog.findViewById(zennemex.lelahad.lelahad.R.id.rate_ok).performClick();
        assertEquals("market://details?id=booster.fast.saver.clean", nextStarted());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void permissionPromptOpensOnlyWhenOverlayPermissionIsMissing() {
        home();
        // With overlay permission granted, building home starts nothing.
        assertNull(nextStarted());
        ShadowSettings.setCanDrawOverlays(false);
        // A second home screen, built without overlay permission, starts the permission prompt.
        home();
        assertEquals(PermissionPromptActivity.class.getName(), nextStarted());
    }

    /**
     * Collects FirstBaseActivity.Helper events posted on the default EventBus, in the order they
     * arrive.
     */
    public static class InterstitialEnd {
        public final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEnd(FirstBaseActivity.Helper event) {
            events.add(event);
        }
    }

    @Test
    public void bannerAndInterstitialLoadThroughTheStandInAndClosedInterstitialPostsTheEvent() {
        // Set before home() is built, so the screen's ad setup can see the unit value.
        RemoteConfig.values().edit().putString("GENIUS_CLEANER_INTERSTITIAL", "unit").commit();
        // With this fill, both the banner and the interstitial load.
        AdFill.set(new AdFill("Acme", "Best widgets", "Install", "", "Sponsored"));
        MainActivity home = home();
        ViewGroup banner = home.findViewById(2131230980);
        // The banner holds the ad view, filled by its load.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(1, ((AdView) banner.getChildAt(0)).getChildCount());

        InterstitialEnd end = new InterstitialEnd();
        EventBus.getDefault().register(end);
        try {
            // After ponsi and one idle step, hasInterstitial reports true.
            home.ponsi();
            idle(100);
            assertTrue(home.hasInterstitial());
            home.sylaNia();
            // sylaNia does not post the end event directly; the event appears after the next idle
            // step.
            assertTrue(end.events.isEmpty());
            idle(100);
            assertEquals(1, end.events.size());
            // Once the event is posted, hasInterstitial is false again, so each interstitial gives
            // exactly one end event.
            assertFalse(home.hasInterstitial());
        } finally {
            EventBus.getDefault().unregister(end);
        }
    }

    @Test
    public void interstitialThatFailsWhileItsShowIsAwaitedStillPostsTheEvent() {
        RemoteConfig.values().edit().putString("GENIUS_CLEANER_INTERSTITIAL", "unit").commit();
        MainActivity home = home();
        InterstitialEnd end = new InterstitialEnd();
        EventBus.getDefault().register(end);
        try {
            // No idle step follows, so the load is still pending when sylaNia asks for the show.
            home.ponsi();
            // still loading: the show is asked for and awaits the load, which finds no fill
            assertTrue(home.hasInterstitial());
            home.sylaNia();
            idle(100);
            // Exactly one end event is posted even though no ad was ever filled.
            assertEquals(1, end.events.size());
        } finally {
            EventBus.getDefault().unregister(end);
        }
    }
}
