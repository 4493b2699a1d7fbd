package talsaria.lelahad.lelahad.lelahad.zennemex;

import android.animation.ValueAnimator;

import booster.fast.saver.clean.junk.JunkResultFragment;

import talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter;

public class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final JunkResultFragment fragment;

    public CountUpdateListener(JunkResultFragment f)
    {
        fragment = f;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The animated value must be a Float, as from ValueAnimator.ofFloat, which counts past the
        // int range.
        long value = (long) (float) animation.getAnimatedValue();
        fragment.sizeView.setText(SizeFormatter.format(value));
    }
}
