/*
 * Reaches the manager through callback, task and manager, and sets lastShowTime to 0, which counts
 * as long ago.
 */
package hostapp.main.core.swipead;

/** An ad asked for off the main thread is left to the next swipe: the 5 s wait is lifted. */
public class DeferredShowTask implements Runnable {
    public final SwipeAdManager$ShowTask$Callback callback;

    public DeferredShowTask(SwipeAdManager$ShowTask$Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.this$1.this$0.lastShowTime = 0L;
    }
}
