/*
 * Drag listener for the favourite page. A drag start puts the instruct view in remove mode, and
 * each move tests the finger against the trash area to switch the ripple and the trash icon.
 * overTrash is static so the drop listener can apply the same test.
 */
package obrevex.swipe.menu;

import com.elvodex.ui.SlideInstructView;
import com.elvodex.ui.SlideMenuView;

import swipe.core.DrawableIds;

/**
 * While a favourite is dragged the instruct view shows the trash; over the trash (inside the
 * corner's ripple quarter) the ripple grows and the trash turns red.
 */
public class FavoriteDragListener implements CurveGridView.DragListener {
    public final SlideMenuView menuView;

    public FavoriteDragListener(SlideMenuView menuView) {
        this.menuView = menuView;
    }

    /** Whether (x, y), in the menu's coordinates, lies on the trash in the anchoring corner. */
    public static boolean overTrash(SlideMenuView menu, float x, float y) {
        float cornerX = menu.direction == SlideDirection.LEFT ? 0 : menu.viewWidth;
        // True inside a circle of maxRippleRadius around the corner: with viewHeight 600 and
        // radius 100, the left-side point (60, 540) lies 84.9 away and counts as over.
        return Math.hypot(x - cornerX, y - menu.viewHeight) < menu.instructView.maxRippleRadius;
    }

    @Override
    public void onDragStart(CurveGridView grid) {
        menuView.instructView.setRemoveMode(true);
    }

    @Override
    public void onDragMove(CurveGridView grid, float x, float y) {
        SlideInstructView instruct = menuView.instructView;
        boolean over = overTrash(menuView, x, y);
        instruct.setRippleEnable(over);
        instruct.setRemoveDrawable(!over ? DrawableIds.icon_trash_normal
                : menuView.direction == SlideDirection.LEFT ? DrawableIds.icon_trash_left_pressd
                : DrawableIds.icon_trash_right_pressd);
    }
}
