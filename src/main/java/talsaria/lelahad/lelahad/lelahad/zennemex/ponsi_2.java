/*
 * Starts the held ObjectAnimator each time the watched animation ends, so when it is attached to
 * that same animator it loops with no stop condition.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import booster.fast.saver.clean.junk.JunkResultFragment;

public class ponsi_2 extends AnimatorListenerAdapter {
    public final ObjectAnimator animator;

    public ponsi_2(JunkResultFragment junkResultFragment, ObjectAnimator objectAnimator) {
        this.animator = objectAnimator;
    }

    public void onAnimationEnd(Animator animator2) {
        this.animator.start();
    }
}
