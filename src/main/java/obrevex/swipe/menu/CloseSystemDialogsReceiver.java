/*
 * Broadcast receiver that closes the swipe menu through the SwipeManager singleton, passing true
 * to dismiss.
 */
package obrevex.swipe.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvodex.ui.SlideMenuView;

import swipe.core.SwipeManager;

/** Home or recents pressed (ACTION_CLOSE_SYSTEM_DIALOGS): the menu closes. */
public class CloseSystemDialogsReceiver extends BroadcastReceiver {
    public final SlideMenuView menuView;

    public CloseSystemDialogsReceiver(SlideMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            SwipeManager.getInstance().dismiss(true);
        }
    }
}
