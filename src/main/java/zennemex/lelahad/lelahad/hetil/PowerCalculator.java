/*
 * Estimates the power draw of single device parts (Wi-Fi, screen, GPS, CPU, DSP, Bluetooth and
 * cellular radio) from values in powerMap and from the helper lookups on appContext. Each
 * PowerConfig mode or profile field picks which parts count and which value is used. A method
 * reads live device state only where its mode asks for it: the radio state, screen brightness, GPS
 * provider, current CPU frequency or Bluetooth adapter state. Any key that is read outside a catch
 * must exist in powerMap, because unboxing a missing value throws NullPointerException.
 */
package zennemex.lelahad.lelahad.hetil;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import mango.ad.plugin.base.BaseApplication;

public class PowerCalculator {

    public PowerConfig config;
    public Context context;


    /**
     * Taken from BaseApplication.lelahad_4 and used for the indexed lookups, while context is used
     * for system services.
     */
    public Context appContext;
    /**
     * Keys are names such as "wifi.active". CPU speeds are stored per step under keys built by
     * concatenation, for example "cpu.speeds0".
     */
    public HashMap<String, Double> powerMap;



    public PowerCalculator(Context context, HashMap<String, Double> powerMap, PowerConfig powerConfig) {
        appContext = BaseApplication.lelahad_4.getApplicationContext();
        this.context = context;
        this.config = powerConfig;
        this.powerMap = powerMap;
        if (powerMap.containsKey("battery.capacity"))
            powerMap.get("battery.capacity").doubleValue();
    }


    public double wifiPower() {
        double curPower = 0;
        // only modes 0 and 2 are counted; mode 0 also counts a disabled radio
        if (config.wifiMode == 0 ||
                config.wifiMode == 2
        ) {

            // Only ENABLED and DISABLED map to a value; ENABLING, DISABLING and UNKNOWN states
            // leave 0.
            int state = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getWifiState();
            switch (state) {
                case WifiManager.WIFI_STATE_ENABLED:
                    curPower = powerMap.get("wifi.active");
                    break;
                case WifiManager.WIFI_STATE_DISABLED:
                    if (config.wifiMode == 0) {
                        curPower = powerMap.get("wifi.on");
                    }
                    break;
            }

        }
        return curPower;
    }
    public double screenPower() {
        double curPower = 0;
        if (config.screenMode == 0 ||
                config.screenMode == 2
        ) {
            // If the brightness setting can't be read, the default of 255 charges full-brightness
            // power.
            int b = 255;
            try {
                b = Settings.System.getInt(BaseApplication.lelahad_4.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS);
            } catch ( Exception e) { }
            double min = powerMap.get("screen.on"), max = powerMap.get("screen.full");
            // Linear interpolation by brightness: with screen.on 100, screen.full 300 and
            // brightness 128, the result is 100 + 200 * 128 / 255, about 200.4.
            curPower = min + (max - min) * b / 255.0;
        }
        return curPower;
    }


    public double gpsPower() {
        double curPower = 0;
        // mode 0 always counts GPS, mode 2 only when it is enabled or the profile is 3
        if (config.gpsMode == 0) {
            curPower = powerMap.get("gps.on");
        } else if (config.gpsMode == 2) {
            boolean enabled = false;
            try {
                // If this throws SecurityException, the code falls back to the secure settings
                // check; any other failure leaves enabled false.
                enabled = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
                ContentResolver resolver = context.getContentResolver();
                try {
                    enabled = Settings.Secure.isLocationProviderEnabled(
                            resolver,
                            LocationManager.GPS_PROVIDER
                    );
                } catch (Exception ee) {
                }
            } catch (Exception e) {
            }
            if (!enabled) {
                if(config.profile == 3){
                    curPower = powerMap.get("gps.on");
                }
            }else{
                curPower = powerMap.get("gps.on");

            }
        }
        return curPower;
    }

