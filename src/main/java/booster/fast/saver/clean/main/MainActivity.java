/*
 * Runs the main screen: the toolbar, click handlers, a pulsing scale animation on one button, a
 * banner ad, and a prompt to a permission screen when drawing over other apps is not allowed. On
 * each resume, if storage write permission is granted, it reads external storage totals, shows
 * used and total sizes and animates the used percentage into a circular progress bar. It then
 * starts the pulse, which onPause cancels. The lelahad() override shows a non-cancelable rate
 * dialog in place of the base behavior when a flag check passes. It stores that dialog and its
 * views in static fields of WindowHelper.
 */
package booster.fast.saver.clean.main;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import booster.fast.saver.clean.base.FirstBaseActivity;
import booster.fast.saver.clean.junk.JunkActivity;

import com.jackandphantom.circularprogressbar.CircleProgressbar;

import java.io.File;
import java.util.List;

import mango.ad.plugin.activity.PermissionPromptActivity;

import obrevex.sylaNia.lelahad.PermissionCallback;
import obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad;

import zennemex.lelahad.lelahad.eashipd.RemoteConfig;
import zennemex.lelahad.lelahad.espTupr.WindowHelper;
import zennemex.lelahad.lelahad.paticth.DismissClickListener;
import zennemex.lelahad.lelahad.paticth.RateOkClickListener;
import zennemex.lelahad.lelahad.R;

public class MainActivity extends FirstBaseActivity {
    public Toolbar toolbar;
    /**
     * Built once in onCreate, started in each onResume that has storage permission, and cancelled
     * in onPause.
     */
    public AnimatorSet animatorSet;
    public CircleProgressbar circleProgressbar;
    // opens the junk cleaner when notified
    public PermissionCallback junkCleanCallback = new PermissionCallback() {
        @Override
        public void onGranted() {
            startActivity(new Intent(MainActivity.this, JunkActivity.class));
        }

        // A denial does nothing, so the user stays on this screen.
        @Override
        public void onDenied(List<String> list) {

        }
    };

