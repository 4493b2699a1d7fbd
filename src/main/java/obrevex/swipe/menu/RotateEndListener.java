/*
 * Animator end listener that settles the menu after a page rotation. It picks the new page index,
 * resets the rotate mode, lays the pages at rest and syncs the instruct view.
 */
package obrevex.swipe.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.elvodex.ui.SlideMenuView;

/**
 * Ends a rotation: mode 10 makes the previous page current, 11 the next, 12 keeps the page. The
 * instruct view is told the new index and the menu takes touches again.
 */
public class RotateEndListener extends AnimatorListenerAdapter {
    public final SlideMenuView menuView;

    public RotateEndListener(SlideMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        SlideMenuView menu = menuView;
        int count = menu.gridViews.length;
        int index = menu.getViewIndex(menu.currentView);
        if (menu.rotateMode == 10) {
            // Adding count keeps the result non-negative: with 3 pages, index 0 steps back to 2,
            // while mode 11 steps it forward to 1.
            index = (index + count - 1) % count;
        } else if (menu.rotateMode == 11) {
            index = (index + 1) % count;
        }
        // lastIndex keeps the page that was shown before this rotation.
        menu.lastIndex = menu.currentIndex;
        menu.currentIndex = index;
        menu.setCurrentDragView(menu.gridViews[index]);
        menu.rotateMode = 12;
        menu.rotateViews(menu.currentView, 0f, 12);
        menu.instructView.currentIndex = index;
        menu.instructView.selectedIndex = index;
        menu.instructView.scaleItems(index, 0f);
        menu.touchLocked = false;
    }
}
