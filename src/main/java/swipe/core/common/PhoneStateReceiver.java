/*
 * Broadcast receiver that dismisses the menu through SwipeManager when the phone state is ringing
 * or off-hook.
 */
package swipe.core.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import swipe.core.SwipeManager;

/** Closes the menu when a call rings or is taken. */
public class PhoneStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // An idle state, or a missing extra that reads as null, leaves the menu open.
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            SwipeManager.getInstance().dismiss(false);
        }
    }
}
