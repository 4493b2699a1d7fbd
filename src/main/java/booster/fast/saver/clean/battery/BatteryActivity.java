/*
 * Shows the battery screen: it sets up the toolbar with home-as-up navigation, then puts one
 * fragment into the content container. When FeatureState.isBatterySaverDue() is true, that
 * fragment is a new BatteryScanFragment. Otherwise it is a PromoteFragment.
 */
package booster.fast.saver.clean.battery;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import booster.fast.saver.clean.base.BaseFragment;
import booster.fast.saver.clean.base.FirstBaseActivity;
import booster.fast.saver.clean.promote.PromoteFragment;

import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;

public class BatteryActivity extends FirstBaseActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427357);

        toolbar = (Toolbar) findViewById(2131231132);
        toolbar.setTitle(2131623986);
        lelahad(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // When FeatureState.isBatterySaverDue() is false, the scan is skipped and the promote screen opens
        // directly with an empty message.
        BaseFragment fragment;
        if (FeatureState.isBatterySaverDue()) {
            fragment = new BatteryScanFragment();
            // The scan fragment gets both "param1" and "param2" as empty strings.
            Bundle args = new Bundle();
            args.putString("param1", "");
            args.putString("param2", "");
            fragment.setArguments(args);
        } else {
            fragment = PromoteFragment.lelahad(getString(2131623989), "");
        }

        // The chosen fragment goes to the base-class lelahad together with a container view id.
        // This is the activity's only fragment hand-off, so every visit shows exactly one of the
        // two screens.
        lelahad(2131230816, fragment);
    }
}
