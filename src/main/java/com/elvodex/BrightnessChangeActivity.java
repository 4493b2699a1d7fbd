/*
 * Reads a brightness extra, turns it into the window's brightness fraction, and posts a message to
 * CloseHandler for half a second later.
 */
package com.elvodex;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import obrevex.nfectedh.CloseHandler;

/**
 * A see-through moment that applies a new screen brightness (0-255, or -1 for automatic) to a
 * window at once, as the system does for its settings; it closes itself shortly after.
 */
public class BrightnessChangeActivity extends Activity {
    public static final String EXTRA_BRIGHTNESS = "brightness";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int value = getIntent().getIntExtra(EXTRA_BRIGHTNESS, -1);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A missing extra defaults to -1, which takes the automatic branch; a value of 128 gives
        // 128 / 255, about 0.502.
        params.screenBrightness = value < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : value / 255f;
        getWindow().setAttributes(params);
        // Sends an empty message with what 0 to a CloseHandler built on this activity, delivered
        // after 500 ms.
        new CloseHandler(this).sendEmptyMessageDelayed(0, 500);
    }
}
