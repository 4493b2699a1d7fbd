/*
 * Animator update listener that copies the animator's value into the grid's alpha on every frame;
 * the animator must produce Float values.
 */
package obrevex.swipe.menu;

import android.animation.ValueAnimator;

/** Fades a page in with the animated value. */
public class FadeInListener implements ValueAnimator.AnimatorUpdateListener {
    public final CurveGridView grid;

    public FadeInListener(CurveGridView grid) {
        this.grid = grid;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        grid.setAlpha((Float) animation.getAnimatedValue());
    }
}
