package obrevex.nfectedh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvodex.EmptyActivity;

public class FinishReceiver extends BroadcastReceiver {
    public final EmptyActivity activity;

    public FinishReceiver(EmptyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
