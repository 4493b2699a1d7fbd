package talsaria.lelahad.lelahad.lelahad.hetil;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import booster.fast.saver.clean.app.MainApplication;
import booster.fast.saver.clean.boost.BoostActivity;
import booster.fast.saver.clean.main.MainActivity;

public class talsaria_2 implements View.OnClickListener {
    public final MainActivity activity;

    public talsaria_2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(View view) {
        // BoostActivity opens only while MainApplication.initialized is true; otherwise a short toast
        // shows the string resource the sibling handlers also use.
        if (MainApplication.initialized) {
            this.activity.startActivity(new Intent(this.activity, BoostActivity.class));
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), this.activity.getText(2131623983), 0).show();
    }
}
