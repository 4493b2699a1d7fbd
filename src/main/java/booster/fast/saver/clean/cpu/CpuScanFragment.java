/*
 * Runs the CPU scan animation. In onCreate it sets the host's talsaria_4 flag, which the result
 * fragments clear when they finish. A ValueAnimator counts a percentage label from 0 to 100 over
 * five seconds and sets scanFinished when it ends. Two panels slide one screen width in opposite
 * directions while fading in and out. Their animators are kept in public fields and carry
 * ScanAnimatorListener and ScanAnimatorListenerAlt, each given this fragment. onSupportVisible
 * starts only the left panel's animator, so it must run after onViewCreated has built the
 * animators.
 */
package booster.fast.saver.clean.cpu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import booster.fast.saver.clean.base.BaseFragment;

import talsaria.lelahad.lelahad.lelahad.sylaNia.ScanAnimatorListener;
import talsaria.lelahad.lelahad.lelahad.sylaNia.ScanAnimatorListenerAlt;

public class CpuScanFragment extends BaseFragment {


    public View leftPanel;
    public View rightPanel;
    /**
     * Becomes true only when the 0-to-100 count ends, about 5.1 s after the view is created.
     */
    public boolean scanFinished;

    public Animator leftAnimator, rightAnimator;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // This sets the host's talsaria_4 flag. The result fragments clear it when they finish.
        youtr.talsaria_4 = true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        youtr.ponsi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(2131427396, container, false);


        return view;
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView percent = (TextView) view.findViewById(2131230854);
        // With AccelerateDecelerateInterpolator the count starts slowly, speeds up in the middle
        // and slows again near 100.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(5000L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // An ofInt animator yields Integer values, so the cast unboxes it.
                int power = (int) animation.getAnimatedValue();
                percent.setText(power + "%");
            }
        });
        valueAnimator.setStartDelay(100);
        valueAnimator.start();
        // This listener is added after start(), but it still receives the end because the count
        // runs for five seconds.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                scanFinished = true;
            }
        });

        leftPanel = view.findViewById(2131230856);
        rightPanel = view.findViewById(2131230855);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The panels move by the full screen width in pixels, so the left panel ends one screen to
        // the right and the right panel one screen to the left.
        int screenWidth = displayMetrics.widthPixels;
        PropertyValuesHolder move1 = PropertyValuesHolder.ofFloat("translationX", 0f, screenWidth);
        PropertyValuesHolder move2 = PropertyValuesHolder.ofFloat("translationX", 0f, -screenWidth);
        // Over each run, the alpha goes from 0 up to 1 and back to 0, so a panel is invisible at
        // both ends of its slide.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 0.7f, 1f, 0.7f, 0f);
        leftAnimator = ObjectAnimator.ofPropertyValuesHolder(leftPanel, move1, alpha);
        rightAnimator = ObjectAnimator.ofPropertyValuesHolder(rightPanel, move2, alpha);
        // Both panels share the same delay and length, so the two slides line up whenever both are
        // started.
        leftAnimator.setStartDelay(200);
        leftAnimator.setDuration(1400);
        rightAnimator.setStartDelay(200);
        rightAnimator.setDuration(1400);
        // Each panel animator gets its own listener class, and each listener receives this
        // fragment.
        leftAnimator.addListener(new ScanAnimatorListener(this));
        rightAnimator.addListener(new ScanAnimatorListenerAlt(this));
    }

    /**
     * Only leftAnimator is started here; nothing in this class starts rightAnimator.
     */
    @Override
    public void onSupportVisible() {
        // Requires an attached host before the scan animation starts
        if (youtr == null) {
            throw new NullPointerException();
        }
        // leftAnimator is set in onViewCreated, so this must run after the view exists or it fails
        // with a NullPointerException.
        leftAnimator.start();
    }

}
