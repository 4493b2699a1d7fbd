/*
 * Static wrappers that pass tag, message and throwable straight to android.util.Log at debug, info
 * and error level.
 */
package swipe.core.common;

import android.util.Log;

/** The swipe menu's log. */
public final class SwipeLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
