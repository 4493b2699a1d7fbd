package obrevex.swipe.menu;

import android.animation.ValueAnimator;

/** Fades a page out with the animated value. */
public class FadeOutListener implements ValueAnimator.AnimatorUpdateListener {
    public final CurveGridView grid;

    public FadeOutListener(CurveGridView grid) {
        this.grid = grid;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        grid.setAlpha((Float) animation.getAnimatedValue());
    }
}
