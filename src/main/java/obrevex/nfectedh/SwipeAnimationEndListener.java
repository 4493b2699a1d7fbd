/*
 * When the menu's animation ends, this listener takes the controller's main layout out of the
 * window manager and reports the hide through notifyHidden(true). Both repeat and start callbacks
 * do nothing.
 */
package obrevex.nfectedh;

import android.view.animation.Animation;

import hostapp.main.core.swipead.AdColumnRefreshTask;
import hostapp.main.core.swipead.SwipeAdManager$ShowTask$Callback;
import hostapp.main.core.thread.MainHandler;

public class SwipeAnimationEndListener implements Animation.AnimationListener {
    public final SwipeController swipe;

    public SwipeAnimationEndListener(SwipeController swipe) {
        this.swipe = swipe;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SwipeController swipe = this.swipe;
        swipe.windowManager.removeView(swipe.mainLayout);
        if (swipe.released) {
            throw null;
        }
        swipe.notifyHidden(true);
        if (swipe.showListener != null) {
            // A refresh of the ad column is posted 500 ms later, and only when a show listener
            // exists. That listener is cast to SwipeAdManager$ShowTask$Callback, so it must be
            // one.
            MainHandler.postDelayed(500L,
                    new AdColumnRefreshTask((SwipeAdManager$ShowTask$Callback) swipe.showListener, swipe.adColumnView));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
