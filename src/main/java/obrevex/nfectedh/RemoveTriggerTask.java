/*
 * Runnable that calls removeTriggerView on the manager's controller each time it runs.
 */
package obrevex.nfectedh;

import swipe.core.SwipeManager;

public class RemoveTriggerTask implements Runnable {
    public final SwipeManager target;

    public RemoveTriggerTask(SwipeManager target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.controller.removeTriggerView();
    }
}
