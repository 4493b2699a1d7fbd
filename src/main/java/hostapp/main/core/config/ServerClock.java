/*
 * Returns the device clock in epoch milliseconds.
 */
package hostapp.main.core.config;

/** The clock the remote-config times are compared with. */
public class ServerClock {
    public static long now() {
        return System.currentTimeMillis();
    }
}
