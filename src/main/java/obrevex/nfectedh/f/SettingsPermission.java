/*
 * Reports write-settings access. Below API 23 the runtime check does not exist, so the result is
 * true there.
 */
package obrevex.nfectedh.f;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Whether the app may write the system settings. */
public class SettingsPermission {
    public static boolean canWrite(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
    }
}
