/*
 * Holds only a final reference to the menu view and declares no methods of its own.
 */
package obrevex.swipe.menu;

import com.elvodex.ui.SlideMenuView;

/** Hands the menu to its instruct view, which rotates it when an icon is tapped. */
public class InstructActionListener {
    public final SlideMenuView menuView;

    public InstructActionListener(SlideMenuView menuView) {
        this.menuView = menuView;
    }
}
