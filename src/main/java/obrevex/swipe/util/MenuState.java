/*
 * Process-wide static flag that FocusLossTask reads before dismissing the menu.
 */
package obrevex.swipe.util;

/** Whether the menu must stay open when it loses the focus: while the add-app dialog shows. */
public class MenuState {
    public static boolean pinned;

    public static boolean isPinned() {
        return pinned;
    }
}
