/*
 * Lets children handle keys first and turns only an unhandled back release into one callback call.
 */
package com.elvodex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/** Root of the menu window: a back key that no child takes goes to the key-back callback. */
public class CleanSwipeMainLayout extends FrameLayout {
    public interface KeyBackCallback {
        void onKeyBack();
    }

    public KeyBackCallback keyBackCallback;

    public CleanSwipeMainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyBackCallback(KeyBackCallback callback) {
        keyBackCallback = callback;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A focused child, such as a text field, gets the key first; only keys it leaves fall
        // through.
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        // Only ACTION_UP calls back, so one press calls once. The unhandled ACTION_DOWN and any
        // back with no callback set return false to the window.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && keyBackCallback != null) {
            keyBackCallback.onKeyBack();
            return true;
        }
        return false;
    }
}
