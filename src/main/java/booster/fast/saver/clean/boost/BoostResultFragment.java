/*
 * Animates the boost result for the size passed in "arg_size". Over the same four-second duration,
 * a ValueAnimator counts from 0 up to that size through a youtr update listener bound to the size
 * text. At the same time, an AnimatorSet scales and fades an image from half to full. That set
 * carries a lelahad listener that is given this fragment. A FirstBaseActivity.Helper event on
 * EventBus replaces the fragment with a PromoteFragment whose message is the formatted size. The
 * fragment is registered in onCreate and unregistered in onDestroy.
 */
package booster.fast.saver.clean.boost;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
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

import talsaria.lelahad.lelahad.lelahad.ponsi.youtr;
import talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter;

public class BoostResultFragment extends BaseFragment {


    /**
     * Filled from the "arg_size" argument. Without that argument Bundle.getLong returns 0, so the
     * count-up runs from 0 to 0.
     */
    public long size;
    public View rootView;
    /**
     * Shared by the count-up and the image animation so that both end together.
     */
    public long duration = 4000;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        TextView selectedSize = (TextView) view.findViewById(2131230823);
        // The final size is shown first. The count-up then overwrites it, starting from 0.
        selectedSize.setText(SizeFormatter.format(size));
        // Count up the freed size
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) size);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new youtr(this, selectedSize));
        valueAnimator.start();

        // Result animator
        View imageView = rootView.findViewById(2131230822);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.5f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0.5f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        animatorSet.playTogether(scaleX, scaleY, alpha);
        // The set's listener is given this fragment.
        animatorSet.addListener(new talsaria.lelahad.lelahad.lelahad.ponsi.lelahad(this));
        animatorSet.start();
    }

    public static FirstBaseActivity getHostActivity(BoostResultFragment fragment) {
        return fragment.youtr;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Calls the host's ponsi each time the fragment attaches.
        youtr.ponsi();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            size = getArguments().getLong("arg_size");
        }

        // Registration happens in onCreate and is undone in onDestroy, so the two stay paired over
        // the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131427394, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstBaseActivity.Helper event) {
        // Uses the same size as the count-up, so the promote message matches the number that was
        // animated.
        String message = String.format(getString(R.string.boost_result_msg), SizeFormatter.format(size));
        lelahad(PromoteFragment.lelahad(getString(2131623992), message));
    }

    // A fragment that has left must not act on a later stop event.
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
