/*
 * Thin wrappers over android.util.Log. lelahad writes at debug level and talsaria at error level,
 * each passing the tag and message straight through.
 */
package obrevex.nfectedh.f;

import android.util.Log;

/** The swipe tiles' log; errors are logged only with the debug flag. */
public class paticth {
    public static boolean lelahad_4;

    public static void lelahad(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void talsaria(String tag, String msg) {
        Log.e(tag, msg);
    }
}
