/*
 * Named int constants in the edit-app, item, mode, setting, slide and swipe groups; the values
 * rise with the names in alphabetical order and are consecutive inside each group. Because each is
 * a static final int set from a literal, Java compiles its value straight into the code that reads
 * it, so a changed value here reaches callers only when they are recompiled too. The class is
 * final and has no state or methods beyond these constants.
 */
package obrevex.nfectedh;

public final class SwipeStrings {

    public static final int edit_app_cancel = 2131623972;
    public static final int edit_app_ok = 2131623973;
    public static final int edit_app_title = 2131623974;
    public static final int item_airplane = 2131624072;
    public static final int item_bluetooth = 2131624073;
    public static final int item_brightness = 2131624074;
    public static final int item_data = 2131624075;
    public static final int item_gps = 2131624076;
    public static final int item_rotation = 2131624077;
    public static final int item_sound = 2131624078;
    public static final int item_sound_slient = 2131624079;
    public static final int item_sound_vibrate = 2131624080;
    public static final int item_wlan = 2131624081;
    public static final int mode_brightness_percent_10 = 2131624089;
    public static final int mode_brightness_percent_100 = 2131624090;
    public static final int mode_brightness_percent_20 = 2131624091;
    public static final int mode_brightness_percent_30 = 2131624092;
    public static final int mode_brightness_percent_40 = 2131624093;
    public static final int mode_brightness_percent_50 = 2131624094;
    public static final int mode_setting_value_auto = 2131624095;
    public static final int mode_status_off = 2131624096;
    public static final int mode_status_on = 2131624097;
    public static final int setting_guide_tips_text = 2131624105;
    public static final int slide_indicate_favorite_string = 2131624106;
    public static final int slide_indicate_recent_string = 2131624107;
    public static final int slide_indicate_tool_string = 2131624108;
    public static final int swipe_edit_app_dialog_limit = 2131624110;
    public static final int swipe_item_camera = 2131624111;
    public static final int swipe_item_flashlight = 2131624112;
    public static final int swipe_toast_flashLigt_used_by_other = 2131624113;

}
