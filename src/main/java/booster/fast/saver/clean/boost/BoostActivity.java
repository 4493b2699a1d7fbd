/*
 * Shows the memory boost screen: it sets up the toolbar with home-as-up navigation, then puts one
 * fragment into the content container. When FeatureState.isBoostDue() is true, that fragment is a
 * BoostResultFragment given a randomly picked size. Otherwise it is a PromoteFragment.
 */
package booster.fast.saver.clean.boost;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import booster.fast.saver.clean.base.BaseFragment;
import booster.fast.saver.clean.base.FirstBaseActivity;
import booster.fast.saver.clean.promote.PromoteFragment;

import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;

import java.util.Random;

public class BoostActivity extends FirstBaseActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427358);

        toolbar = (Toolbar) findViewById(2131231132);
        toolbar.setTitle(2131623990);
        lelahad(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        BaseFragment fragment;
        // When FeatureState.isBoostDue() is false, the promote screen opens directly with an empty message.
        if (FeatureState.isBoostDue()) {
            // nextInt(4) gives 0 to 3, and adding 1 gives 1 to 4. Each step is 1022 * 1222 =
            // 1,248,884, so the size is one of 1,248,884, 2,497,768, 3,746,652 or 4,995,536. All
            // four values fit in an int.
            long memoryBoostSize = (new Random().nextInt(4) + 1) * 1022 * 1222;
            fragment = new BoostResultFragment();
            Bundle args = new Bundle();
            args.putString("param1", "");
            // BoostResultFragment reads this value in onCreate as its size.
            args.putLong("arg_size", memoryBoostSize);
            fragment.setArguments(args);
        } else {
            fragment = PromoteFragment.lelahad(getString(2131623992), "");
        }

        // The chosen fragment goes to the base-class lelahad together with the container view id.
        lelahad(2131230820, fragment);
    }
}
