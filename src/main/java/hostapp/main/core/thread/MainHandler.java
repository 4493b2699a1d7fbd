/*
 * One Handler on the main Looper, shared by all callers, runs posted tasks there in order;
 * postDelayed takes the delay as its first argument.
 */
package hostapp.main.core.thread;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread. */
public class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }
}
