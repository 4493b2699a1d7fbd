/*
 * Broadcast receiver that dismisses the menu on every intent it receives; the action is not
 * checked.
 */
package swipe.core.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import swipe.core.SwipeManager;

/** Closes the menu when the screen goes off. */
public class ScreenOffReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SwipeManager.getInstance().dismiss(false);
    }
}
