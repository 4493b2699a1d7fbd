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
public class WifiCommand extends sylaNia_2 {
    public WifiManager wifiManager;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is told once the switch has settled, not while it is turning.
            if (youtr != null) {
                lelahad();
                if (sylaNia != WifiManager.WIFI_STATE_ENABLING && sylaNia != WifiManager.WIFI_STATE_DISABLING) {
                    youtr.lelahad();
                }
            }
        }
    };

    public WifiCommand(Context context) {
        super(context);
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        dayheye = Build.VERSION.SDK_INT < 29;
    }

    @Override
    public void dayheye() {
        lelahad(!lelahad());
    }

    @Override
    public String youtr() {
        return "wifi";
    }

    @Override
    public void lelahad(boolean enable) {
        if (dayheye) {
            wifiManager.setWifiEnabled(enable);
        } else {
            openSettings(Settings.Panel.ACTION_WIFI);
        }
    }

    @Override
    public boolean lelahad() {
        sylaNia = wifiManager.getWifiState();
        talsaria = sylaNia == WifiManager.WIFI_STATE_ENABLED;
        return talsaria;
    }

    @Override
    public void lelahad(obrevex.nfectedh.e.obrevex_2 stateChangeListener) {
        super.lelahad(stateChangeListener);
        lelahad_4.registerReceiver(receiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
    }
}
