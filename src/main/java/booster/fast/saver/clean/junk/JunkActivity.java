/*
 * Sets up the junk screen: it installs the toolbar with an up button, then shows one of two
 * fragments depending on FeatureState.isJunkCleanDue(). When a clean is due, the activity
 * registers with EventBus and shows a JunkScanFragment; otherwise it shows a PromoteFragment.
 * While registered, ToolbarColorEvent messages recolour the toolbar from the main thread.
 */
package booster.fast.saver.clean.junk;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import booster.fast.saver.clean.base.BaseFragment;
import booster.fast.saver.clean.base.FirstBaseActivity;
import booster.fast.saver.clean.promote.PromoteFragment;

import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import talsaria.lelahad.lelahad.lelahad.talsaria.ToolbarColorEvent;

public class JunkActivity extends FirstBaseActivity {
    public Toolbar toolbar;

    @Override
    public void lelahad() {
        // While talsaria_4 is true this shows a long toast instead of running the inherited
        // lelahad(). JunkScanFragment.onCreate sets the flag on its host, so this happens only
        // once a scan fragment has been created here.
        if (talsaria_4) {
            Toast.makeText(this.getApplicationContext(), getText(2131624054), Toast.LENGTH_LONG).show();
        } else {
            super.lelahad();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427363);
        toolbar = findViewById(2131231132);
        toolbar.setTitle(2131624048);

        // The toolbar goes to the inherited lelahad first; the two getSupportActionBar() calls
        // below rely on it returning non-null at this point.
        lelahad(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BaseFragment fragment = null;
        // Only this branch registers with EventBus, so toolbar colour events reach this activity
        // only when the scan fragment is shown.
        if (FeatureState.isJunkCleanDue()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
            fragment = new JunkScanFragment();
            Bundle args = new Bundle();
            args.putString("param1", "");
            args.putString("param2", "");
            fragment.setArguments(args);
        } else {
            // The promote fragment gets an empty second argument here, where JunkResultFragment
            // passes a cleaned-size message.
            fragment = PromoteFragment.lelahad(getString(2131624050), "");
        }

        // The fragment chosen in either branch goes to the inherited lelahad together with a view
        // id.
        lelahad(2131230950, fragment);
    }


    /**
     * Only values 1 and 2 change the background; any other value leaves the toolbar as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ToolbarColorEvent stealEvent) {
        if (stealEvent.lelahad == 1) {
            toolbar.setBackground(new ColorDrawable(Color.parseColor("#BC1937")));
        }

        if (stealEvent.lelahad == 2) {
            toolbar.setBackground(new ColorDrawable(Color.parseColor("#29334F")));
        }
    }

}
