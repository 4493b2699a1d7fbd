/*
 * Reads the global "mobile_data" setting, and a click only opens the data roaming settings screen.
 * Changes travel through a chain: the content observer registered in setListener calls
 * notifyObservers on the Observable, which passes them to the SettingsChangeObserver added in the
 * constructor.
 */
package obrevex.nfectedh.usonain;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import java.util.Observable;

/** Mobile data. Apps may not switch it, so the click opens the mobile network settings. */
public class MobileDataCommand extends ToolCommand {
    /** Tells its observers each time the mobile data setting changes. */
    public final Observable changes = new Observable() {
        @Override
        public void notifyObservers() {
            // java.util.Observable delivers nothing unless hasChanged is true, so setChanged comes
            // first on every notify.
            setChanged();
            super.notifyObservers();
        }
    };
    public final ContentObserver settingObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            changes.notifyObservers();
        }
    };

    public MobileDataCommand(Context context) {
        super(context);
        // This observer is attached at construction, but no change reaches it until setListener
        // registers settingObserver.
        changes.addObserver(new SettingsChangeObserver(this, new SettingsObserverToken()));
    }

    @Override
    public void dayheye() {
        setEnabled(!lelahad());
    }

    @Override
    public String getTag() {
        return "mobile_data";
    }

    @Override
    public void setEnabled(boolean enable) {
        // The same screen opens whatever enable is.
        openSettings(Settings.ACTION_DATA_ROAMING_SETTINGS);
    }

    @Override
    public boolean lelahad() {
        // A missing setting reads as off.
        talsaria = Settings.Global.getInt(hostContext.getContentResolver(), "mobile_data", 0) == 1;
        return talsaria;
    }

    @Override
    public void setListener(obrevex.nfectedh.e.StateChangeListener stateChangeListener) {
        super.setListener(stateChangeListener);
        hostContext.getContentResolver().registerContentObserver(
                Settings.Global.getUriFor("mobile_data"), false, settingObserver);
    }
}
