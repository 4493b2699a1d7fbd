/*
 * A mutable holder of a battery level and status, both set by the constructor.
 */
package zennemex.lelahad.lelahad.hetil;

/** Battery event: the level as a percentage and the BatteryManager status. */
public class BatteryEvent {
    public int level;
    public int status;

    public BatteryEvent(int level, int status) {
        this.level = level;
        this.status = status;
    }
}
