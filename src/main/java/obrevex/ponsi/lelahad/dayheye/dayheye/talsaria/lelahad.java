package obrevex.ponsi.lelahad.dayheye.dayheye.talsaria;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;

import mango.ad.plugin.base.BaseApplication;

/** Device helpers: the platform's power profile and dp to px. */
public class lelahad {
    private static Object powerProfile;

    private static Object powerProfile(Context context) throws Exception {
        if (powerProfile == null) {
            powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(context);
        }
        return powerProfile;
    }

    private static Object call(Context context, String method, Class<?>[] types, Object... args) throws Exception {
        Object profile = powerProfile(context);
        return profile.getClass().getMethod(method, types).invoke(profile, args);
    }

    /** Average power in mA of a power-profile item at the given level, or 0 when unknown. */
    public static double lelahad(Context context, String type, int level) {
        try {
            return (Double) call(context, "getAveragePower", new Class<?>[]{String.class, int.class}, type, level);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Number of CPU speed steps (of the first cluster on newer releases), or 0. */
    public static int obrevex(Context context) {
        try {
            return (Integer) call(context, "getNumSpeedSteps", new Class<?>[0]);
        } catch (Exception e) {
            try {
                return (Integer) call(context, "getNumSpeedStepsInCpuCluster", new Class<?>[]{int.class}, 0);
            } catch (Exception e2) {
                return 0;
            }
        }
    }

    /** Battery capacity in mAh, or 0. */
    public static double talsaria(Context context) {
        try {
            return (Double) call(context, "getBatteryCapacity", new Class<?>[0]);
        } catch (Exception e) {
            return 0;
        }
    }

    /** dp to px. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** The system has a "display over other apps" setting to lead the user to (Android 6 on). */
    public static boolean talsaria() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /** True the first time it is asked for key, false ever after: a one-time prompt is due. */
    public static boolean dayheye(String key) {
        SharedPreferences prefs = BaseApplication.lelahad_4.getSharedPreferences("once", 0);
        if (prefs.getBoolean(key, false)) {
            return false;
        }
        prefs.edit().putBoolean(key, true).apply();
        return true;
    }
}
