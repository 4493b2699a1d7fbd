/*
 * Drives the end of the junk-clean animation for JunkResultFragment. Each time the watched
 * animator ends, a check on the fragment's ponsi flag chooses between another run of the held
 * animator and the closing rotation of iconView. The rotation's own listener then hands over to
 * the next screen and stores EXTRA_KEY_LAST_CLEANED_TIME through FeatureState.setLastRunTime.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.junk.JunkResultFragment;
import booster.fast.saver.clean.promote.PromoteFragment;

import mango.ad.plugin.base.BaseApplication;

import talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter;

public class obrevex_2 extends AnimatorListenerAdapter {
    public final ObjectAnimator animator;
    public final JunkResultFragment fragment;

    public obrevex_2(JunkResultFragment junkResultFragment, ObjectAnimator objectAnimator) {
        this.fragment = junkResultFragment;
        this.animator = objectAnimator;
    }

    /**
     * animator keeps restarting until dayheye_2 sets the fragment's ponsi flag; then talsaria_4
     * rotates from -30 to 0 degrees over 400 ms.
     */
    public void onAnimationEnd(Animator animator2) {
        if (!this.fragment.ponsi) {
            // ponsi is read only when a run ends, so a flag set mid-run still lets that run finish
            // before the rotation starts.
            this.animator.start();
            return;
        }
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.fragment.iconView, "rotation", new float[]{-30.0f, 0.0f});
        // Adding the listener right after start() still catches the end, since a 400 ms animation
        // cannot finish within the same call.
        ofFloat.setDuration(400).start();
        ofFloat.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                // If hasInterstitial() is true, youtr.sylaNia() takes over; otherwise a PromoteFragment
                // shows the cleaned size. In both cases talsaria_4 is cleared and the clean time is
                // stored.
                if (JunkResultFragment.activityOf(obrevex_2.this.fragment).hasInterstitial()) {
                    obrevex_2.this.fragment.youtr.sylaNia();
                } else {
                    String string = obrevex_2.this.fragment.getString(2131624049);
                    long cleanedSize = obrevex_2.this.fragment.size;
                    JunkResultFragment junkResultFragment = obrevex_2.this.fragment;
                    junkResultFragment.lelahad(PromoteFragment.lelahad(junkResultFragment.getString(R.string.junk_promote_title), String.format(string, new Object[]{SizeFormatter.format(cleanedSize)})));
                }
                obrevex_2.this.fragment.youtr.talsaria_4 = false;
                // The time is taken when the rotation ends, not when cleaning began, so the stored
                // value marks the end of the animation.
                long currentTimeMillis = System.currentTimeMillis();
                dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState.setLastRunTime(BaseApplication.lelahad_4, "EXTRA_KEY_LAST_CLEANED_TIME", currentTimeMillis);
            }
        });
    }
}
