package talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import dayheye.lelahad.lelahad.youtr.sylaNia.hetil_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mango.ad.plugin.base.BaseApplication;

import obrevex.scoroni.lelahad.obrevex_2;
import obrevex.scoroni.lelahad.talsaria_2;

/**
 * Builds one entry per package in hetil_2.lelahad_4, except this app, and feeds each entry's
 * progress and the final result into the scan state behind youtr.
 */
public class dayheye_2 {
    public youtr youtr;
    /**
     * Running sum of every size added by this instance; JunkScanFragment resets it when a scan
     * starts.
     */
    public long lelahad_4 = 0;
    public talsaria_2 dayheye_4 = new talsaria_2() {
        @Override
        public Object lelahad() {
            // The youtr null check is inside the loop, so a null callback yields an empty list.
            List<lelahad> tempResult = new ArrayList();
            for (String packageName : hetil_2.lelahad_4) {
                if (dayheye_2.this.youtr != null && !TextUtils.equals(packageName, BaseApplication.lelahad_4.getPackageName())) {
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
                    dayheye_2.this.lelahad_4 += propSize;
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
                    obrevex_2.lelahad(new talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.youtr(dayheye_2.this, junkInfo));
                }
            }

            return tempResult;
        }

        // Runs once per state: lelahad_4 marks it done, and a later result or error is ignored.
        @Override
        public void lelahad(Object result) {
            List<lelahad> junkInfos = (List) result;
            dayheye_2.youtr callback = dayheye_2.this.youtr;
            if (callback != null) {
                long total = dayheye_2.this.lelahad_4;
                talsaria.lelahad.lelahad.lelahad.zennemex.erreons.youtr scanCallback = (talsaria.lelahad.lelahad.lelahad.zennemex.erreons.youtr) callback;
                talsaria.lelahad.lelahad.lelahad.zennemex.erreons.lelahad state = scanCallback.lelahad;
                if (!state.lelahad_4) {
                    // talsaria_4 keeps accumulating across scans, while ponsi is overwritten with
                    // this scan's total.
                    state.talsaria_4 += total;
                    state.dscase = junkInfos;
                    state.lelahad_4 = true;
                    state.ponsi = total;
                    talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.youtr resultEvent = new talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.youtr();
                    resultEvent.lelahad = true;
                    resultEvent.youtr = total;
                    org.greenrobot.eventbus.EventBus.getDefault().post(resultEvent);
                    talsaria.lelahad.lelahad.lelahad.zennemex.erreons.lelahad.lelahad(scanCallback.lelahad);
                }
            }
        }

        // Marks the state done without changing sizes or the list, so entries already posted stay.
        @Override
        public void lelahad(Throwable t) {
            dayheye_2.youtr callback = dayheye_2.this.youtr;
            if (callback != null) {
                t.getMessage();
                talsaria.lelahad.lelahad.lelahad.zennemex.erreons.lelahad state = ((talsaria.lelahad.lelahad.lelahad.zennemex.erreons.youtr) callback).lelahad;
                if (!state.lelahad_4) {
                    state.lelahad_4 = true;
                    talsaria.lelahad.lelahad.lelahad.zennemex.erreons.lelahad.lelahad(state);
                }
            }
        }

        @Override
        public void youtr() {
        }
    };

    public interface youtr {
    }

    public static class dayheye_3 {
        public static final dayheye_2 lelahad = new dayheye_2();
    }
}
