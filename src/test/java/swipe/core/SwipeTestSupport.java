/*
 * Shared setup for the swipe tests. startApp replays a process start and the trigger service
 * start, idle drains the main looper, and windows lists the views the window manager holds.
 * windows reads app, so startApp must run first in each test.
 */
package swipe.core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import booster.fast.saver.clean.app.MainApplication;
import mango.ad.plugin.base.BaseActivity;
import obrevex.nfectedh.SwipeController;
import swipe.core.common.AppCache;
import swipe.core.common.SwipeConfig;
import swipe.core.coop.SwipeCoopServiceMgr;
import swipe.plugin.service.daemon.TriggerService;

/** Runs the app's start in a fresh process state and starts the trigger service it asks for. */
public class SwipeTestSupport {
    public static Application app;

    public static ServiceController<TriggerService> startApp() {
        // The swipe singletons live for the process; each test is a new process start.
        SwipeManager.instance = null;
        SwipeController.instance = null;
        SwipeConfig.instance = null;
        AppCache.instance = null;
        BaseActivity.active = false;
        SwipeCoopServiceMgr.instance = null;
        app = RuntimeEnvironment.getApplication();
        // The permission is granted before onCreate runs, so the app already holds it during its
        // start.
        ShadowSettings.setCanDrawOverlays(true);
        ((MainApplication) app).onCreate();
        // This is the intent the app passed to startService during onCreate, so the service is
        // built with whatever the app put in it.
        Intent service = shadowOf(app).getNextStartedService();
        ServiceController<TriggerService> controller = Robolectric.buildService(TriggerService.class, service)
                .create().startCommand(0, 1);
        // Drains the work that the service start posted, so callers see the windows already added.
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static List<View> windows() {
        // The shadow lists the views added through addView and not yet removed.
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Application.WINDOW_SERVICE));
        return wm.getViews();
    }
}
