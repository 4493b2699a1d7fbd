package talsaria.lelahad.lelahad.lelahad.hetil;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import booster.fast.saver.clean.app.MainApplication;
import booster.fast.saver.clean.battery.BatteryActivity;
import booster.fast.saver.clean.main.MainActivity;

public class ponsi_2 implements View.OnClickListener {
    public final MainActivity activity;

    public ponsi_2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        // BatteryActivity opens only while MainApplication.initialized is true; otherwise a short toast
        // shows the same string resource the sibling click handlers use.
        if (MainApplication.initialized) {
            this.activity.startActivity(new Intent(this.activity, BatteryActivity.class));
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getText(2131623983), 0).show();
    }
}
