/*
 * Once the animation it listens to ends, waits 500 ms, then slides the boost image up 1200 px
 * while fading it out and counts the shown size down to 0, both over 300 ms. The slide-and-fade
 * set carries talsaria_2, which moves on to the next screen when it ends, and dayheye_2 updates
 * the size text on each frame of the countdown.
 */
package talsaria.lelahad.lelahad.lelahad.ponsi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.boost.BoostResultFragment;

public class lelahad extends AnimatorListenerAdapter {
    public final BoostResultFragment fragment;

    public lelahad(BoostResultFragment boostResultFragment) {
        this.fragment = boostResultFragment;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Handler() binds to the calling thread's Looper, so the runnable runs on that thread
        // after the 500 ms delay, and the fragment's rootView must still be present by then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                BoostResultFragment boostResultFragment = lelahad.this.fragment;
                View view = boostResultFragment.rootView.findViewById(R.id.boost_image);
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0f, -1200.0f});
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.0f});
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(300);
                animatorSet.playTogether(new Animator[]{ofFloat, ofFloat2});
                // talsaria_2 runs only when the slide and fade have both finished, so the next
                // screen waits for them.
                animatorSet.addListener(new talsaria_2(boostResultFragment));
                animatorSet.start();
                BoostResultFragment boostResultFragment2 = lelahad.this.fragment;
                TextView textView = boostResultFragment2.rootView.findViewById(R.id.boost_size);
                // Setting the full size first shows the starting value before the countdown's
                // first frame arrives.
                textView.setText(talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter.format(boostResultFragment2.size));
                ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{(int) boostResultFragment2.size, 0});
                ofInt.setDuration(300);
                ofInt.addUpdateListener(new dayheye_2(boostResultFragment2, textView));
                ofInt.start();
            }
        }, 500);
    }
}
