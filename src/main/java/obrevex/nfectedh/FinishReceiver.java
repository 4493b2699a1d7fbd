/*
 * Broadcast receiver that finishes the activity given at construction on every intent it receives.
 * The intent's action is not checked here, so which broadcasts arrive depends on the filter it is
 * registered with.
 */
package obrevex.nfectedh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvodex.ui.SwipeBackupActivity;

public class FinishReceiver extends BroadcastReceiver {
    public final SwipeBackupActivity activity;

    public FinishReceiver(SwipeBackupActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
