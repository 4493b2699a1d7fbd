/*
 * Steps brightness by writing SCREEN_BRIGHTNESS_MODE and SCREEN_BRIGHTNESS, then starts
 * BrightnessChangeActivity with the chosen value. getLevel turns the stored 0-255 value into a
 * percent, or into AUTO when the mode is automatic, and dayheye picks the next step from that.
 * setListener watches both settings with one observer.
 */
package obrevex.nfectedh.usonain;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;

import com.elvodex.BrightnessChangeActivity;

/**
 * Screen brightness, cycled auto, low, middle, full. The system setting is written (which needs
 * the write-settings access, else its screen opens) and a short activity applies it at once.
 */
public class BrightnessCommand extends ToolCommand {
    /** The level of automatic brightness. */
    public static final int AUTO = 120;
    public AirplaneModeObserver observer = new AirplaneModeObserver(this, new Handler());

    public BrightnessCommand(Context context) {
        super(context);
        switchable = true;
    }

    @Override
    public void dayheye() {
        // Without write access, the click only opens the grant screen and writes nothing.
        if (!obrevex.nfectedh.f.SettingsPermission.canWrite(hostContext)) {
            openSettings(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            return;
        }
        int level = getLevel();
        // AUTO is 120, above any percent, so it cannot clash with a real level. AUTO goes to 10,
        // under 50 goes to 50, under 100 goes to 100, and 100 goes back to AUTO. For example, a
        // stored 128 reads as 50 percent and steps to 100.
        int next = level == AUTO ? 10 : level < 50 ? 50 : level < 100 ? 100 : AUTO;
        Settings.System.putInt(hostContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                next == AUTO ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        // Converts a percent to 0-255, rounding up: 10 gives (2550+99)/100 = 26, 50 gives 128, and
        // 100 gives 255. AUTO gives -1, which skips the level write.
        int value = next == AUTO ? -1 : (next * 255 + 99) / 100;
        if (value >= 0) {
            Settings.System.putInt(hostContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
        }
        Intent intent = new Intent(hostContext, BrightnessChangeActivity.class);
        // The activity receives the same value, so it gets -1 for auto.
        intent.putExtra(BrightnessChangeActivity.EXTRA_BRIGHTNESS, value);
        // NEW_TASK is needed when hostContext is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        hostContext.startActivity(intent);
    }

    @Override
    public String getTag() {
        return "brightness";
    }

    @Override
    public void setEnabled(boolean enable) {
        // Switches only the mode; the stored level is left as it is.
        Settings.System.putInt(hostContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                enable ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    @Override
    public boolean lelahad() {
        talsaria = Settings.System.getInt(hostContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        return talsaria;
    }

    /** 0-100 percent, or AUTO. */
    @Override
    public int getLevel() {
        if (lelahad()) {
            return AUTO;
        }
        // A missing setting defaults to 255, which is 100 percent. Integer division truncates, so
        // 200 gives 78.
        return Settings.System.getInt(hostContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) * 100 / 255;
    }

    @Override
    public void setListener(obrevex.nfectedh.e.StateChangeListener stateChangeListener) {
        super.setListener(stateChangeListener);
        hostContext.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), false, observer);
        hostContext.getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE), false, observer);
    }
}
