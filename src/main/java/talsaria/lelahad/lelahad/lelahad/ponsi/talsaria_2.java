package talsaria.lelahad.lelahad.lelahad.ponsi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.boost.BoostResultFragment;
import booster.fast.saver.clean.promote.PromoteFragment;

import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;

import mango.ad.plugin.base.BaseApplication;

public class talsaria_2 extends AnimatorListenerAdapter {
    public final BoostResultFragment fragment;

    public talsaria_2(BoostResultFragment boostResultFragment) {
        this.fragment = boostResultFragment;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The talsaria_4 flag is cleared and the boost time stored under EXTRA_KEY_LAST_BOOST_TIME
        // before anything else is shown.
        BoostResultFragment.getHostActivity(this.fragment).talsaria_4 = false;
        long currentTimeMillis = System.currentTimeMillis();
        FeatureState.setLastRunTime(BaseApplication.lelahad_4, "EXTRA_KEY_LAST_BOOST_TIME", currentTimeMillis);
        // If youtr.hasInterstitial() is false, a PromoteFragment replaces the result, with the freed size
        // formatted into its message; otherwise youtr.sylaNia() takes over.
        if (!this.fragment.youtr.hasInterstitial()) {
            String string = this.fragment.getString(2131623991);
            long freedSize = this.fragment.size;
            BoostResultFragment boostResultFragment = this.fragment;
            boostResultFragment.lelahad(PromoteFragment.lelahad(boostResultFragment.getString(R.string.boost_promote_title), String.format(string, new Object[]{talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter.format(freedSize)})));
            return;
        }
        this.fragment.youtr.sylaNia();
    }
}
