/*
 * Shows a short battery result step before the promote screen. A five-second CountDownTimer moves
 * a progress bar up in 20-point steps. When the timer finishes, the fragment either calls the
 * host's sylaNia, if the host hasInterstitial(), or replaces itself with a PromoteFragment whose
 * message has 12 filled in. Either way it clears the host's talsaria_4 flag and stores the current
 * time under "EXTRA_KEY_LAST_BATTERY_TIME". A FirstBaseActivity.Helper event on EventBus leads to
 * the same promote screen. The fragment is registered from onAttach until onDestroy, and the timer
 * is cancelled with the view.
 */
package booster.fast.saver.clean.battery;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import booster.fast.saver.clean.base.BaseFragment;
import booster.fast.saver.clean.base.FirstBaseActivity;
import booster.fast.saver.clean.promote.PromoteFragment;

import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;

import mango.ad.plugin.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class BatteryResultFragment extends BaseFragment {


    public ProgressBar progressBar;
    public CountDownTimer countDownTimer;

    /**
     * A static accessor for the host activity held in youtr, which the anonymous timer below uses
     * to reach it.
     */
    public static FirstBaseActivity getHostActivity(BatteryResultFragment fragment) {
        return fragment.youtr;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Calls the host's ponsi each time the fragment attaches.
        youtr.ponsi();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both arguments are read and then discarded; nothing in this class uses them.
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131427392, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstBaseActivity.Helper event) {
        // The format string gets the fixed count 12; the timer's onFinish builds the same message.
        String message = String.format(getString(2131623988), 12);
        lelahad(PromoteFragment.lelahad(getString(2131623989), message));
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Counts 5000 ms in steps of 1000 ms, so onTick runs about once a second and onFinish runs
        // once at the end.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates. For example, 4999 ms left gives 4, so the bar shows
                // 20, and 3998 ms gives 3, so it shows 40. A value outside 0 to 4 leaves the bar
                // unchanged.
                int secondsLeft = (int) (millisUntilFinished / 1000);
                // The bar is looked up again from the captured root view on every tick.
                progressBar = (ProgressBar) view.findViewById(2131231028);
                switch (secondsLeft) {
                    case 0:
                        progressBar.setProgress(100);
                        break;
                    case 1:
                        progressBar.setProgress(80);
                        break;
                    case 2:
                        progressBar.setProgress(60);
                        break;
                    case 3:
                        progressBar.setProgress(40);
                        break;
                    case 4:
                        progressBar.setProgress(20);
                        break;
                }
            }

            @Override
            public void onFinish() {
                // Whichever branch runs, talsaria_4 is cleared and the finish time is stored
                // afterwards.
                if (getHostActivity(BatteryResultFragment.this).hasInterstitial()) {
                    youtr.sylaNia();
                } else {
                    String message = String.format(getString(2131623988), 12);
                    lelahad(PromoteFragment.lelahad(getString(2131623989), message));
                }
                youtr.talsaria_4 = false;

                // Milliseconds since the epoch, the same clock as System.currentTimeMillis.
                long lastMemoryReleaseTime = System.currentTimeMillis();
                FeatureState.setLastRunTime(BaseApplication.lelahad_4, "EXTRA_KEY_LAST_BATTERY_TIME", lastMemoryReleaseTime);
            }
        };
        countDownTimer.start();
    }

    // The timer goes with the view it was started for, so a fragment that has left never acts on it.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countDownTimer.cancel();
    }

    // A fragment that has left must not act on a later stop event.
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
