package swipe.core;

/**
 * Fixed drawable resource ids. Each is a static final int, so javac copies the value into every
 * class that reads it; a changed value only takes effect after those classes are recompiled.
 */
public final class DrawableIds {
   /**
    * Values rise in declaration order with gaps between some of them. Every id must stay distinct
    * so a lookup by id finds one drawable.
    */
   public static final int app_lock_dialog_bg = 2131165278;
   public static final int app_lock_dialog_btn_normal = 2131165279;
   public static final int app_lock_dialog_btn_press = 2131165280;
   public static final int close_icon = 2131165304;
   public static final int edit_dialog_bright_btn_selecter = 2131165321;
   public static final int edit_dialog_btn_selecter = 2131165322;
   public static final int edit_dialog_btn_text_bright_color = 2131165323;
   public static final int edit_dialog_btn_text_color = 2131165324;
   public static final int favourate_icon = 2131165325;
   public static final int guide_area_left = 2131165330;
   public static final int guide_area_right = 2131165331;
   public static final int guide_hand = 2131165332;
   public static final int guide_light = 2131165333;
   public static final int ic_ad_screenlock_big = 2131165334;
   public static final int ic_ad_screenlock_fb_big = 2131165335;
   public static final int icon_add = 2131165352;
   public static final int icon_close_normal = 2131165353;
   public static final int icon_close_pressd = 2131165354;
   public static final int icon_trash_left_pressd = 2131165356;
   public static final int icon_trash_normal = 2131165357;
   public static final int icon_trash_right_pressd = 2131165358;
   public static final int indicate_close_drawable = 2131165359;
   public static final int menu_ad_label = 2131165393;
   public static final int recent_icon = 2131165428;
   public static final int setting_guide_circle_drawable = 2131165432;
   public static final int setting_guide_close_drawable = 2131165433;
   public static final int setting_guide_close_normal = 2131165434;
   public static final int setting_guide_close_pressed = 2131165435;
   public static final int setting_guide_pic = 2131165436;
   public static final int slide_instruct_close_left_btn = 2131165440;
   public static final int slide_instruct_close_right_btn = 2131165441;
   public static final int swipe_ad_card_icon_bg = 2131165447;
   public static final int swipe_big_ad_card_default = 2131165448;
   public static final int swipe_big_ad_card_default_bg = 2131165449;
   public static final int swipe_btn_normal = 2131165450;
   public static final int swipe_btn_press = 2131165451;
   public static final int swipe_check_checked = 2131165452;
   public static final int swipe_check_not_sel = 2131165453;
   public static final int swipe_check_sel = 2131165454;
   public static final int swipe_close_area_left = 2131165456;
   public static final int swipe_close_area_right = 2131165457;
   public static final int swipe_edit_dialog_chooser = 2131165458;
   public static final int swipe_new_big_ad_card_dl_btn = 2131165459;
   public static final int swipe_new_big_card_bg = 2131165460;
   public static final int swipe_new_big_dl_bg = 2131165461;
   public static final int swipe_scroll_bar = 2131165462;
   /**
    * Tile drawables come in off/on pairs. Bluetooth and wifi add an operate state, brightness has
    * four levels, camera has only a press state and vibrate only an on state.
    */
   public static final int tile_airplane_off = 2131165463;
   public static final int tile_airplane_on = 2131165464;
   public static final int tile_bluetooth_off = 2131165465;
   public static final int tile_bluetooth_on = 2131165466;
   public static final int tile_bluetooth_operate = 2131165467;
   public static final int tile_brightness_auto = 2131165468;
   public static final int tile_brightness_high = 2131165469;
   public static final int tile_brightness_low = 2131165470;
   public static final int tile_brightness_mid = 2131165471;
   public static final int tile_camera_press = 2131165472;
   public static final int tile_flaishlight_off = 2131165473;
   public static final int tile_flaishlight_on = 2131165474;
   public static final int tile_gps_off = 2131165475;
   public static final int tile_gps_on = 2131165476;
   public static final int tile_mobile_off = 2131165477;
   public static final int tile_mobile_on = 2131165478;
   public static final int tile_ring_off = 2131165479;
   public static final int tile_ring_on = 2131165480;
   public static final int tile_screen_rotation_off = 2131165481;
   public static final int tile_screen_rotation_on = 2131165482;
   public static final int tile_vibrate_on = 2131165483;
   public static final int tile_wifi_off = 2131165484;
   public static final int tile_wifi_on = 2131165485;
   public static final int tile_wifi_operate = 2131165486;
   public static final int toast_bg = 2131165487;
   public static final int tools_icon = 2131165489;
}
