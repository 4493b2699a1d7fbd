/*
 * Decides whether each cleaning feature is due, using last-run times kept in one private
 * preferences file. setLastRunTime writes a time under a key, and each due check reads the same
 * key through BaseApplication.lelahad_4, which is set only in that Application's onCreate. A
 * feature's check sees a run only when the key passed to setLastRunTime matches its own key.
 * installedPackages is a shared mutable static list.
 */
package dayheye.lelahad.lelahad.youtr.sylaNia;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mango.ad.plugin.base.BaseApplication;

public class FeatureState {
    // Package names of the installed user apps, published by MainApplication.
    public static List<String> installedPackages = new ArrayList<>();

    // A feature is due again once this much time has passed since its last run.
    public static final long COOL_DOWN = 10 * 60 * 1000L;
    private static final String PREFS = "feature_prefs";

    // Junk clean is due.
    public static boolean isJunkCleanDue() {
        return due("EXTRA_KEY_LAST_CLEANED_TIME");
    }

    // Memory boost is due.
    public static boolean isBoostDue() {
        return due("EXTRA_KEY_LAST_BOOST_TIME");
    }

    // Battery saver is due.
    public static boolean isBatterySaverDue() {
        return due("EXTRA_KEY_LAST_BATTERY_TIME");
    }

    // CPU cooler is due.
    public static boolean isCpuCoolerDue() {
        return due("EXTRA_KEY_LAST_CPU_TIME");
    }

    // Stores the time of a feature's last run.
    public static void setLastRunTime(Context context, String key, long time) {
        // apply updates the in-memory preferences at once and writes to disk later, so a due check
        // straight afterwards already sees the new time.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(key, time).apply();
    }

    private static boolean due(String key) {
        long last = BaseApplication.lelahad_4.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(key, 0L);
        // A key never written reads 0, so a feature never run is due. The test is strictly
        // greater, so exactly 600000 ms later is not yet due, and a clock set back gives a
        // negative gap and not due.
        return System.currentTimeMillis() - last > COOL_DOWN;
    }
}
