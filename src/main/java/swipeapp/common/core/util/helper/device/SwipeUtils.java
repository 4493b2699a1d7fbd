/*
 * Gathers helpers for the swipe edge triggers and the swipe ad: pixel sizes from dp and the status
 * bar, the checks made before an ad shows (network, remote switch, lock screen, main thread), and
 * counters that count within one day. The counters live in the "swipe_ad" preferences, each as an
 * int next to a "_day" string. getInt and increment share today(), so a counter reads as its
 * default once the day changes. getLong reads the separate remote config preferences instead.
 */
package swipeapp.common.core.util.helper.device;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.TypedValue;

import mango.ad.plugin.base.BaseApplication;
import zennemex.lelahad.lelahad.eashipd.RemoteConfig;

/** Device helpers for the edge triggers and the swipe ad's conditions and counters. */
public class SwipeUtils {
    /**
     * applyDimension returns a float that the cast truncates: 10 dp at density 2.625 is 26.25 and
     * gives 26.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, so a device without it reports a
        // height of 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** True while a network is connected, which an ad needs. */
    @SuppressWarnings("deprecation")
    public static boolean checkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The remote switch of the app's Facebook ads. */
    public static boolean isFeatureEnabled() {
        // RemoteConfig.get falls back to TRUE when the key is absent or not stored as a Boolean,
        // so the switch is on by default.
        return RemoteConfig.get("genius_cleaner_facebook_enable", Boolean.TRUE);
    }

    /** No ad over the lock screen. */
    public static boolean isSuppressed() {
        KeyguardManager km = (KeyguardManager) BaseApplication.appContext.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    /** An ad asked for off the main thread waits. */
    public static boolean shouldDefer() {
        // A thread with no Looper also gives true, because myLooper() is then null.
        return Looper.myLooper() != Looper.getMainLooper();
    }

    /** A time the remote config's start step stored. */
    public static long getLong(String key, long defaultValue) {
        // Unlike RemoteConfig.get this has no type check, and SharedPreferences.getLong throws
        // ClassCastException if the key holds another type.
        return RemoteConfig.values().getLong(key, defaultValue);
    }

    /** A counter's value today. */
    public static int getInt(String key, int defaultValue) {
        SharedPreferences prefs = prefs();
        // A count stored on an earlier day is ignored, so on a new day reads give defaultValue
        // until increment rewrites both keys.
        return today().equals(prefs.getString(key + "_day", null)) ? prefs.getInt(key, defaultValue) : defaultValue;
    }

    public static void increment(String key) {
        // Reads through getInt, so the first increment of a day starts from 0 and stores 1
        // together with the new day stamp.
        prefs().edit().putInt(key, getInt(key, 0) + 1).putString(key + "_day", today()).apply();
    }

    private static String today() {
        // Eight digits, year then month then day, in the device's time zone, so the counters' day
        // boundary follows that zone.
        return DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
    }

    private static SharedPreferences prefs() {
        return BaseApplication.appContext.getSharedPreferences("swipe_ad", Context.MODE_PRIVATE);
    }
}
