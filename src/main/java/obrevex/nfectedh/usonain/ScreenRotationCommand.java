/*
 * Toggles automatic screen rotation through the accelerometer_rotation system setting, where 1
 * means on. setListener registers an AirplaneModeObserver on that setting's URI, and the observer
 * notifies the listener.
 */
package obrevex.nfectedh.usonain;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

public class ScreenRotationCommand extends ToolCommand {

    public ContentResolver contentResolver = null;
    public AirplaneModeObserver observer = null;

    public ScreenRotationCommand(Context context) {
        super(context);

        this.contentResolver = hostContext.getContentResolver();
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // looper thread.
        this.observer = new AirplaneModeObserver(this, new Handler());
    }

    @Override
    public void dayheye() {
        setEnabled(!lelahad());
    }

    @Override
    public String getTag() {
        return "screen_rotation";
    }

    @Override
    public void setEnabled(boolean z) {
        // The setting is written only when canWrite passes. Otherwise the toggle does nothing.
        if (obrevex.nfectedh.f.SettingsPermission.canWrite(hostContext)) {
            Settings.System.putInt(this.contentResolver, "accelerometer_rotation", z ? 1 : 0);
        }
    }

    @Override
    public boolean lelahad() {
        boolean z = true;
        // Any value other than 1 counts as off, including the default 0 for an absent key.
        if (1 != Settings.System.getInt(this.contentResolver, "accelerometer_rotation", 0)) {
            z = false;
        }
        return z;
    }

    @Override
    public void setListener(obrevex.nfectedh.e.StateChangeListener stateChangeListener) {
        Uri uri = Settings.System.getUriFor("accelerometer_rotation");
        // The observer is registered before youtr is set, and its null check drops any change that
        // arrives in between.
        this.contentResolver.registerContentObserver(uri, false, this.observer);
        this.youtr = stateChangeListener;
    }

}
