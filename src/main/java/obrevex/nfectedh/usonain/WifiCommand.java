/*
 * Reads Wi-Fi through WifiManager. Below API 29 it switches Wi-Fi with setWifiEnabled; from 29 the
 * click opens the Wi-Fi settings panel instead. After setListener registers for
 * WIFI_STATE_CHANGED, the receiver rereads the state and passes only settled states on to youtr.
 */
package obrevex.nfectedh.usonain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

/** Wi-Fi. From Android 10 apps may not switch it, so the click opens the Wi-Fi panel there. */
@SuppressWarnings("deprecation")
public class WifiCommand extends ToolCommand {
    public WifiManager wifiManager;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is told once the switch has settled, not while it is turning.
            if (youtr != null) {
                lelahad();
                // Going from off to on, the enabling broadcast is dropped and the enabled
                // broadcast is passed on. WIFI_STATE_UNKNOWN also passes.
                if (state != WifiManager.WIFI_STATE_ENABLING && state != WifiManager.WIFI_STATE_DISABLING) {
                    youtr.lelahad();
                }
            }
        }
    };

    public WifiCommand(Context context) {
        super(context);
        // The WifiManager is taken from the application context, so it holds no reference to a
        // shorter-lived context.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Settings.Panel.ACTION_WIFI exists from API 29, which matches this cutoff.
        switchable = Build.VERSION.SDK_INT < 29;
    }

    @Override
    public void dayheye() {
        setEnabled(!lelahad());
    }

    @Override
    public String getTag() {
        return "wifi";
    }

    @Override
    public void setEnabled(boolean enable) {
        if (switchable) {
            wifiManager.setWifiEnabled(enable);
        } else {
            openSettings(Settings.Panel.ACTION_WIFI);
        }
    }

    @Override
    public boolean lelahad() {
        state = wifiManager.getWifiState();
        // Enabling counts as off until the enabled state is reached.
        talsaria = state == WifiManager.WIFI_STATE_ENABLED;
        return talsaria;
    }

    @Override
    public void setListener(obrevex.nfectedh.e.StateChangeListener stateChangeListener) {
        super.setListener(stateChangeListener);
        hostContext.registerReceiver(receiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }
}
