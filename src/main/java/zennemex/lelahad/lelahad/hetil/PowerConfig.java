package zennemex.lelahad.lelahad.hetil;

/**
 * The only constructor overwrites every field default, so all modes come from the caller.
 */
public class PowerConfig {

    public int screenMode = 0;
    public int cpuMode = 2;
    public int bluetoothMode = 1;
    public int radioMode = 3;
    public int gpsMode = 1;
    public int wifiMode = 2;

    // 3 keeps GPS counted while it is off, 4 adds audio DSP power, 5 adds video DSP power
    public final int profile;

    public PowerConfig(int profile, int screenMode,int cpuMode,int bluetoothMode,int gpsMode,int radioMode,int wifiMode){
        this.profile = profile;
        this.screenMode = screenMode;
        this.cpuMode = cpuMode;
        this.bluetoothMode = bluetoothMode;
        this.gpsMode = gpsMode;
        this.radioMode = radioMode;
        this.wifiMode = wifiMode;
    }


}
