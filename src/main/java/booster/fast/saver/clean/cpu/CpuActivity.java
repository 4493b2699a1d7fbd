/*
 * Shows the CPU cooler screen: it sets up the toolbar with home-as-up navigation, then puts one
 * fragment into the content container. That fragment is a CpuScanFragment when
 * FeatureState.isCpuCoolerDue() is true, and a PromoteFragment otherwise.
 */
package booster.fast.saver.clean.cpu;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import booster.fast.saver.clean.base.BaseFragment;
import booster.fast.saver.clean.base.FirstBaseActivity;
import booster.fast.saver.clean.promote.PromoteFragment;

import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;

public class CpuActivity extends FirstBaseActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427360);

        toolbar = (Toolbar) findViewById(2131231132);
        toolbar.setTitle(2131624043);
        lelahad(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BaseFragment fragment;
        // FeatureState.isCpuCoolerDue() chooses between the scan and opening the promote screen directly with
        // an empty message.
        if (FeatureState.isCpuCoolerDue()) {
            fragment = new CpuScanFragment();
            Bundle args = new Bundle();
            // CpuScanFragment reads both texts in onCreate and discards them.
            args.putString("param1", "Battery Saved");
            args.putString("param2", "12 battery draining apps Stopped");
            fragment.setArguments(args);
        } else {
            fragment = PromoteFragment.lelahad(getString(2131624045), "");
        }

        // The chosen fragment goes to the base-class lelahad together with the container view id.
        lelahad(2131230850, fragment);
    }
}
