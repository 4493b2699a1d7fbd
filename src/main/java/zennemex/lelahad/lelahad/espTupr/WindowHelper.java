/*
 * Keeps the open rate dialog and its views in static fields and offers overlay and status bar
 * helpers; RateOkClickListener dismisses rateDialog through this class.
 */
package zennemex.lelahad.lelahad.espTupr;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import mango.ad.plugin.base.BaseApplication;

/** The open rate dialog and its views; window helpers. */
public class WindowHelper {
    public static Dialog rateDialog;
    public static TextView rateDescView;
    public static View rateCloseView;
    public static View rateOkView;

    /** The app may draw over other apps (the swipe menu's windows need it). */
    public static boolean canDrawOverlays() {
        // Before API 23 the permission is granted at install, so the answer is always true there.
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(BaseApplication.lelahad_4);
    }

    /** Sets the status bar's colour. */
    public static void setStatusBarColor(Activity activity, int color) {
        // setStatusBarColor exists from API 21 on, so older devices keep their colour.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
