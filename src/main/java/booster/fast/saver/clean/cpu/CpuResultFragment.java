/*
 * Shows a spinning image for four seconds, then moves on. A Handler runnable cancels the spin and
 * then either calls the host's sylaNia, if the host hasInterstitial(), or replaces this fragment
 * with a PromoteFragment. It then clears the host's talsaria_4 flag, which CpuScanFragment sets,
 * and stores the time under "EXTRA_KEY_LAST_CPU_TIME". A FirstBaseActivity.Helper event on
 * EventBus leads to the same promote screen. Pending runnables are removed with the view, and the
 * fragment is unregistered from EventBus in onDestroy.
 */
package booster.fast.saver.clean.cpu;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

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

public class CpuResultFragment extends BaseFragment {
    public Handler handler;

    /**
     * A static accessor for the host activity held in youtr, which the delayed runnable uses.
     */
    public static FirstBaseActivity getHostActivity(CpuResultFragment fragment) {
        return fragment.youtr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }

        // Registered from onCreate until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131427395, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstBaseActivity.Helper event) {
        lelahad(PromoteFragment.lelahad(getString(2131624045), getString(2131624044)));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View imageView = view.findViewById(2131230852);
        // Both pivots are at 0.5 of the view's own size, so the image turns about its centre.
        final RotateAnimation rotation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(800);
        rotation.setInterpolator(new LinearInterpolator());
        // The rotation repeats without end, so it stops only when the runnable cancels it. At 800
        // ms a turn, the 4000 ms delay gives five turns.
        rotation.setRepeatCount(RotateAnimation.INFINITE);
        imageView.startAnimation(rotation);

        // The no-argument Handler uses the looper of the calling thread, here the main thread, so
        // the runnable can change the UI.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spin is stopped before the fragment moves on.
                rotation.cancel();
                if (getHostActivity(CpuResultFragment.this).hasInterstitial()) {
                    youtr.sylaNia();
                } else {
                    lelahad(PromoteFragment.lelahad(getString(2131624045), getString(2131624044)));
                }
                youtr.talsaria_4 = false;

                final long lastMemoryReleaseTime = System.currentTimeMillis();
                FeatureState.setLastRunTime(BaseApplication.lelahad_4, "EXTRA_KEY_LAST_CPU_TIME", lastMemoryReleaseTime);
            }
        }, 4000);
    }

    // The delayed step goes with the view it was posted for, so a fragment that has left never
    // runs it.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    // A fragment that has left must not act on a later stop event.
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
