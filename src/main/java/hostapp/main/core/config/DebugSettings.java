/*
 * A mutable static flag, so callers can switch it at run time; it starts false.
 */
package hostapp.main.core.config;

/** Debug switch: shows the swipe ad whatever its conditions say. Off in the app. */
public class DebugSettings {
    public static boolean forceShow;
}
