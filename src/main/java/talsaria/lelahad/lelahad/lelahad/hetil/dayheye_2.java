package talsaria.lelahad.lelahad.lelahad.hetil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import booster.fast.saver.clean.main.MainActivity;

public class dayheye_2 extends AnimatorListenerAdapter {
    public final MainActivity activity;

    public dayheye_2(MainActivity activity2) {
        this.activity = activity2;
    }

    /** Set when the animation is cancelled, so its end does not start it again. */
    public boolean cancelled;

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    /**
     * When the animation this listens to ends, the activity's animatorSet starts, so the two run one
     * after the other, unless it was cancelled.
     */
    public void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            this.activity.animatorSet.start();
        }
        cancelled = false;
    }
}
