/*
 * Layout resource IDs for the swipe screens, dialogs and list items, passed to LayoutInflater;
 * showSwipeMenu inflates full_screen_swipe_layout from here. Each value must match the app's
 * generated resource table.
 */
package obrevex.nfectedh;

public final class SwipeLayouts {
    public static final int edit_app_dialog = 2131427389;
    public static final int edit_app_item_layout = 2131427390;
    public static final int fan_menu_item_layout = 2131427391;
    public static final int full_screen_swipe_layout = 2131427404;
    public static final int guide_view_layout = 2131427405;
    public static final int slide_instruct_view_layout = 2131427440;
    public static final int slide_menu_view_layout = 2131427441;
    public static final int swipe_new_big_card = 2131427443;
    public static final int swipe_toast_layout = 2131427444;
}
