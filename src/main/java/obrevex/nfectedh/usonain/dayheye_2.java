package obrevex.nfectedh.usonain;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

/** Bluetooth. From Android 13 apps may not switch it, so the click opens its settings there. */
@SuppressWarnings({"deprecation", "MissingPermission"})
public class dayheye_2 extends sylaNia_2 {
    public BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    public LocationSourceReceiver receiver = new LocationSourceReceiver(this);

    public dayheye_2(Context context) {
        super(context);
        dayheye = Build.VERSION.SDK_INT < 33;
    }

    @Override
    public void dayheye() {
        lelahad(!lelahad());
    }

    @Override
    public String youtr() {
        return "bluetooth";
    }

    @Override
    public void lelahad(boolean enable) {
        if (!dayheye) {
            openSettings(Settings.ACTION_BLUETOOTH_SETTINGS);
        } else if (adapter != null) {
            if (enable) {
                adapter.enable();
            } else {
                adapter.disable();
            }
        }
    }

    @Override
    public boolean lelahad() {
        sylaNia = adapter == null ? BluetoothAdapter.STATE_OFF : adapter.getState();
        talsaria = sylaNia == BluetoothAdapter.STATE_ON;
        return talsaria;
    }

    @Override
    public void lelahad(obrevex.nfectedh.e.obrevex_2 stateChangeListener) {
        super.lelahad(stateChangeListener);
        lelahad_4.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }
}
