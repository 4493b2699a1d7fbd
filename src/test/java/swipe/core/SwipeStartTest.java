/*
 * Starts the app through SwipeTestSupport and checks the overlay windows that the swipe code adds
 * to the window manager. The first test counts the windows after the start, after the triggers are
 * rebuilt and after the trigger service is destroyed. The second test resizes the probe window and
 * reads SwipeController.fullScreen back.
 */
package swipe.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import obrevex.nfectedh.SwipeController;
import obrevex.nfectedh.SwipeTriggerView;
import swipe.plugin.service.daemon.TriggerService;

@RunWith(RobolectricTestRunner.class)
public class SwipeStartTest {
    @Test
    public void appStartShowsSixTriggersAndTheProbeAndStopRemovesThem() {
        ServiceController<TriggerService> service = SwipeTestSupport.startApp();

        int triggers = 0;
        // Every window, the triggers and the probe alike, must be an application overlay, the
        // window type an app uses to draw over other apps.
        for (View view : SwipeTestSupport.windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
            if (view instanceof SwipeTriggerView) {
                triggers++;
            }
        }
        assertEquals(6, triggers);
        // Seven windows with six triggers among them leaves one more window, the probe, which is
        // not a SwipeTriggerView.
        assertEquals(7, SwipeTestSupport.windows().size());

        // Rebuilt triggers take the place of the shown ones.
        SwipeManager.getInstance().showTriggers(true);
        SwipeTestSupport.idle();
        // The count is still seven, so the rebuild removed the old triggers rather than adding six
        // more beside them.
        assertEquals(7, SwipeTestSupport.windows().size());
        // The controller's leftTop field must point at a view that is shown after the rebuild.
        assertTrue(SwipeTestSupport.windows().contains(SwipeManager.getInstance().controller.leftTop));

        service.destroy();
        SwipeTestSupport.idle();
        // Destroying the service takes every window down, the probe included.
        assertTrue(SwipeTestSupport.windows().isEmpty());
    }

    @Test
    public void theProbeWindowTellsWhetherTheForegroundIsFullScreen() {
        SwipeTestSupport.startApp();
        SwipeController swipe = SwipeManager.getInstance().controller;
        WindowManager wm = (WindowManager) SwipeTestSupport.app.getSystemService(Context.WINDOW_SERVICE);
        // A probe as tall as the screen: no status bar is shown.
        swipe.triggerParams.height = swipe.screenHeight;
        wm.updateViewLayout(swipe.triggerView, swipe.triggerParams);
        SwipeTestSupport.idle();
        assertTrue(swipe.fullScreen);

        // Any height below screenHeight, here 60 pixels less, reads as a visible status bar.
        swipe.triggerParams.height = swipe.screenHeight - 60;
        wm.updateViewLayout(swipe.triggerView, swipe.triggerParams);
        SwipeTestSupport.idle();
        assertFalse(swipe.fullScreen);
    }
}