    public final double cpuFreqPower(boolean worstCaseMode) {
        // The start value is step 0 of the "cpu.active" lookup, and it is returned if anything
        // below fails.
        double power = obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad.lelahad(appContext, "cpu.active", 0);
        try {
            if (worstCaseMode) {
                // lowest positive active power over all frequency steps
                for (int i = 0; i < obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad.obrevex(appContext); i++) {
                    double nPow = obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad.lelahad(appContext,"cpu.active", i);
                    // Because of the <= test, a later step with an equal value replaces an earlier
                    // one; non-positive values are skipped.
                    if (nPow <= power && nPow > 0)
                        power = nPow;
                }
            } else {
                String cpuFile = "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq";
                String cpuFreq = "0";
                // If the file can't be read, cpuFreq stays "0", so the step whose speed is nearest
                // to 0 is chosen.
                try (FileReader fstream = new FileReader(cpuFile)) {
                    cpuFreq = (new BufferedReader(fstream)).readLine().trim();
                } catch (IOException e) {
                }
                double freq = Double.parseDouble(cpuFreq);
                double best = Math.abs(freq - powerMap.get("cpu.speeds" + 0));

                // active power of the step closest to the current frequency
                for (int i = 0; i < obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad.obrevex(appContext); i++) {
                    double nBest = Math.abs(freq - powerMap.get("cpu.speeds" + i));
                    // With <=, ties go to the later step: at a frequency of 1200000 with speeds
                    // 1000000 and 1400000, the 1400000 step wins. A missing speed key or a null
                    // line ends up in the Throwable catch.
                    if (nBest <= best) {
                        power = obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad.lelahad(appContext,
                                "cpu.active", i);
                        best = nBest;
                    }
                }
            }
        }catch (Throwable e){

        }


        return power;
    }


    /**
     * Only profile 4 (audio) and profile 5 (video) give a value. A missing key throws before
     * result is assigned, so the method returns 0.
     */
    public double dspPower() {
        double result = 0;
        try {
            switch (config.profile) {
                case 4:
                    if (powerMap == null)
                        break;
                    result = powerMap.get("dsp.audio");
                    break;
                case 5:
                    result = ((Double) powerMap.get("dsp.video")).doubleValue();
                    break;
            }
        } catch (Exception e) {
        }
        return result;
    }


    public double cpuStatePower(boolean worstCaseMode) {
        double curPower = 0;
        // Mode 3 behaves like mode 2, and modes other than 0 to 3 give 0. A missing "cpu.awake" or
        // "cpu.idle" key is not caught here.
        switch (config.cpuMode) {
            case 1: {
                if ((curPower = powerMap.get("cpu.awake")) != 0) {
                    break;
                }
            }
            // without an awake value the frequency table is used
            case 2:
            case 3:
                curPower = cpuFreqPower(worstCaseMode);
                break;
            case 0:
                curPower = powerMap.get("cpu.idle");
                break;

        }
        return curPower;
    }


    public double bluetoothPower(int state) {
        double curPower = 0;
        if (config.bluetoothMode == 0 ||
                config.bluetoothMode == 2
        ) {
            // A positive state is taken as given; zero or below queries the default adapter
            // instead. In that branch a connected state can't be reported, only on or off.
            if (state > 0) {
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        curPower = powerMap.get("bluetooth.on");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        if (config.bluetoothMode == 0) {
                            curPower = powerMap.get("bluetooth.on");
                        }
                        break;
                    // STATE_CONNECTED is the only case that charges "bluetooth.active"; in mode 0,
                    // on and off both charge "bluetooth.on".
                    case BluetoothAdapter.STATE_CONNECTED:
                        curPower = powerMap.get("bluetooth.active");
                        break;
                }
            } else {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                int aState = adapter.getState();

                if (aState == BluetoothAdapter.STATE_ON) {
                    curPower = powerMap.get("bluetooth.on");
                } else if (aState == BluetoothAdapter.STATE_OFF) {
                    if (config.bluetoothMode == 0) {
                        curPower = powerMap.get("bluetooth.on");
                    }

                }
            }
        }
        return curPower;
    }

    public double radioPower(int state) {
        double curPower = 0;
        if (config.radioMode == 0 ||
                config.radioMode == 2 ||
                config.radioMode == 3

        ) {

            // signal strength bucket used as index into "radio.on"
            int temSs = 0;
            // A positive state is bucketed in steps of 10: 65 falls into bucket 2, adding
            // "radio.on" step 2 to "radio.active". Values of 90 or above keep bucket 0.
            if (state > 0) {
                if (Math.abs(state) < 50) {
                    temSs = 0;
                } else if (Math.abs(state) < 60) {
                    temSs = 1;
                } else if (Math.abs(state) < 70) {
                    temSs = 2;
                } else if (Math.abs(state) < 80) {
                    temSs = 3;
                } else if (Math.abs(state) < 90) {
                    temSs = 4;
                }
                curPower = obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad.lelahad(appContext,
                        "radio.on", temSs) + powerMap.get("radio.active");
            } else {
                // Without a positive state, only step 2 of "radio.on" is charged and
                // "radio.active" is not added.
                curPower = obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad.lelahad(appContext,
                        "radio.on", 2);
            }
        } else if (config.radioMode == 1)
            curPower = powerMap.get("radio.scanning");
        return curPower;
    }


}
