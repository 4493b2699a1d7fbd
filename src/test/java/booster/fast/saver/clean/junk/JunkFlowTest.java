/*
 * Drives the junk screen end to end. Cache files are written under external storage, packages are
 * installed in the shadow package manager, and FeatureState's user-app list is replaced before
 * JunkActivity is built. Scans run on the shared pool in real time, so tests use idleUntil until a
 * view turns visible and then advance to settle the screen. Timed stages such as the clean
 * countdown and the scan timeout are moved with advance. The tests cover groups and checkboxes,
 * the countdown to the promote screen, the timeout, totals past the int range, an empty scan, a
 * repeated scan and rows after the screen returns to the front.
 */
package booster.fast.saver.clean.junk;

import static booster.fast.saver.clean.FlowSupport.advance;
import static booster.fast.saver.clean.FlowSupport.advanceUntil;
import static booster.fast.saver.clean.FlowSupport.appStarted;
import static booster.fast.saver.clean.FlowSupport.idleUntil;
import static booster.fast.saver.clean.FlowSupport.shown;
import static booster.fast.saver.clean.FlowSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import booster.fast.saver.clean.junk.adapter.JunkResultAdapter;
import booster.fast.saver.clean.junk.adapter.JunkScanAdapter;
import booster.fast.saver.clean.promote.PromoteFragment;
import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;
import talsaria.lelahad.lelahad.lelahad.dayheye.ExecutorHolder;
import talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter;
import talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup;

@RunWith(RobolectricTestRunner.class)
public class JunkFlowTest {
    /**
     * Fragment container id passed to shown(); it is a raw resource id, so it must track the
     * generated R values.
     */
    private static final int CONTAINER = 2131230950;

    @Before
    public void setUp() {
        // Waits for the application's start-up work first, so its own write of the list cannot
        // replace the empty list set next.
        appStarted();
        // A fresh mutable list for each test: some tests add to it, and a new list drops names
        // left by earlier tests.
        FeatureState.installedPackages = new ArrayList<>();
    }

