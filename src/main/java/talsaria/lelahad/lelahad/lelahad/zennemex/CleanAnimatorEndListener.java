/*
 * Handles the end of an animation. While the fragment's ponsi flag is false it restarts the stored
 * animator and stops there. Once ponsi is true it rotates fragment.iconView from 30 to 0 degrees.
 * When that rotation ends, it calls youtr.sylaNia() if the host activity has an interstitial, and
 * otherwise opens a PromoteFragment whose message holds the formatted cleaned size. Then it clears
 * youtr.talsaria_4 and saves the current time under EXTRA_KEY_LAST_CLEANED_TIME.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import booster.fast.saver.clean.junk.JunkResultFragment;
import booster.fast.saver.clean.promote.PromoteFragment;

import mango.ad.plugin.base.BaseApplication;

import talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter;

public class CleanAnimatorEndListener extends AnimatorListenerAdapter
{
    public final JunkResultFragment fragment;
    public final ObjectAnimator animator;

    public CleanAnimatorEndListener(JunkResultFragment f, ObjectAnimator a)
    {
        fragment = f;
        animator = a;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        // Each end seen before ponsi is set only starts animator again, so the finishing steps
        // wait for a later end.
        if (!fragment.ponsi)
        {
            animator.start();
            return;
        }
        // Rotates talsaria_4 from 30 degrees back to 0 over 400 ms.
        ObjectAnimator oa = ObjectAnimator.ofFloat(fragment.iconView, "rotation", 30, 0);
        oa.setDuration(400);
        oa.start();
        oa.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // hostActivity(fragment) decides the route: with an interstitial, the promote
                // screen is not built here.
                if (JunkResultFragment.hostActivity(fragment).hasInterstitial())
                {
                    fragment.youtr.sylaNia();
                }
                else
                {
                    String message = SizeFormatter.format(fragment.size);
                    // The formatted resource string receives the text from
                    // SizeFormatter.format(dayheye) as its argument.
                    message = String.format(fragment.getString(2131624049), message);
                    fragment.lelahad(PromoteFragment.lelahad(
                            fragment.getString(2131624050),
                            message
                    ));
                }
                // Runs after either branch, so the clean time is stored whether or not hasInterstitial()
                // held.
                fragment.youtr.talsaria_4 = false;
                long time = System.currentTimeMillis();
                // The time is in milliseconds since the epoch and is passed to
                // FeatureState.setLastRunTime together with BaseApplication.lelahad_4.
                dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState.setLastRunTime(BaseApplication.lelahad_4,
                        "EXTRA_KEY_LAST_CLEANED_TIME", time);
            }
        });
    }
}
