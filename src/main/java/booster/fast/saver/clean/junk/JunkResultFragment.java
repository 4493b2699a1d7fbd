/*
 * Shows the result once junk is removed. It reads the byte count from the fragment arguments and,
 * 300 ms after the view exists, rocks an icon with chained rotation animators while a counter
 * animates from that count down to zero. The fragment stays registered with EventBus from onCreate
 * to onDestroy. When a FirstBaseActivity.Helper event arrives, it replaces itself with a
 * PromoteFragment whose message reports the formatted size.
 */
package booster.fast.saver.clean.junk;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.base.BaseFragment;
import booster.fast.saver.clean.base.FirstBaseActivity;
import booster.fast.saver.clean.promote.PromoteFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import talsaria.lelahad.lelahad.lelahad.zennemex.ponsi_2;
import talsaria.lelahad.lelahad.lelahad.zennemex.obrevex_2;
import talsaria.lelahad.lelahad.lelahad.zennemex.CleanAnimatorEndListener;
import talsaria.lelahad.lelahad.lelahad.zennemex.CountUpdateListener;
import talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter;

public class JunkResultFragment extends BaseFragment {
    /**
     * The amount to report, as read from "arg_size"; it is 0 when the argument is missing, and the
     * counter then animates from 0 to 0.
     */
    public long size;
    public boolean ponsi;
    public View iconView;
    public TextView sizeView;

    /**
     * Static accessor for the fragment's youtr field, returning the same value as activityOf.
     */
    public static FirstBaseActivity hostActivity(JunkResultFragment fragment) {
        return fragment.youtr;
    }

    public static FirstBaseActivity activityOf(JunkResultFragment fragment) {
        return fragment.youtr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            getArguments().getString("arg_title");
            size = getArguments().getLong("arg_size", 0);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(2131427399, container, false);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstBaseActivity.Helper stopEvent) {
        // The size goes through SizeFormatter.format and then into the junk_cleaned_msg pattern,
        // so the message shows the same figure the counter started from.
        String alreadyClean = String.format(getString(R.string.junk_cleaned_msg), SizeFormatter.format(size));
        // The inherited lelahad swaps in a PromoteFragment that carries the title string and the
        // message built above.
        lelahad(PromoteFragment.lelahad(getString(2131624050), alreadyClean));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        iconView = view.findViewById(2131230952);
        sizeView = view.findViewById(2131230951);

        // A Handler made with no arguments posts to the current thread's looper; onViewCreated
        // runs on the main thread, so the animations start there, 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each swing covers 60 degrees in 800 ms: shakeStep1 goes from 30 to -30, and
                // shakeStep2 comes back.
                ObjectAnimator shakeStep1 = ObjectAnimator.ofFloat(iconView, "rotation",30,-30);
                shakeStep1.setDuration(800);

                ObjectAnimator shakeStep2 = ObjectAnimator.ofFloat(iconView, "rotation",-30,30);
                shakeStep2.setDuration(800);

                // The two swing animators are cross-linked: the listener on each is built with the
                // other one.
                shakeStep2.addListener(new CleanAnimatorEndListener(JunkResultFragment.this, shakeStep1));
                shakeStep1.addListener(new obrevex_2(JunkResultFragment.this, shakeStep2));

                // shakeBack brings the icon from rest to 30 degrees in 400 ms, the point where
                // shakeStep1 begins.
                ObjectAnimator shakeBack = ObjectAnimator.ofFloat(iconView, "rotation", 0, 30);
                shakeBack.setDuration(400);
                shakeBack.start();
                // The listener is added after start(), but the animation's end callback only comes
                // on a later frame, so it is still caught.
                shakeBack.addListener(new ponsi_2(JunkResultFragment.this, shakeStep1));

                // The counter runs down from size to 0 over 3000 ms.
                ValueAnimator textAnimator = ValueAnimator.ofFloat(size, 0);
                textAnimator.setDuration(3000);
                // The update listener gets the fragment, so every animated value can reach
                // sizeView.
                textAnimator.addUpdateListener(new CountUpdateListener(JunkResultFragment.this));
                textAnimator.addListener(new talsaria.lelahad.lelahad.lelahad.zennemex.dayheye_2(JunkResultFragment.this));
                textAnimator.start();
            }
        }, 300);
    }

    // A fragment that has left must not act on a later stop event.
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
