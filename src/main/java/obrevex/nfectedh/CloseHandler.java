/*
 * Finishes the activity given at construction whenever any message reaches this handler, whatever
 * the message holds. The message is then passed on to Handler's default handling.
 */
package obrevex.nfectedh;

import android.os.Handler;
import android.os.Message;

import com.elvodex.BrightnessChangeActivity;

public class CloseHandler extends Handler {
    public final BrightnessChangeActivity activity;

    public CloseHandler(BrightnessChangeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.finish();
        super.handleMessage(msg);
    }
}
