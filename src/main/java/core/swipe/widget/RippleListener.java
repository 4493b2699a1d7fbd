/*
 * Copies each frame's float value into the view's ripple radius.
 */
package core.swipe.widget;

import android.animation.ValueAnimator;

import com.elvodex.ui.SlideInstructView;

/** Grows or shrinks the instruct view's red ripple with each frame. */
public class RippleListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideInstructView view;

    public RippleListener(SlideInstructView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator built with ofFloat; invalidate makes the view redraw at
        // the new radius.
        view.rippleRadius = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
