/*
 * Content observer that calls the owning command's listener on each change. Before calling it, the
 * observer refreshes the command's state with lelahad and logs the talsaria flag as 1 or 0.
 */
package obrevex.nfectedh.usonain;

import android.database.ContentObserver;
import android.os.Handler;

public class AirplaneModeObserver extends ContentObserver {
    public final ToolCommand owner;

    public AirplaneModeObserver(ToolCommand command, Handler handler) {
        super(handler);
        this.owner = command;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A null youtr means no listener has been set yet, so the change is dropped.
        if (owner.youtr != null) {
            owner.lelahad();
            int enabled = owner.talsaria ? 1 : 0;
            owner.youtr.lelahad();
            obrevex.nfectedh.f.paticth.lelahad("AirplaneCommand", "onChange : " + enabled);
        }
    }
}
