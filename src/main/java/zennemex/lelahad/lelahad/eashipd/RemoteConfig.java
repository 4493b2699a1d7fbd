/*
 * Reads typed values from the "remote_config" preferences, which RemoteConfigInit and SwipeUtils
 * also use.
 */
package zennemex.lelahad.lelahad.eashipd;

import android.content.SharedPreferences;

import mango.ad.plugin.base.BaseApplication;

/**
 * Remote config: the fetched value of a key, or the caller's default. No config server exists
 * here, so nothing is fetched and the defaults rule.
 */
public class RemoteConfig {
    public static SharedPreferences values() {
        return BaseApplication.lelahad_4.getSharedPreferences("remote_config", 0);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = values().getAll().get(key);
        // The stored value must be an instance of the default's class: a stored Long 5 with a
        // default of Integer 0 returns 0. A null default throws NullPointerException.
        return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
    }
}
