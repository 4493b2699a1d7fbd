/*
 * Runnable that calls initTriggerView with the stored flag on the manager's controller each time
 * it runs.
 */
package obrevex.nfectedh;

import swipe.core.SwipeManager;

public class InitTriggerTask implements Runnable {
    public final SwipeManager target;
    public final boolean enabled;

    public InitTriggerTask(SwipeManager target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        target.controller.initTriggerView(enabled);
    }
}
