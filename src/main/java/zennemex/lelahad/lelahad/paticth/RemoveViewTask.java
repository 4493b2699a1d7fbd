/*
 * Runnable that, when run, removes its view from the owning session's layout.
 */
package zennemex.lelahad.lelahad.paticth;

import android.view.View;

public class RemoveViewTask implements Runnable{
    public final AnimationSession owner;
    public final View view;

    @Override
    public void run() {
        owner.layout.removeView(view);
    }

    public RemoveViewTask(AnimationSession session, View view) {
        this.owner = session;
        this.view = view;
    }
}
