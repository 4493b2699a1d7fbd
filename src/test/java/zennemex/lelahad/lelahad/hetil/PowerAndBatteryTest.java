/*
 * Checks three things: BatteryTracker against posted battery events, a Parcel round trip of two
 * ItemInfo objects, and the screen and idle CPU figures PowerCalculator gives from a hand-made
 * power map.
 */
package zennemex.lelahad.lelahad.hetil;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcel;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PowerAndBatteryTest {

    @Test
    public void trackerFollowsBatteryEvents() {
        BatteryTracker tracker = BatteryTracker.getInstance();
        EventBus.getDefault().post(new BatteryEvent(50, 2));
        // These fields are read right after post with no looper idle, so the tracker must take the
        // event on the posting thread.
        assertEquals(50, tracker.level);
        assertEquals(2, tracker.status);
        // charge is the level's share of batteryCapacity: at level 50 it is half the capacity.
        assertEquals(50 * BatteryTracker.batteryCapacity / 100, tracker.charge, 1e-9);
    }

    @Test
    public void twoItemsSurviveAParcelRoundTrip() {
        ItemInfo first = new ItemInfo();
        first.name = "wifi";
        first.label = "Wi-Fi";
        ItemInfo second = new ItemInfo();
        second.name = "gps";
        second.label = "GPS";
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedArray(new ItemInfo[]{first, second}, 0);
        // Rewinds to the start; reading from the write position would find no data.
        parcel.setDataPosition(0);
        ItemInfo[] read = parcel.createTypedArray(ItemInfo.CREATOR);
        assertEquals("wifi", read[0].name);
        assertEquals("gps", read[1].name);
        assertEquals("GPS", read[1].label);
    }

    @Test
    public void screenAndCpuPowerFollowTheProfileAndSettings() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, Double> powerMap = new HashMap<>();
        powerMap.put("screen.on", 100.0);
        powerMap.put("screen.full", 300.0);
        powerMap.put("cpu.idle", 2.0);
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 51);
        PowerCalculator calculator = new PowerCalculator(context, powerMap, new PowerConfig(0, 0, 0, 0, 0, 0, 0));
        // Brightness 51 of 255 is 0.2, and 140 equals 100 + (300 − 100) × 0.2: screen.on plus that
        // share of the gap up to screen.full.
        assertEquals(140.0, calculator.screenPower(), 1e-9);
        assertEquals(2.0, calculator.cpuStatePower(false), 1e-9);
    }
}
