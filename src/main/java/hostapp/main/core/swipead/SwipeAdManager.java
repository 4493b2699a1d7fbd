/*
 * Builds the manager, its single ShowTask and that task's callback together, so
 * callback.this$1.this$0 always leads back to this manager.
 */
package hostapp.main.core.swipead;

/**
 * The swipe menu's ad: the time of the last request (a new one waits 5 s) and the show task
 * whose callback the overlay controller holds.
 */
public class SwipeAdManager {
    /**
     * Starts at 0; DeferredShowTask sets it back to 0.
     */
    public long lastShowTime;
    public final ShowTask showTask = new ShowTask(this);

    public static class ShowTask {
        public final SwipeAdManager this$0;
        public final SwipeAdManager$ShowTask$Callback callback;

        public ShowTask(SwipeAdManager manager) {
            this$0 = manager;
            callback = new SwipeAdManager$ShowTask$Callback(this);
        }
    }
}
