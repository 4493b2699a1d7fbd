package zennemex.lelahad.lelahad.eashipd;

/** The remote config's start step, run when the home screen opens. */
public class youtr {
    /** Keeps the time of the first start, once. */
    public static void talsaria() {
        if (!hetil_2.values().contains("GENIUS_CLEANER_FIRST_INSTALL_REMOTE_TIME")) {
            hetil_2.values().edit().putLong("GENIUS_CLEANER_FIRST_INSTALL_REMOTE_TIME", System.currentTimeMillis()).apply();
        }
    }
}
