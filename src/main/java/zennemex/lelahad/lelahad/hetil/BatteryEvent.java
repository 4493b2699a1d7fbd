package zennemex.lelahad.lelahad.hetil;

/** Battery event: the level as a percentage and the BatteryManager status. */
public class BatteryEvent {
    public int lelahad;
    public int dayheye;

    public BatteryEvent(int level, int status) {
        this.lelahad = level;
        this.dayheye = status;
    }
}
