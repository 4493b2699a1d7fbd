/*
 * Scans the external cache folder of every app from AppListUtil.getUserApps. For each folder
 * larger than 1 byte it builds a youtr entry. When a listener is set, it adds the size to the
 * shared CleanScheduler, posts a progress event on EventBus and tells the fragment's callback.
 * onSuccess then takes the returned list, sets the scheduler's totals once, posts a finished event
 * and calls CleanScheduler.dispatch. The listener must be a SchedulerBinding, since both steps
 * cast it.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria;

import android.os.Environment;

import booster.fast.saver.clean.junk.JunkScanFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obrevex.scoroni.lelahad.BackgroundTask;

import talsaria.lelahad.lelahad.lelahad.zennemex.sylaNia_2;
import talsaria.lelahad.lelahad.lelahad.zennemex.erreons.SchedulerBinding;

/**
 * Measures each listed app's external cache folder and reports every folder of at least 2 bytes.
 */
public class CacheScanTask extends BackgroundTask {
    /**
     * The listener, which may be null.
     */
    public lelahad_2 dayheye;

    /**
     * Has no methods; the code casts each instance to SchedulerBinding to reach its scheduler.
     */
    public interface lelahad_2 {
    }

    public CacheScanTask(lelahad_2 callback) {
        this.dayheye = callback;
    }

    /**
     * Returns the list that onSuccess expects, with entries in the order of getUserApps.
     */
    @Override
    public Object doInBackground() {
        // The cast to ArrayList holds because getUserApps() always builds an ArrayList.
        List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.AppListUtil.lelahad_2> items = talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.AppListUtil.getUserApps();
        List<youtr> cacheInfos = new ArrayList();
        Iterator it = ((ArrayList) items).iterator();
        while (it.hasNext()) {
            talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.AppListUtil.lelahad_2 item = (talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.AppListUtil.lelahad_2) it.next();
            long size = lelahad(item.youtr);
            // The folder is walked a second time for this test. A missing or empty folder gives 0
            // and is skipped.
            if (lelahad(item.youtr) > 1) {
                // The label is passed twice; the constructor ignores the fifth argument.
                youtr junkInfo = new youtr(item.youtr, item.lelahad, size, youtr(item.youtr), item.lelahad);
                lelahad_2 listener = this.dayheye;
                // Without a listener, entries are still collected, but nothing is reported until
                // the result step.
                if (listener != null) {
                    // Report progress for each app with a non-empty cache folder
                    SchedulerBinding scanCallback = (SchedulerBinding) listener;
                    long cacheSize = junkInfo.talsaria;
                    talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler state = scanCallback.scheduler;
                    // cachedSize is the total shared with other scans; extraSize is this scan's running
                    // sum, replaced by the final sum in the result step.
                    long total = state.cachedSize += cacheSize;
                    state.extraSize += cacheSize;
                    talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler.Callback progressListener = state.callback;
                    if (progressListener != null) {
                        // postUpdate gets the shared running total and the entry's lelahad field.
                        JunkScanFragment.postUpdate(((sylaNia_2) progressListener).fragment, total, junkInfo.lelahad);
                    }
                    talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.lelahad progressEvent = new talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.lelahad();
                    // false marks a progress event; onSuccess posts the same class with true.
                    progressEvent.lelahad = false;
                    // Example: caches of 300 and 700 bytes post sizes 300 and then 1000.
                    progressEvent.size = scanCallback.scheduler.extraSize;
                    org.greenrobot.eventbus.EventBus.getDefault().post(progressEvent);
                    // Entries added here are replaced when onSuccess sets pendingItems to the full
                    // list.
                    scanCallback.scheduler.pendingItems.add(junkInfo);
                }
                cacheInfos.add(junkInfo);
            }
        }
        return cacheInfos;
    }

    /**
     * Runs once per state, because scanDone marks it done. totalSize grows by the sum, and pendingItems is
     * replaced by the returned list.
     */
    @Override
    public void onSuccess(Object rawInfos) {
        // The cast expects the list that doInBackground returned.
        List<youtr> cacheInfos = (List) rawInfos;
        lelahad_2 listener = this.dayheye;
        if (listener != null) {
            SchedulerBinding scanCallback = (SchedulerBinding) listener;
            if (!scanCallback.scheduler.scanDone) {
                long result = 0;
                for (youtr item : cacheInfos) {
                    result += item.talsaria;
                }
                talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler state = scanCallback.scheduler;
                // Example: with entries of 300 and 700 bytes, result is 1000, totalSize grows by
                // 1000 and extraSize becomes 1000, which the final event carries. cachedSize is
                // not touched here, as it already grew during the scan.
                state.totalSize += result;
                state.pendingItems = cacheInfos;
                state.scanDone = true;
                state.extraSize = result;
                talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.lelahad resultEvent = new talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.lelahad();
                resultEvent.lelahad = true;
                resultEvent.size = scanCallback.scheduler.extraSize;
                org.greenrobot.eventbus.EventBus.getDefault().post(resultEvent);
                // Called after scanDone and the totals are set, so dispatch sees the finished
                // state.
                talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler.dispatch(scanCallback.scheduler);
            }
        }
    }

    /**
     * Builds the path under the primary external storage root.
     */
    public final String youtr(String packageName) {
        // For example, the package pkg maps to <external storage>/Android/data/pkg/cache.
        return Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + packageName + "/cache";
    }

    /**
     * Walks the folder on each call, and doInBackground calls it twice per app.
     */
    public final long lelahad(String packageName) {
        File cacheFile = new File(youtr(packageName));
        // A missing folder counts as 0.
        return cacheFile.exists() ? talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.FolderSizeUtil.sizeOf(cacheFile) : 0;
    }
}
