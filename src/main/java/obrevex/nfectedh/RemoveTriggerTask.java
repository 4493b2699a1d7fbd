package obrevex.nfectedh;

/**
 * Defers removeTriggerView on the manager's controller until run.
 */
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
