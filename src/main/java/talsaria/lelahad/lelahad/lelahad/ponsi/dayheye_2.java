/*
 * Writes each animated integer into a TextView through SizeFormatter.format; ponsi/lelahad uses it
 * while counting the fragment's size down to 0.
 */
package talsaria.lelahad.lelahad.lelahad.ponsi;

import android.animation.ValueAnimator;
import android.widget.TextView;

import booster.fast.saver.clean.boost.BoostResultFragment;

public class dayheye_2 implements ValueAnimator.AnimatorUpdateListener {
    public final TextView view;

    public dayheye_2(BoostResultFragment boostResultFragment, TextView textView) {
        this.view = textView;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator built with ValueAnimator.ofInt; other value types fail here.
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        this.view.setText(talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter.format(intValue));
    }
}
