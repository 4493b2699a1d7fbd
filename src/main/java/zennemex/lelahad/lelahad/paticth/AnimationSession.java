/*
 * Holds the settings for one spawn animation, copied from a Builder whose public fields callers
 * can change after it sets defaults. It also holds the runtime state that SpawnTask and
 * RemoveViewTask share through their owner reference: a main-looper Handler, a Random, an animator
 * list and the count of drawables left to spawn.
 */
package zennemex.lelahad.lelahad.paticth;

import android.animation.Animator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AnimationSession {
    public View anchorView;
    public ConstraintLayout layout;
    public Handler handler;
    public Context context;
    public Random random;
    public ArrayList<Animator> animators;
    public ValueListener valueListener;
    public Callback callback;
    public Style style;
    public List<Drawable> drawables;
    public long delay;
    public long duration;
    public int maxRadius;
    public int minRadius;
    public int size;
    public int remaining;
    public boolean enabled;

    public interface ValueListener {
        void onValue(float value);
    }

    public interface Callback {
    }

    public interface Style {
    }

    public static class Builder {
        public Context context;
        public View anchorView;
        public ConstraintLayout layout;
        public int size;
        public int maxRadius;
        public int minRadius;
        public long delay;
        public long duration;
        public Style style;
        public ValueListener valueListener;
        public Callback callback;
        public List<Drawable> drawables;

        /**
         * Defaults: each view is dpToPx(50) square, and the radius is half the screen height, so a
         * 1920-pixel screen gives 960. Min equals max, so the radius is fixed unless changed.
         * SpawnTask waits delay ms between views.
         */
        public Builder(Context context) {
            this.context = context;
            this.size = obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad.dpToPx(50);
            this.maxRadius = context.getResources().getDisplayMetrics().heightPixels / 2;
            this.minRadius = this.maxRadius;
            this.delay = 100L;
            this.duration = 1500L;
        }
    }

    public AnimationSession(Builder builder, SpawnTask spawnTask) {
        this.context = builder.context;
        // A Handler on the main looper runs posted spawn steps on the UI thread, where the layout
        // may be changed.
        this.handler = new Handler(context.getMainLooper());
        this.minRadius = builder.minRadius;
        this.maxRadius = builder.maxRadius;
        this.anchorView = builder.anchorView;
        this.layout = builder.layout;
        this.size = builder.size;
        this.drawables = builder.drawables;
        this.delay = builder.delay;
        this.duration = builder.duration;
        this.callback = builder.callback;
        this.valueListener = builder.valueListener;
        this.style = builder.style;

        // The drawables list must not be null. remaining counts down from its size as SpawnTask
        // takes items from the end.
        this.remaining = this.drawables.size();
        this.random = new Random();
        this.animators = new ArrayList();
    }
}
