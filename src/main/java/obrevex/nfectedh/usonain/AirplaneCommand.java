/*
 * Reads airplane mode from Settings.Global. Because setEnabled only opens the airplane settings
 * screen, a click never changes the setting itself. setListener also registers a content observer
 * on the setting's URI. That observer's Handler is created on the thread that builds the command.
 */
package obrevex.nfectedh.usonain;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

/** Airplane mode. Apps may not switch it, so the click opens its settings. */
public class AirplaneCommand extends ToolCommand {
    public AirplaneModeObserver observer = new AirplaneModeObserver(this, new Handler());

    public AirplaneCommand(Context context) {
        super(context);
    }

    @Override
    public void dayheye() {
        setEnabled(!lelahad());
    }

    @Override
    public String getTag() {
        return "airplane";
    }

    @Override
    public void setEnabled(boolean enable) {
        openSettings(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
    }

    @Override
    public boolean lelahad() {
        // A missing setting reads as 0, which is off; only 1 counts as on.
        talsaria = Settings.Global.getInt(hostContext.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
        return talsaria;
    }

    @Override
    public void setListener(obrevex.nfectedh.e.StateChangeListener stateChangeListener) {
        super.setListener(stateChangeListener);
        // Registration happens on every setListener call.
        hostContext.getContentResolver().registerContentObserver(
                Settings.Global.getUriFor(Settings.Global.AIRPLANE_MODE_ON), false, observer);
    }
}
