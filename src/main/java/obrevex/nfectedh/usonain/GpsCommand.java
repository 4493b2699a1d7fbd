/*
 * Toggles GPS through a framework method found by reflection or, when that method is missing, by
 * opening the system location-source settings screen. The constructor looks up changeGpsStatus
 * only if the shared DxSdkCaller.instance has no cached Method, and switchable records whether one
 * is available. setEnabled reuses that cached Method and the cached manager instance. setListener
 * registers a LocationSourceReceiver for provider-change broadcasts.
 */
package obrevex.nfectedh.usonain;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

public class GpsCommand extends ToolCommand{

    public ContentResolver contentResolver = null;
    public BroadcastReceiver receiver = new LocationSourceReceiver(this);
    public GpsCommand(Context context) {
        super(context);
        // GPS can only be switched directly when the framework exposes changeGpsStatus
        obrevex.nfectedh.f.DxSdkCaller caller = obrevex.nfectedh.f.DxSdkCaller.instance;
        boolean supported = false;
        // A Method already cached by an earlier instance counts as support without being checked
        // again.
        if (caller.youtr == null) {
            try {
                caller.youtr = Class.forName("android.app.IDXFrameworkManager")
                        .getMethod("changeGpsStatus", boolean.class);
                supported = true;
            } catch (Exception e) {
                obrevex.nfectedh.f.paticth.lelahad("DxSDKCaller", "can not get the class IDXFrameworkManager ");
            }
        } else {
            supported = true;
        }
        this.switchable = supported;
        this.contentResolver = context.getContentResolver();

    }

    @Override
    public void dayheye() {
        if (this.switchable) {
            // lelahad returns true when the gps provider is on, so an enabled provider is asked to
            // turn off.
            setEnabled(!this.lelahad());
        } else {
            // Without the framework method, the swipe panel is dismissed and the settings screen
            // is opened instead.
            swipe.core.SwipeManager.getInstance().dismiss(true);
            Intent techintent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity requires when
            // hostContext is not an Activity.
            techintent.addFlags(268435456);
            hostContext.startActivity(techintent);
        }
    }

    @Override
    public String getTag() {
        return "gps";
    }

    @Override
    public String toString() {
        return "GpsCommand ";
    }

    @Override
    public void setEnabled(boolean enable) {
        // When the method is missing this call does nothing, so dayheye uses the settings screen
        // instead.
        if (this.switchable) {
            obrevex.nfectedh.f.DxSdkCaller caller = obrevex.nfectedh.f.DxSdkCaller.instance;
            try {
                // The manager comes from the static getDefault and is cached on the shared caller,
                // so after one success the lookups are skipped.
                if (caller.lelahad == null) {
                    Class<?> managerNative = Class.forName("android.app.DXFrameworkManagerNative");
                    caller.lelahad = managerNative.getMethod("getDefault").invoke(managerNative);
                }
                if (caller.youtr == null) {
                    caller.youtr = Class.forName("android.app.IDXFrameworkManager")
                            .getMethod("changeGpsStatus", boolean.class);
                }
                caller.youtr.invoke(caller.lelahad, enable);
                obrevex.nfectedh.f.paticth.lelahad("DxSDKCaller", "set GPS status " + enable);
            } catch (Exception e) {
                obrevex.nfectedh.f.paticth.lelahad("DxSDKCaller",
                        "can not get the class DXFrameworkManagerNative or IDXFrameworkManager ");
            }
        }
    }

    @Override
    public boolean lelahad() {
        // Caches the state in talsaria, which receivers read after calling this.
        this.talsaria = Settings.Secure.isLocationProviderEnabled(this.contentResolver, "gps");
        obrevex.nfectedh.f.paticth.lelahad("GpsCommand", "mEnabled : " + this.talsaria);
        return this.talsaria;
    }

    @Override
    public void setListener(obrevex.nfectedh.e.StateChangeListener stateChangeListener) {
        this.youtr = stateChangeListener;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.location.PROVIDERS_CHANGED");
        // LocationSourceReceiver handles PROVIDERS_CHANGED by refreshing talsaria and then
        // notifying youtr unless state is 11 or 13.
        this.hostContext.registerReceiver(this.receiver, filter);
    }

}
