/*
 * Runnable that tests the focus when it runs, not when it is posted, and then dismisses the menu
 * through SwipeManager unless MenuState is pinned.
 */
package obrevex.swipe.menu;

import com.elvodex.ui.SlideMenuView;

import swipe.core.SwipeManager;

/** Closes the menu when its window has lost the focus to another window. */
public class FocusLossTask implements Runnable {
    public final SlideMenuView menuView;

    public FocusLossTask(SlideMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void run() {
        if (!menuView.hasWindowFocus() && !obrevex.swipe.util.MenuState.isPinned()) {
            SwipeManager.getInstance().dismiss(false);
        }
    }
}
