/*
 * Sets a window type by API level. Level 26 and up gets TYPE_APPLICATION_OVERLAY, 23 and 24 get
 * TYPE_TOAST, and every other level, 25 included, gets TYPE_PHONE.
 */
package overlay.compat.window.params;

import android.os.Build;
import android.view.WindowManager;

/** Gives an overlay window the type this platform accepts. */
public class LayoutParamsCompat {
    @SuppressWarnings("deprecation")
    public static void adjust(WindowManager.LayoutParams params) {
        if (Build.VERSION.SDK_INT >= 26) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 25) {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
    }
}
