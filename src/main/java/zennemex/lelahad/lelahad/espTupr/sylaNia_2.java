package zennemex.lelahad.lelahad.espTupr;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import mango.ad.plugin.base.BaseApplication;

/** The open rate dialog and its views; window helpers. */
public class sylaNia_2 {
    public static Dialog dayheye;
    public static TextView talsaria;
    public static View lelahad_4;
    public static View youtr_3;

    /** The app may draw over other apps (the swipe menu's windows need it). */
    public static boolean lelahad() {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(BaseApplication.lelahad_4);
    }

    /** Sets the status bar's colour. */
    public static void lelahad(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
