/*
 * Shows a three-second count from 0 to 100 percent in a text view, then replaces itself with a
 * BatteryResultFragment through the base fragment's lelahad once the count ends. youtr.talsaria_4
 * is set true in onCreate, before any view exists or the count starts.
 */
package booster.fast.saver.clean.battery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.base.BaseFragment;

/**
 * The battery scan: counts 0 to 100 % with back blocked, then hands on to BatteryResultFragment,
 * which clears the block when it ends.
 */
public class BatteryScanFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        youtr.talsaria_4 = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_battery_scan, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView percent = view.findViewById(R.id.battery_scan_percent);
        // The default accelerate-decelerate easing makes the count slow at both ends. Each frame
        // writes the raw integer plus a percent sign, e.g. 42%.
        ValueAnimator counter = ValueAnimator.ofInt(0, 100);
        counter.setDuration(3000);
        counter.addUpdateListener(animation -> percent.setText(animation.getAnimatedValue() + "%"));
        counter.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The hand-over is built only when the count animator ends, so the result screen
                // always follows a full count.
                BatteryResultFragment result = new BatteryResultFragment();
                Bundle args = new Bundle();
                args.putString("param1", "");
                args.putString("param2", "");
                result.setArguments(args);
                lelahad(result);
            }
        });
        counter.start();
    }
}
