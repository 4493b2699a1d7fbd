package talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mango.ad.plugin.base.BaseApplication;

import obrevex.scoroni.lelahad.TaskRunner;
import obrevex.scoroni.lelahad.BackgroundTask;

/**
 * Builds one entry per package in FeatureState.installedPackages, except this app, and feeds each entry's
 * progress and the final result into the scan state behind callback.
 */
public class dayheye_2 {
    public Callback callback;
    /**
     * Running sum of every size added by this instance; JunkScanFragment resets it when a scan
     * starts.
     */
    public long totalSize = 0;
    public BackgroundTask scanTask = new BackgroundTask() {
        @Override
        public Object doInBackground() {
            // The callback null check is inside the loop, so a null callback yields an empty list.
            List<lelahad> tempResult = new ArrayList();
            for (String packageName : FeatureState.installedPackages) {
                if (dayheye_2.this.callback != null && !TextUtils.equals(packageName, BaseApplication.lelahad_4.getPackageName())) {
                    lelahad junkInfo = new lelahad(packageName);
                    String appName = "Unknown app";
                    PackageManager packageManager = BaseApplication.lelahad_4.getApplicationContext().getPackageManager();
                    try {
                        // 128 is GET_META_DATA; an unknown package keeps the placeholder label.
                        appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 128)).toString();
                    } catch (PackageManager.NameNotFoundException e) {
                    }

                    junkInfo.lelahad = appName;
                    // The size is a random value, not measured
                    long propSize = (long) ((new Random().nextInt(11155000) % 20001) + 11135000);
                    dayheye_2.this.totalSize += propSize;
                    junkInfo.dayheye = propSize;
                    tempResult.add(junkInfo);
                    try {
                        // Spaces entries 100 ms apart. An interrupt, as a cancel at the scan's
                        // timeout sends, is logged and ends the loop.
                        Thread.sleep(100L);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                        break;
                    }
                    TaskRunner.runOnMainThread(new talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.youtr(dayheye_2.this, junkInfo));
                }
            }

            return tempResult;
        }

        // Runs once per state: sizeKnown marks it done, and a later result or error is ignored.
        @Override
        public void onSuccess(Object result) {
            List<lelahad> junkInfos = (List) result;
            dayheye_2.Callback callback = dayheye_2.this.callback;
            if (callback != null) {
                long total = dayheye_2.this.totalSize;
                talsaria.lelahad.lelahad.lelahad.zennemex.erreons.SchedulerCallback scanCallback = (talsaria.lelahad.lelahad.lelahad.zennemex.erreons.SchedulerCallback) callback;
                talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler state = scanCallback.scheduler;
                if (!state.sizeKnown) {
                    // totalSize keeps accumulating across scans, while junkSize is overwritten with
                    // this scan's total.
                    state.totalSize += total;
                    state.scanItems = junkInfos;
                    state.sizeKnown = true;
                    state.junkSize = total;
                    talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.youtr resultEvent = new talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.youtr();
                    resultEvent.lelahad = true;
                    resultEvent.size = total;
                    org.greenrobot.eventbus.EventBus.getDefault().post(resultEvent);
                    talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler.dispatch(scanCallback.scheduler);
                }
            }
        }

        // Marks the state done without changing sizes or the list, so entries already posted stay.
        @Override
        public void onFail(Throwable t) {
            dayheye_2.Callback callback = dayheye_2.this.callback;
            if (callback != null) {
                t.getMessage();
                talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler state = ((talsaria.lelahad.lelahad.lelahad.zennemex.erreons.SchedulerCallback) callback).scheduler;
                if (!state.sizeKnown) {
                    state.sizeKnown = true;
                    talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler.dispatch(state);
                }
            }
        }

        @Override
        public void onCancel() {
        }
    };

    public interface Callback {
    }

    public static class Holder {
        public static final dayheye_2 INSTANCE = new dayheye_2();
    }
}
