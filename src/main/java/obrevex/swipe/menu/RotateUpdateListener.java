/*
 * Animator update listener bound to one rotate mode. On each frame it passes the value and that
 * mode to the menu's rotateViews, and it scales the instruct icons around the current index unless
 * the menu is stopped.
 */
package obrevex.swipe.menu;

import android.animation.ValueAnimator;

import com.elvodex.ui.SlideMenuView;

/** Turns the pages (and blends the instruct icons) to each value of a rotate animation. */
public class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlideMenuView menuView;
    public final int mode;

    public RotateUpdateListener(SlideMenuView menuView, int mode) {
        this.menuView = menuView;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        menuView.rotateViews(menuView.currentView, value, mode);
        if (!menuView.stopped) {
            menuView.instructView.scaleItems(menuView.currentIndex, value);
        }
    }
}
