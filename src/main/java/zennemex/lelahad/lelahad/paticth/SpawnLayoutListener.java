/*
 * Animates one spawned image view inward for an AnimationSession once the view has its first
 * layout. The session supplies the duration, the value listener, the handler and the list of
 * running animators.
 */
package zennemex.lelahad.lelahad.paticth;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Once a spawned view is laid out, draws it in along its circle to the anchor over the session's
 * duration, reports the progress, then removes the view.
 */
public class SpawnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnimationSession owner;
    public final ImageView view;

    public SpawnLayoutListener(AnimationSession session, ImageView view) {
        this.owner = session;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so that it runs once, since each setLayoutParams in the animation causes a
        // new layout that would otherwise start another animator.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Shrinking circleRadius to 0 moves the view onto its circle's centre. Example: a radius
        // of 300 is 150 at half the time with the default interpolator.
        ValueAnimator animator = ValueAnimator.ofInt(params.circleRadius, 0);
        animator.setDuration(owner.duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                params.circleRadius = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
                if (owner.valueListener != null) {
                    // The fraction runs from 0 to 1.
                    owner.valueListener.onValue(animation.getAnimatedFraction());
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // An Animator also calls onAnimationEnd after cancel, so a cancelled animation still
            // removes the view.
            public void onAnimationEnd(Animator animation) {
                // Removal is posted to the session's handler rather than done inside the callback.
                owner.handler.post(new RemoveViewTask(owner, view));
            }
        });
        owner.animators.add(animator);
        animator.start();
    }
}
