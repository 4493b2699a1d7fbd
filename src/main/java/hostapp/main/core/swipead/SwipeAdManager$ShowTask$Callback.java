/*
 * Keeps its ShowTask as this$1, the link DeferredShowTask follows back to the manager.
 */
package hostapp.main.core.swipead;

import obrevex.nfectedh.SwipeAnimator;

/** Told when the menu shows: the controller holds it as its show listener. */
public class SwipeAdManager$ShowTask$Callback implements SwipeAnimator {
    public final SwipeAdManager.ShowTask this$1;

    public SwipeAdManager$ShowTask$Callback(SwipeAdManager.ShowTask task) {
        this$1 = task;
    }
}
