/*
 * getSystemCameraPackage returns the first system app that handles image capture. lelahad reloads
 * the tools grid of the shared SwipeManager controller, but only while that controller's menu is
 * showing.
 */
package obrevex.nfectedh.e;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import java.util.List;

import obrevex.nfectedh.SwipeController;
import swipe.core.SwipeManager;

/** Tells the tools grid that a tile's setting changed; also finds the system camera. */
public class StateChangeListener {
    /** The system camera's package, or null when there is none. */
    public static String getSystemCameraPackage(Context context) {
        List<ResolveInfo> list = context.getPackageManager()
                .queryIntentActivities(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
        for (ResolveInfo info : list) {
            // Only apps with the system flag count, so an installed third-party camera is skipped;
            // the first match in the resolver's order wins.
            if ((info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return info.activityInfo.packageName;
            }
        }
        return null;
    }

    /** A setting changed: the open menu's tools grid shows it. */
    public void lelahad() {
        SwipeController controller = SwipeManager.getInstance().controller;
        // The grid is reloaded only while the menu shows; the controller from SwipeManager must
        // not be null here.
        if (controller.isShowing()) {
            controller.slideMenuView.reloadTools();
        }
    }
}