    /**
     * Installs pkg and writes one zero-filled file per size into its Android/data cache directory,
     * named f0, f1 and so on; e.g. sizes 1000 and 500 give 1500 bytes.
     */
    private static void installWithCache(String pkg, int... sizes) throws IOException {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // mkdirs creates missing parents and leaves existing directories alone, so a second call
        // for the same package rewrites the same f files.
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + pkg + "/cache");
        dir.mkdirs();
        for (int i = 0; i < sizes.length; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "f" + i))) {
                out.write(new byte[sizes[i]]);
            }
        }
    }

    /** Two apps with 1500 and 2048 bytes of cache, both in the user-app list; scans to the result list. */
    private static JunkActivity scanToResults() throws IOException {
        installWithCache("com.example.alpha", 1000, 500);
        installWithCache("com.example.beta", 2048);
        // The cache across both apps totals 1000 + 500 + 2048 = 3548 bytes, the figure the tests
        // assert.
        FeatureState.installedPackages = Arrays.asList("com.example.alpha", "com.example.beta");
        JunkActivity activity = Robolectric.buildActivity(JunkActivity.class).setup().get();
        // The scan threads run in real time, so this polls until the view turns visible instead of
        // advancing a fixed time.
        idleUntil(() -> activity.findViewById(2131230958).getVisibility() == View.VISIBLE);
        // Two more 100 ms steps let the result screen settle before its view holders are read.
        advance(200);
        return activity;
    }

    /**
     * Finds a group by its type; the tests treat type 0 as the app-cache group and type 1 as the
     * memory group.
     */
    private static JunkGroup group(JunkResultAdapter adapter, int type) {
        for (JunkGroup g : adapter.groups) {
            if (g.type == type) {
                return g;
            }
        }
        // Fails the test instead of returning null when the adapter has no such group.
        throw new AssertionError("no group " + type);
    }

    @Test
    public void scanFillsRowsAndListsBothGroupsExpandedAndChecked() throws IOException {
        JunkActivity activity = scanToResults();

        RecyclerView list = activity.findViewById(2131230957);
        JunkResultAdapter adapter = (JunkResultAdapter) list.getAdapter();
        JunkGroup cache = group(adapter, 0);
        // 3548 = 1000 + 500 from alpha plus 2048 from beta, one item per app.
        assertEquals(3548, cache.totalSize);
        assertEquals(2, cache.items.size());
        JunkGroup memory = group(adapter, 1);
        assertEquals(2, memory.items.size());

        // The memory row shows its final size with the done mark.
        RecyclerView rows = activity.findViewById(2131230955);
        // Position 1 of the scan list is the memory row.
        JunkScanAdapter.ScanVH memoryRow = (JunkScanAdapter.ScanVH) rows.findViewHolderForAdapterPosition(1);
        assertEquals(SizeFormatter.format(memory.totalSize), memoryRow.sizeView.getText().toString());
        assertEquals(View.VISIBLE, memoryRow.doneView.getVisibility());
        // Both groups expanded: two group rows and four child rows.
        assertEquals(6, adapter.getItemCount());
        JunkResultAdapter.RubbishChildVH child = (JunkResultAdapter.RubbishChildVH) list.findViewHolderForAdapterPosition(1);
        assertTrue(child.checkBox.isChecked());

        // The group's box unchecks all its children; a tap on the group folds it.
        JunkResultAdapter.RubbishGroupVH first = (JunkResultAdapter.RubbishGroupVH) list.findViewHolderForAdapterPosition(0);
        // Clicks the group's checkbox, which is separate from the row click below that folds the
        // group.
        first.checkBox.performClick();
        advance(100);
        assertFalse(((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(2131230937)).isChecked());
        first.itemView.performClick();
        advance(100);
        // Folding the first group removes its two child rows: 6 − 2 = 4.
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void cleanCountsDownToPromoteAndStoresTheTime() throws IOException {
        JunkActivity activity = scanToResults();
        // The total is read before cleaning, so the promote subtitle can be checked against it.
        long total = ((JunkScanFragment) shown(activity, CONTAINER)).totalSize;
        // The clean is due before it runs and no longer due after it, which is how the stored time
        // is observed.
        assertTrue(FeatureState.isJunkCleanDue());

        activity.findViewById(2131230956).performClick();
        advance(100);
        assertTrue(shown(activity, CONTAINER) instanceof JunkResultFragment);
        // Back while cleaning only shows a toast and keeps the screen open.
        activity.onBackPressed();
        assertEquals(activity.getString(2131624054), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Six seconds of looper time cover the countdown, which ends on the promote screen.
        advance(6000);
        assertTrue(shown(activity, CONTAINER) instanceof PromoteFragment);
        assertEquals(String.format(activity.getString(2131624049), SizeFormatter.format(total)), text(activity, booster.fast.saver.clean.R.id.promote_subtitle_tv));
        assertFalse(FeatureState.isJunkCleanDue());
    }

    @Test
    public void aScanThatNeverReportsEndsAtTheTimeout() {
        // A thousand names with no installed package are given to the scan, which the test expects
        // to end only at the timeout.
        for (int i = 0; i < 1000; i++) {
            FeatureState.installedPackages.add("com.example.slow" + i);
        }
        JunkActivity activity = Robolectric.buildActivity(JunkActivity.class).setup().get();
        // Reads the scheduler singleton directly, so the scan's state can be checked before the
        // timeout.
        talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler scheduler = talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler.Holder.INSTANCE;
        // Waits until the scan reports done with items; the next line asserts that no size is
        // known yet.
        idleUntil(() -> scheduler.scanDone && !scheduler.scanItems.isEmpty());
        assertFalse(scheduler.sizeKnown);
        // 30 s of looper time reaches the scan timeout.
        advance(30000);
        idleUntil(() -> activity.findViewById(2131230958).getVisibility() == View.VISIBLE);
        assertFalse(activity.talsaria_4);
        // The memory scan was cancelled at the timeout, which ends its loop.
        idleUntil(() -> ((ThreadPoolExecutor) ExecutorHolder.getInstance().executor).getActiveCount() == 0);
    }

    @Test
    public void twoHundredAppsTotalPastTwoGibibytesAndTheCleanCountsDownFromThere() {
        // About 11.1 MB an app, so 200 apps come to about 2.2 GB; the scan takes 20 seconds.
        for (int i = 0; i < 200; i++) {
            FeatureState.installedPackages.add("com.example.app" + i);
        }
        JunkActivity activity = Robolectric.buildActivity(JunkActivity.class).setup().get();
        idleUntil(() -> activity.findViewById(2131230958).getVisibility() == View.VISIBLE);
        advance(200);
        JunkGroup memory = group((JunkResultAdapter) ((RecyclerView) activity.findViewById(2131230957)).getAdapter(), 1);
        // Summed as a long: 200 items of about 11.1 MB each pass Integer.MAX_VALUE (2147483647),
        // which an int sum would wrap.
        long sum = 0;
        for (talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkItem item : memory.items) {
            sum += item.size;
        }
        assertTrue(sum > Integer.MAX_VALUE);
        // totalSize must equal the long sum, so the group's total also holds values past the int
        // range.
        assertEquals(sum, memory.totalSize);

        activity.findViewById(2131230956).performClick();
        advance(100);
        // The counter's first value is the whole size.
        List<String> counter = new ArrayList<>();
        ((JunkResultFragment) shown(activity, CONTAINER)).sizeView.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            // Records every text the size view is set to; only afterTextChanged needs a body.
            public void afterTextChanged(Editable text) {
                counter.add(text.toString());
            }
        });
        // Fails if the counter has not set any text within 1000 ms of looper time.
        advanceUntil(() -> !counter.isEmpty(), 1000);
        // The first value shown is the full sum, formatted the same way as the result list.
        assertEquals(SizeFormatter.format(sum), counter.get(0));
    }

    @Test
    public void nothingToCleanOpensPromoteWithZero() {
        JunkActivity activity = Robolectric.buildActivity(JunkActivity.class).setup().get();
        // No user apps are listed, so nothing is found and the screen goes straight to the promote
        // fragment.
        idleUntil(() -> shown(activity, CONTAINER) instanceof PromoteFragment);
        advance(100);
        // A zero total shows in the subtitle as the bare string 0.
        assertEquals("0", text(activity, booster.fast.saver.clean.R.id.promote_subtitle_tv));
    }

    /** The largest sizes the live rows were sent while scanning. */
    public static class LiveRows {
        /**
         * Largest app-cache size seen; events whose lelahad flag is true leave it unchanged.
         */
        public long appCache;
        public long memory;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onAppCache(talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.lelahad event) {
            // Keeps the maximum, so the final value is the largest size sent during the scan
            // rather than the last one.
            appCache = event.lelahad ? appCache : Math.max(appCache, event.size);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMemory(talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.youtr event) {
            memory = event.lelahad ? memory : Math.max(memory, event.size);
        }
    }

    @Test
    public void secondScanCountsOnlyItsOwnSizesFromZero() throws IOException {
        // The first scan runs unobserved; its sizes must not carry into the second scan.
        scanToResults();
        LiveRows live = new LiveRows();
        // Registered only for the second scan and unregistered in finally, so later tests see no
        // extra subscriber.
        EventBus.getDefault().register(live);
        JunkActivity again;
        try {
            // Installs the same packages again; the cache files are rewritten at the same sizes.
            again = scanToResults();
        } finally {
            EventBus.getDefault().unregister(live);
        }
        JunkGroup memory = group((JunkResultAdapter) ((RecyclerView) again.findViewById(2131230957)).getAdapter(), 1);
        long sum = 0;
        for (talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkItem item : memory.items) {
            sum += item.size;
        }
        assertEquals(sum, memory.totalSize);
        // The live memory row peaks at exactly the result total, so the second count starts from
        // zero instead of adding to the first.
        assertEquals(sum, live.memory);
        // 3548 bytes, the same as a single scan, not the 7096 that two scans added together would
        // give.
        assertEquals(3548, live.appCache);
    }

    @Test
    public void rowsFollowTheScanAgainWhenTheScreenIsBackInFront() {
        // Thirty apps keep the memory scan busy for three seconds.
        for (int i = 0; i < 30; i++) {
            FeatureState.installedPackages.add("com.example.app" + i);
        }
        ActivityController<JunkActivity> controller = Robolectric.buildActivity(JunkActivity.class).setup();
        // Sends the screen to the background and back while the scan is still running.
        controller.pause().stop();
        controller.start().resume();
        RecyclerView rows = controller.get().findViewById(2131230955);
        JunkScanAdapter.ScanVH memoryRow = (JunkScanAdapter.ScanVH) rows.findViewHolderForAdapterPosition(1);
        // Captured after the return; the row must move away from this text, which shows that
        // updates reach the rows again.
        String before = memoryRow.sizeView.getText().toString();
        idleUntil(() -> !before.equals(memoryRow.sizeView.getText().toString()));
        // Finally waits for the result view, so the scan has completed.
        idleUntil(() -> controller.get().findViewById(2131230958).getVisibility() == View.VISIBLE);
    }
}
