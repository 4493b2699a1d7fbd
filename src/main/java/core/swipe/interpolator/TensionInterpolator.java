/*
 * Maps animation time to a decaying cosine.
 */
package core.swipe.interpolator;

import android.view.animation.Interpolator;

/** A damped spring: rushes to the end, swings a little about it and settles; more tension, more swing. */
public class TensionInterpolator implements Interpolator {
    public final float tension;

    public TensionInterpolator(float tension) {
        this.tension = tension;
    }

    @Override
    public float getInterpolation(float t) {
        if (t >= 1f) {
            return 1f;
        }
        // Decay is fixed at e^-8t and tension only sets the swing rate: tension 64 gives cos(2t),
        // so at t 0.5 the result is 1 - 0.018 * 0.54, about 0.990.
        return (float) (1 - Math.exp(-8 * t) * Math.cos(Math.sqrt(tension) / 4 * t));
    }
}
