package obrevex.nfectedh.usonain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationSourceReceiver extends BroadcastReceiver {
    public final ToolCommand owner;

    public LocationSourceReceiver(ToolCommand dayheye) {
        this.owner = dayheye;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state is refreshed before notifying. The listener is skipped while state is 11 or
        // 13.
        if (this.owner.youtr != null) {
            this.owner.lelahad();
            int val = this.owner.state;
            if (!(val == 11 || val == 13)) {
                this.owner.youtr.lelahad();
            }
        }
    }
}
