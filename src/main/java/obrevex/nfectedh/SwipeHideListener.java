/*
 * Ends the menu's hide animation: the controller's main layout is removed from the window, the
 * backup activity is told to close if it is flagged open, and the controller is told of the hide.
 * Only instances built with notifyAfter set to true call notifyHidden(false).
 */
package obrevex.nfectedh;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;

import com.elvodex.ui.SwipeBackupActivity;

public class SwipeHideListener implements Animation.AnimationListener {
    public final boolean notifyAfter;
    public final SwipeController owner;

    public SwipeHideListener(SwipeController owner, boolean notifyAfter) {
        this.owner = owner;
        this.notifyAfter = notifyAfter;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SwipeController host = this.owner;
        host.windowManager.removeView(host.mainLayout);
        Context sc = owner.context;
        if (SwipeBackupActivity.isOpen) {
            // The flag is cleared before the broadcast, so a second hide while the activity is
            // closing sends no second close intent.
            SwipeBackupActivity.isOpen = false;
            Intent intent = new Intent("com.elvodex.close");
            // Restricting the intent to the app's own package keeps the close broadcast from
            // reaching receivers in other apps.
            intent.setPackage(sc.getPackageName());
            sc.sendBroadcast(intent);
        }
        if (notifyAfter) {
            owner.notifyHidden(false);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
