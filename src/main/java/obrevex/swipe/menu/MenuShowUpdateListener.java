/*
 * Animator update listener that writes the animated value into the menu's scale and ring paint
 * alpha, then invalidates the menu so it redraws.
 */
package obrevex.swipe.menu;

import android.animation.ValueAnimator;

import com.elvodex.ui.SlideMenuView;

/** Scales the menu's rings and fades their paint with the show animation. */
public class MenuShowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideMenuView menuView;

    public MenuShowUpdateListener(SlideMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        menuView.scale = value;
        // Clamped to 0–255: 0.5 gives 127, and an overshoot of 1.2 gives 255.
        menuView.ringPaint.setAlpha(Math.max(0, Math.min(255, (int) (255 * value))));
        menuView.invalidate();
    }
}
