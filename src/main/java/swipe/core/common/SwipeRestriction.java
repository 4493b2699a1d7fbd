/*
 * Below API 23 overlay drawing needs no runtime grant, so only 23 and up can be restricted, and
 * then only when Settings.canDrawOverlays is false.
 */
package swipe.core.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** The swipe menu is restricted where the app may not draw over other apps. */
public class SwipeRestriction {
    public static boolean isRestricted(Context context) {
        return Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context);
    }
}
