/*
 * Drives the ringer through AudioManager. getLevel maps the ringer mode to 1, 2 or 3, and dayheye
 * steps to the next mode from that level. Once setListener registers the receiver, ringer-change
 * broadcasts reach the listener.
 */
package obrevex.nfectedh.usonain;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;

/**
 * Ringer mode, cycled ring, vibrate, silent. Silent needs the do-not-disturb access; without it
 * the click opens that settings screen.
 */
public class SoundCommand extends ToolCommand {
    public AudioManager audioManager;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered only after setListener has stored youtr; the null check
            // still guards the call.
            if (youtr != null) {
                youtr.lelahad();
            }
        }
    };

    public SoundCommand(Context context) {
        super(context);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switchable = true;
    }

    @Override
    public void dayheye() {
        // Ring gives 2 and moves to vibrate. Vibrate gives 1 and moves to silent. Silent gives 3,
        // falls to default, and returns to normal.
        switch (getLevel()) {
            case 2:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                break;
            case 1:
                NotificationManager nm = (NotificationManager) hostContext.getSystemService(Context.NOTIFICATION_SERVICE);
                // From API 24 the silent step checks notification policy access first. Without it,
                // the click opens that screen and the ringer stays on vibrate.
                if (Build.VERSION.SDK_INT >= 24 && !nm.isNotificationPolicyAccessGranted()) {
                    openSettings(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                } else {
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                }
                break;
            default:
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                break;
        }
    }

    @Override
    public String getTag() {
        return "sound";
    }

    @Override
    public void setEnabled(boolean enable) {
        // Goes straight between normal and silent, skipping vibrate.
        audioManager.setRingerMode(enable ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_SILENT);
    }

    @Override
    public boolean lelahad() {
        // Only normal counts as on; vibrate and silent both read false.
        talsaria = audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        return talsaria;
    }

    /** 1 vibrate, 2 ring, 3 silent. */
    @Override
    public int getLevel() {
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_VIBRATE:
                return 1;
            case AudioManager.RINGER_MODE_SILENT:
                return 3;
            default:
                return 2;
        }
    }

    @Override
    public void setListener(obrevex.nfectedh.e.StateChangeListener stateChangeListener) {
        super.setListener(stateChangeListener);
        hostContext.registerReceiver(receiver, new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
    }
}
