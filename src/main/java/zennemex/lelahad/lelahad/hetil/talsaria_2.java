package zennemex.lelahad.lelahad.hetil;

/** Battery event: the level as a percentage and the BatteryManager status. */
public class talsaria_2 {
    public int lelahad;
    public int dayheye;

    public talsaria_2(int level, int status) {
        this.lelahad = level;
        this.dayheye = status;
    }
}
