package talsaria.lelahad.lelahad.lelahad.zennemex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import booster.fast.saver.clean.junk.JunkResultFragment;

public class dayheye_2 extends AnimatorListenerAdapter {
    public final JunkResultFragment fragment;

    public dayheye_2(JunkResultFragment junkResultFragment) {
        this.fragment = junkResultFragment;
    }

    /**
     * Setting ponsi makes obrevex_2 stop restarting its loop and run the final rotation instead.
     */
    public void onAnimationEnd(Animator animator) {
        this.fragment.ponsi = true;
    }
}
