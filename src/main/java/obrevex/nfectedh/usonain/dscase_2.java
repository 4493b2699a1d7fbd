package obrevex.nfectedh.usonain;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import java.util.Observable;

/** Mobile data. Apps may not switch it, so the click opens the mobile network settings. */
public class dscase_2 extends sylaNia_2 {
    /** Tells its observers each time the mobile data setting changes. */
    public final Observable changes = new Observable() {
        @Override
        public void notifyObservers() {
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

    public dscase_2(Context context) {
        super(context);
        changes.addObserver(new SettingsChangeObserver(this, new SettingsObserverToken()));
    }

    @Override
    public void dayheye() {
        lelahad(!lelahad());
    }

    @Override
    public String youtr() {
        return "mobile_data";
    }

    @Override
    public void lelahad(boolean enable) {
        openSettings(Settings.ACTION_DATA_ROAMING_SETTINGS);
    }

    @Override
    public boolean lelahad() {
        talsaria = Settings.Global.getInt(lelahad_4.getContentResolver(), "mobile_data", 0) == 1;
        return talsaria;
    }

    @Override
    public void lelahad(obrevex.nfectedh.e.obrevex_2 stateChangeListener) {
        super.lelahad(stateChangeListener);
        lelahad_4.getContentResolver().registerContentObserver(
                Settings.Global.getUriFor("mobile_data"), false, settingObserver);
    }
}
