/*
 * Unbound service: each start command shows the triggers through SwipeManager, destruction hides
 * them, and onBind returns null.
 */
package swipe.plugin.service.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import swipe.core.SwipeManager;

/** Shows the edge triggers while it runs and removes them when it stops. */
public class TriggerService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SwipeManager.getInstance().showTriggers(false);
        // START_STICKY lets the system recreate the service after a kill and call onStartCommand
        // again, which shows the triggers anew.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        SwipeManager.getInstance().hideTriggers();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
