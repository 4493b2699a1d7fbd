/*
 * Runs the same update as MenuShowUpdateListener; the hide animator's value range sets the
 * direction.
 */
package obrevex.swipe.menu;

import com.elvodex.ui.SlideMenuView;

/** Scales the menu's rings and fades their paint with the hide animation. */
public class MenuHideUpdateListener extends MenuShowUpdateListener {
    public MenuHideUpdateListener(SlideMenuView menuView) {
        super(menuView);
    }
}
