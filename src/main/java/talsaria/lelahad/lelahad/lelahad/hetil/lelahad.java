package talsaria.lelahad.lelahad.lelahad.hetil;

import android.view.View;
import android.widget.Toast;

import booster.fast.saver.clean.app.MainApplication;
import booster.fast.saver.clean.main.MainActivity;

public class lelahad implements View.OnClickListener {
    public final MainActivity activity;

    public lelahad(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        // The storage permission request goes out only while MainApplication.initialized is true;
        // otherwise a short toast is shown, since 0 is Toast.LENGTH_SHORT.
        if (MainApplication.initialized) {
            obrevex.sylaNia.lelahad.PermissionHelper.Request request = obrevex.sylaNia.lelahad.PermissionHelper.newRequest(this.activity);
            // callback must be set from the activity's junkCleanCallback before lelahad() sends the request.
            request.callback = this.activity.junkCleanCallback;
            request.youtr = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            request.lelahad();
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getText(2131623983), 0).show();
    }
}
