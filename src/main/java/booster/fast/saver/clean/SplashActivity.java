/*
 * Drives the splash screen. It first asks for storage read and write permission, and the callback
 * does the same thing whatever the answer. When the remote flag "genius_cleaner_splash_enable" is
 * on (default true), it starts a progress animation and begins loading a native ad at the same
 * moment. Otherwise it opens MainActivity at once. When the animation ends, adLoaded decides
 * between showing the ad with a skip button and going straight to the main screen.
 */
package booster.fast.saver.clean;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import booster.fast.saver.clean.base.FirstBaseActivity;
import booster.fast.saver.clean.main.MainActivity;

import java.util.List;

import mango.ad.plugin.base.BaseApplication;

import obrevex.sylaNia.lelahad.PermissionHelper;
import obrevex.sylaNia.lelahad.PermissionCallback;

import zennemex.lelahad.lelahad.eashipd.RemoteConfig;
import zennemex.lelahad.lelahad.erreons.NativeAdLoader;
import zennemex.lelahad.lelahad.erreons.NativeAdRenderer;

public class SplashActivity extends FirstBaseActivity {
    /**
     * Created by the static lelahad(SplashActivity) each time the splash flow starts.
     */
    public NativeAdLoader loader;
    /**
     * Read only when the progress animation ends; this class never assigns it.
     */
    public boolean adLoaded;

    /**
     * Overrides the base back handling with an empty body, so calls to lelahad() on this screen do
     * nothing.
     */
    public void lelahad() {
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        PermissionHelper.Request permissionRequest = PermissionHelper.newRequest(this);
        // callback is an instance field set when the object is built, so it is already non-null
        // here in onCreate.
        permissionRequest.callback = this.callback;
        permissionRequest.youtr = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        permissionRequest.lelahad();
    }

    public PermissionCallback callback = new PermissionCallback() {
        public void onDenied(List<String> list) {
            // onDenied and onGranted have the same body, so a refusal does not stop the splash.
            if (RemoteConfig.get("genius_cleaner_splash_enable", Boolean.valueOf(true)).booleanValue()) {
                SplashActivity.this.startProgressAnimation();
                // The ad load runs alongside the animation, so the ad has about 5.5 seconds to
                // arrive before adLoaded is read.
                SplashActivity.lelahad(SplashActivity.this);
                return;
            }
            SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
            SplashActivity.this.finish();
        }

        public void onGranted() {
            if (RemoteConfig.get("genius_cleaner_splash_enable", Boolean.valueOf(true)).booleanValue()) {
                SplashActivity.this.startProgressAnimation();
                SplashActivity.lelahad(SplashActivity.this);
                return;
            }
            SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
            SplashActivity.this.finish();
        }
    };

    public void startProgressAnimation() {
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        final TextView textView = (TextView) findViewById(R.id.percentage);
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, 100});
        // With the 500 ms start delay, the bar reaches 100 about 5.5 seconds after start().
        ofInt.setDuration(5000);
        ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // For example, halfway through the run the value is 50, so the bar gets 50 and the
                // text reads "50%".
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                progressBar.setProgress(intValue);
                textView.setText(intValue + "%");
            }
        });
        ofInt.setStartDelay(500);
        ofInt.start();
        // Adding the listener after start() still catches the end, because the 500 ms delay means
        // the end cannot come before this line runs.
        ofInt.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // Show the loaded native ad with a skip button, otherwise go straight to the main screen
                if (SplashActivity.this.adLoaded) {
                    new NativeAdRenderer("GENIUS_CLEANER_SPLASH").renderAd((ViewGroup) SplashActivity.this.findViewById(R.id.ad_container), R.layout.layout_native);
                    // 0 is View.VISIBLE and 8 is View.GONE, so the skip area replaces the waiting
                    // area.
                    SplashActivity.this.findViewById(R.id.skip_layout).setVisibility(0);
                    SplashActivity.this.findViewById(R.id.waiting_layout).setVisibility(8);
                    SplashActivity.this.findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // In the ad branch the screen stays up until the user taps skip.
                            SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            SplashActivity.this.finish();
                        }
                    });
                    return;
                }
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                SplashActivity.this.finish();
            }
        });
    }

    public static void lelahad(SplashActivity splashActivity) {
        if (splashActivity != null) {
            // Uses the application context held in BaseApplication.lelahad_4, with the ad unit id
            // taken from remote config and an empty string as the default.
            splashActivity.loader = new NativeAdLoader(BaseApplication.lelahad_4, "GENIUS_CLEANER_SPLASH", RemoteConfig.get("GENIUS_CLEANER_SPLASH", ""));
            splashActivity.loader.load(new String[]{"FACEBOOK"}, new talsaria.lelahad.lelahad.lelahad.SplashListener(splashActivity));
            return;
        }
        // A null argument leads to a NullPointerException.
        throw null;
    }
}
