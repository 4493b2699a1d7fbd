package obrevex.nfectedh.f;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Whether the app may write the system settings. */
public class hetil_2 {
    public static boolean ponsi(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
    }
}
