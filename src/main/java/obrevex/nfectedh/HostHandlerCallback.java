/*
 * Handler callback that forwards every message, whatever its content, to the host's
 * onHandlerMessage.
 */
package obrevex.nfectedh;

import android.os.Handler;
import android.os.Message;

public class HostHandlerCallback
        implements Handler.Callback {

    public HostHandlerCallback(HandlerHost host) {
        target = host;
    }

    @Override
    public boolean handleMessage(Message message) {
        target.onHandlerMessage();
        // Returning false lets the Handler's own handleMessage run after this.
        return false;
    }

    public final HandlerHost target;
}
