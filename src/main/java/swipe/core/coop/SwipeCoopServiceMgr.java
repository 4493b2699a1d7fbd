/*
 * Holds an Application reference; the static instance field is null until it is assigned.
 */
package swipe.core.coop;

import android.app.Application;

/** Process-wide holder made once at the swipe start. */
public class SwipeCoopServiceMgr {
    public static SwipeCoopServiceMgr instance;
    public final Application application;

    public SwipeCoopServiceMgr(Application application) {
        this.application = application;
    }
}
