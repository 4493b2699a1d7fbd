/*
 * Singleton over a private shared preferences file named swipe_config. init creates it once,
 * getInstance throws until then, and each getter reads a boolean that defaults to true when unset.
 */
package swipe.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import mango.ad.plugin.base.BaseApplication;

/** Swipe settings: the menu is enabled and each side's triggers are shown unless turned off. */
public class SwipeConfig {
    public static SwipeConfig instance;
    public final SharedPreferences prefs;

    public SwipeConfig(Context context) {
        prefs = context.getSharedPreferences("swipe_config", Context.MODE_PRIVATE);
    }

    public static synchronized SwipeConfig init(Context context) {
        if (instance == null) {
            // The application context is kept, not the caller's, so an activity passed in is not
            // held.
            instance = new SwipeConfig(context.getApplicationContext());
        }
        return instance;
    }

    public static SwipeConfig init() {
        // Reads BaseApplication's static context, which must be set before this call.
        return init(BaseApplication.appContext);
    }

    public static SwipeConfig getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SwipeConfig not initialized");
        }
        return instance;
    }

    public boolean isEnabled() {
        return prefs.getBoolean("enabled", true);
    }

    public boolean isLeftTriggerEnabled() {
        return prefs.getBoolean("left_trigger", true);
    }

    public boolean isRightTriggerEnabled() {
        return prefs.getBoolean("right_trigger", true);
    }
}