    @Override
    public void lelahad() {
        // When this check with the rate key passes, the dialog is shown and super.lelahad() is
        // skipped; otherwise only the base behavior runs.
        if (lelahad.dayheye("GENIUS_CLEANER_RATE")) {
            Dialog dialog = WindowHelper.rateDialog = new AlertDialog.Builder(this).create();
            if (Application.class.isAssignableFrom(MainActivity.class)) {
                dialog.getWindow().addFlags(Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this) ? 2010 : 2005);
            }
            // The custom layout is set only after show(), because AlertDialog installs its own
            // content when it is first shown and would replace a layout set earlier.
            dialog.show();
            // With cancelling off, the back key and outside touches do not dismiss the dialog,
            // leaving the two listeners set below.
            dialog.setCancelable(false);
            dialog.getWindow().setContentView(R.layout.dialog_score);
            // The app name string fills the placeholder in the rate description format.
            String desStr = String.format(getString(R.string.genius_cleaner_rate_des),
                    getString(R.string.genius_cleaner_app_name_a));
            TextView datTV = dialog.findViewById(R.id.rate_des);
            WindowHelper.rateDescView = datTV;
            datTV.setText(desStr);
            WindowHelper.rateCloseView = dialog.findViewById(R.id.rate_close);
            WindowHelper.rateOkView = dialog.findViewById(R.id.rate_ok);
            WindowHelper.rateOkView.setOnClickListener(new RateOkClickListener(this));
            WindowHelper.rateCloseView.setOnClickListener(new DismissClickListener());
        } else {
            super.lelahad();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(2131427364);
        toolbar = findViewById(2131231132);
        toolbar.setTitle(2131623998);
        lelahad(toolbar);
        findViewById(2131230985).setOnClickListener(new talsaria.lelahad.lelahad.lelahad.hetil.lelahad(this));
        circleProgressbar = findViewById(2131230840);
        View jink = findViewById(2131230984);
        jink.setOnClickListener(new talsaria.lelahad.lelahad.lelahad.hetil.youtr(this));
        // The five scale keyframes are spaced evenly, so over the 800 ms duration each step lasts
        // 200 ms: 1 to 1.035, down to 0.9, up to 1.05, back to 1.
        ObjectAnimator jinkObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(jink,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.035f, 0.9f, 1.05f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.035f, 0.9f, 1.05f, 1f)
        );
        animatorSet = new AnimatorSet();
        animatorSet.play(jinkObjectAnimator);
        animatorSet.addListener(new talsaria.lelahad.lelahad.lelahad.hetil.dayheye_2(this));
        animatorSet.setDuration(800);
        // Each start waits 1000 ms before the pulse begins.
        animatorSet.setStartDelay(1000);
        findViewById(2131230982).setOnClickListener(new talsaria.lelahad.lelahad.lelahad.hetil.talsaria_2(this));
        findViewById(2131230983).setOnClickListener(new talsaria.lelahad.lelahad.lelahad.hetil.obrevex_2(this));
        findViewById(2131230981).setOnClickListener(new talsaria.lelahad.lelahad.lelahad.hetil.ponsi_2(this));
        zennemex.lelahad.lelahad.eashipd.RemoteConfigInit.recordFirstInstallTime();
        // The prompt screen opens only when overlays cannot be drawn and the lelahad.talsaria()
        // check also returns true.
        if (!WindowHelper.canDrawOverlays()) {
            if (lelahad.talsaria()) {
                startActivity(new Intent(this, PermissionPromptActivity.class));
            }
        }
        ViewGroup facebookBanner = findViewById(2131230980);
        // The banner uses the remote config value, or "" when none is set, limits the networks to
        // the single listed entry, and starts loading through lelahad().
        new zennemex.lelahad.lelahad.sylaNia.BannerAdLoader(facebookBanner, RemoteConfig.get("GENIUS_CLEANER_BANNER", ""),
                new String[]{"FACEBOOK"}, null).lelahad();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Without write permission the storage card is hidden and the method returns early, so
        // neither the percentage animation nor the pulse starts on this resume.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            findViewById(2131230799).setVisibility(View.GONE);
            return;
        }
        TextView usedTV = findViewById(R.id.storage_used_percent);
        TextView usedSizeTV = findViewById(R.id.storage_used);
        TextView totalTV = findViewById(R.id.storage_total);
        findViewById(2131230799).setVisibility(View.VISIBLE);
        // Stays -1 unless storage is mounted; for example, a 4096-byte block size with 1,000,000
        // available blocks gives 4,096,000,000 bytes.
        long available = -1;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            available = blockSize * availableBlocks;
        }
        long total = -1;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long totalBlocks = stat.getBlockCountLong();
            total = totalBlocks * blockSize;
        }
        // Used space is derived as total minus available, not read directly.
        usedSizeTV.setText(getString(R.string.genius_cleaner_storage_used) + " " + talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter.format((total - available)));
        totalTV.setText(getString(R.string.genius_cleaner_storage_total) + " " + talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter.format(total));

        // The used percentage is computed in long before the cast and truncated by integer
        // division; for example, total 64,000,000,000 and available 16,000,000,000 give
        // 48,000,000,000 × 100 / 64,000,000,000 = 75.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) (((total - available) * 100) / total));
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // On each frame the same animated integer is shown with a "%" suffix and parsed
                // into a float for the progress bar, so the text and the ring stay in step.
                usedTV.setText(obrevex.lelahad.youtr.lelahad.lelahad.lelahad("").append(animation.getAnimatedValue()).append("%").toString());
                circleProgressbar.setProgress(Float.parseFloat(obrevex.lelahad.youtr.lelahad.lelahad.lelahad("").append(animation.getAnimatedValue()).toString()));
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        // The pulse is restarted on every resume, and the start delay applies again each time.
        animatorSet.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops the pulse while the screen is not in the foreground; the next onResume
        // starts it again.
        animatorSet.cancel();
    }
}
