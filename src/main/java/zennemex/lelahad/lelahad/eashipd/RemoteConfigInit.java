/*
 * Writes the first-start time into the remote config preferences when no value is there yet.
 */
package zennemex.lelahad.lelahad.eashipd;

/** The remote config's start step, run when the home screen opens. */
public class RemoteConfigInit {
    /** Keeps the time of the first start, once. */
    public static void recordFirstInstallTime() {
        // Later calls find the key and keep the first time. apply updates memory at once, so an
        // immediate second call also sees the key.
        if (!RemoteConfig.values().contains("GENIUS_CLEANER_FIRST_INSTALL_REMOTE_TIME")) {
            RemoteConfig.values().edit().putLong("GENIUS_CLEANER_FIRST_INSTALL_REMOTE_TIME", System.currentTimeMillis()).apply();
        }
    }
}
