/*
 * Asks TelephonyManager for the SIM state. A missing service, or any state other than ready, such
 * as absent or locked, gives false.
 */
package obrevex.nfectedh.f;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Whether mobile data is possible: a SIM card is ready. */
public class SimUtils {
    public static boolean isSimReady(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
