/*
 * A Runnable that clears every view out of the ad column; it touches views, so it must run on the
 * main thread.
 */
package hostapp.main.core.swipead;

import android.widget.FrameLayout;

/** After the menu closed, the shown ad leaves the column; the next swipe brings a new one. */
public class AdColumnRefreshTask implements Runnable {
    public final SwipeAdManager$ShowTask$Callback callback;
    public final FrameLayout adColumn;

    public AdColumnRefreshTask(SwipeAdManager$ShowTask$Callback callback, FrameLayout adColumn) {
        this.callback = callback;
        this.adColumn = adColumn;
    }

    @Override
    public void run() {
        adColumn.removeAllViews();
    }
}
