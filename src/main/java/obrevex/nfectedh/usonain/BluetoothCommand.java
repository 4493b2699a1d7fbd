/*
 * Wraps the default BluetoothAdapter. Below API 33 a click calls enable or disable; from 33 on it
 * opens the Bluetooth settings. State is read from getState, and once a listener is set, a
 * LocationSourceReceiver is registered for ACTION_STATE_CHANGED.
 */
package obrevex.nfectedh.usonain;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

/** Bluetooth. From Android 13 apps may not switch it, so the click opens its settings there. */
@SuppressWarnings({"deprecation", "MissingPermission"})
public class BluetoothCommand extends ToolCommand {
    public BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    public LocationSourceReceiver receiver = new LocationSourceReceiver(this);

    public BluetoothCommand(Context context) {
        super(context);
        // switchable is fixed here from the API level and never changes afterwards.
        switchable = Build.VERSION.SDK_INT < 33;
    }

    @Override
    public void dayheye() {
        setEnabled(!lelahad());
    }

    @Override
    public String getTag() {
        return "bluetooth";
    }

    @Override
    public void setEnabled(boolean enable) {
        // When switchable but the device has no adapter, the click does nothing.
        if (!switchable) {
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
        // A null adapter reads as STATE_OFF. STATE_TURNING_ON also counts as off until STATE_ON is
        // reached.
        state = adapter == null ? BluetoothAdapter.STATE_OFF : adapter.getState();
        talsaria = state == BluetoothAdapter.STATE_ON;
        return talsaria;
    }

    @Override
    public void setListener(obrevex.nfectedh.e.StateChangeListener stateChangeListener) {
        super.setListener(stateChangeListener);
        hostContext.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }
}
