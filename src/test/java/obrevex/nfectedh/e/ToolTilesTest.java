/*
 * Clicks each tools-grid tile through ToolsGridFixture and checks three things. First, the tile's
 * icon follows the system state set through Robolectric shadows. Second, an outside broadcast or
 * settings change refreshes the grid. Third, a click opens the matching settings screen and closes
 * the menu. setCanWrite grants or refuses the write-settings access through the AppOpsManager
 * shadow; the rotation and brightness tests depend on it. The sound test grants do-not-disturb
 * access part way through its cycle.
 */
package obrevex.nfectedh.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obrevex.nfectedh.R;
import swipe.core.SwipeTestSupport;

/** Each tile of the tools grid, clicked in the open menu as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ToolTilesTest extends ToolsGridFixture {
    @Test
    public void wifiOpensItsPanelAndFollowsTheState() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // icon reads the tile's current state each time, so the change shows without any refresh.
        wifi.setWifiEnabled(false);
        assertEquals(R.drawable.tile_wifi_off, icon("wifi"));
        wifi.setWifiEnabled(true);
        assertEquals(R.drawable.tile_wifi_on, icon("wifi"));
        // broadcast also asserts that the grid refreshed on this action.
        broadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        View view = click("wifi");
        // The clicked view shows the operate drawable, which differs from both the on and off
        // icons.
        assertEquals(R.drawable.tile_wifi_operate,
                shadowOf(((android.widget.ImageView) view.findViewById(R.id.image_icon)).getDrawable()).getCreatedFromResId());
        // The click opens the wifi panel action, not the wifi settings screen.
        assertOpened(Settings.Panel.ACTION_WIFI);
    }

    @Test
    public void bluetoothOpensItsSettingsAndFollowsTheState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        assertEquals(R.drawable.tile_bluetooth_off, icon("bluetooth"));
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        assertEquals(R.drawable.tile_bluetooth_on, icon("bluetooth"));
        broadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        // No refresh while the radio is still turning on.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_TURNING_ON);
        int before = refreshes;
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED));
        // idle runs the receivers before the refresh count is compared.
        SwipeTestSupport.idle();
        assertEquals(before, refreshes);
        click("bluetooth");
        assertOpened(Settings.ACTION_BLUETOOTH_SETTINGS);
    }

    @Test
    public void mobileDataShowsOffWithoutSimAndOpensTheNetworkSettings() {
        // Mobile data is on in settings, so the off icon below comes from the missing SIM alone.
        Settings.Global.putInt(app.getContentResolver(), "mobile_data", 1);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals(R.drawable.tile_mobile_off, icon("mobile_data"));
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        assertEquals(R.drawable.tile_mobile_on, icon("mobile_data"));
        notifySetting(Settings.Global.getUriFor("mobile_data"));
        click("mobile_data");
        // The mobile data tile opens the data roaming settings screen.
        assertOpened(Settings.ACTION_DATA_ROAMING_SETTINGS);
    }

    @Test
    public void gpsOpensTheLocationSettingsAndFollowsTheProvider() {
        // The providers-changed action is given as a plain string; broadcast checks that the grid
        // refreshes on it.
        broadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        click("gps");
        assertOpened("android.settings.LOCATION_SOURCE_SETTINGS");
    }

    /** The user's grant of the write-settings access (app op 23). */
    void setCanWrite(boolean allowed) {
        // MODE_ERRORED refuses and MODE_ALLOWED grants, keyed by this app's uid and package.
        shadowOf((android.app.AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(23,
                android.os.Process.myUid(), app.getPackageName(),
                allowed ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void rotationSwitchesOnlyWithTheWriteSettingsAccess() {
        Settings.System.putInt(app.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        setCanWrite(false);
        click("screen_rotation");
        // Without the access the click leaves rotation, and so the icon, off.
        assertEquals(R.drawable.tile_screen_rotation_off, icon("screen_rotation"));
        setCanWrite(true);
        click("screen_rotation");
        assertEquals(R.drawable.tile_screen_rotation_on, icon("screen_rotation"));
        // A change to the rotation setting made elsewhere also refreshes the grid.
        notifySetting(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION));
    }

    @Test
    public void soundCyclesRingVibrateSilent() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        broadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        // From normal, one click steps to vibrate, and the title follows the mode.
        click("sound");
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertEquals(R.drawable.tile_vibrate_on, icon("sound"));
        assertEquals(app.getString(R.string.item_sound_vibrate), tile("sound").getTitle());
        // Silent needs the do-not-disturb access: without it, its settings screen opens.
        click("sound");
        assertOpened(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationPolicyAccessGranted(true);
        // Called on the tile directly with a null view, so the tile's onClick runs without a grid
        // view.
        tile("sound").onClick(null);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertEquals(R.drawable.tile_ring_off, icon("sound"));
        // From silent the cycle returns to normal: ring, vibrate, silent, ring.
        tile("sound").onClick(null);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void brightnessCyclesAutoLowMiddleFullAndAppliesItInItsActivity() {
        android.content.ContentResolver cr = app.getContentResolver();
        setCanWrite(true);
        // Starting at automatic, so the first click goes to low.
        Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        assertEquals(R.drawable.tile_brightness_auto, icon("brightness"));
        notifySetting(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE));

        // The icon after each of four clicks: low, mid, high, then back to auto.
        int[] icons = {R.drawable.tile_brightness_low, R.drawable.tile_brightness_mid,
                R.drawable.tile_brightness_high, R.drawable.tile_brightness_auto};
        for (int expected : icons) {
            click("brightness");
            assertEquals(expected, icon("brightness"));
        }
        // After the full cycle, the system mode itself is automatic again.
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, -1));

        // The last manual step (full) was applied to a window at once, and the activity closed itself.
        Intent intent = null;
        // Drains every started activity and keeps the last one whose EXTRA_BRIGHTNESS is 255, the
        // full step.
        for (Intent next; (next = shadowOf(SwipeTestSupport.app).getNextStartedActivity()) != null; ) {
            intent = next.getIntExtra(com.elvodex.BrightnessChangeActivity.EXTRA_BRIGHTNESS, -1) == 255 ? next : intent;
        }
        com.elvodex.BrightnessChangeActivity activity = org.robolectric.Robolectric
                .buildActivity(com.elvodex.BrightnessChangeActivity.class, intent).setup().get();
        // 255, the top of the 0 to 255 setting, becomes 1.0 on the window's 0 to 1
        // screenBrightness scale.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        // One second of looper time lets the activity's delayed finish run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());

        // Without the write-settings access its screen opens.
        setCanWrite(false);
        // Without the access, the click opens the write-settings screen instead of stepping the
        // level.
        click("brightness");
        assertOpened(Settings.ACTION_MANAGE_WRITE_SETTINGS);
    }
}
