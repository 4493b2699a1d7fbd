/*
 * Runs on each global layout of the controller's probe view: it records the window's visible
 * display frame until that frame has a top above 0, then sets the controller's fullScreen flag
 * from the probe height and logs it.
 */
package obrevex.nfectedh;

import android.view.ViewTreeObserver;

import app.common.text.outline.TextOutline;
import swipe.core.common.SwipeLog;

public class TriggerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SwipeController owner;

    public TriggerLayoutListener(SwipeController owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        if (owner.visibleFrame.top <= 0) {
            owner.triggerView.getWindowVisibleDisplayFrame(owner.visibleFrame);
        }
        // Full screen when the probe view spans the whole display in either orientation
        int height = owner.triggerView.getHeight();
        // With a 1080 x 2340 display, a probe height of 2340 or 1080 means full screen; any other
        // height, such as one shortened by a status bar, means not.
        if ((height == owner.screenHeight || height == owner.screenWidth)) {
            owner.fullScreen = true;
        } else {
            owner.fullScreen = false;
        }
        SwipeLog.d("dvedi",
                TextOutline.newBuilder("onGlobalLayout, is full screen:").append(owner.fullScreen).toString());
    }

}
