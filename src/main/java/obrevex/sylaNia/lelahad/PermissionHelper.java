/*
 * Builds permission requests on a ComponentActivity. newRequest wraps the activity, the caller
 * fills callback and youtr, and lelahad registers a one-shot launcher, starts the system request
 * and reports the outcome. Any other activity makes newRequest throw ClassCastException.
 */
package obrevex.sylaNia.lelahad;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Runtime permission requests. */
public class PermissionHelper {
    /**
     * Counter that gives each registry key a unique suffix, so two requests never share a key.
     */
    private static int requests;

    /** A request from activity; set its callback and permissions, then start it with lelahad(). */
    public static Request newRequest(Activity activity) {
        return new Request((ComponentActivity) activity);
    }

    public static class Request {
        public final ComponentActivity activity;
        public obrevex.sylaNia.lelahad.PermissionCallback callback;
        public String[] youtr;
        private ActivityResultLauncher<String[]> launcher;

        public Request(ComponentActivity activity) {
            this.activity = activity;
        }

        /** Asks for the permissions not yet granted; the callback gets all granted or the denied list. */
        public void lelahad() {
            // A launcher registered without a lifecycle owner stays registered until unregister is
            // called, which the result callback does first.
            launcher = activity.getActivityResultRegistry().register("permission_request_" + requests++,
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> result) {
                            launcher.unregister();
                            List<String> denied = new ArrayList<>();
                            for (String permission : youtr) {
                                // A permission missing from the result map counts as denied, since
                                // only an explicit true passes.
                                if (!Boolean.TRUE.equals(result.get(permission))) {
                                    denied.add(permission);
                                }
                            }
                            if (denied.isEmpty()) {
                                callback.onGranted();
                            } else {
                                callback.onDenied(denied);
                            }
                        }
                    });
            // Callback and youtr must be set before this call, because the result handler reads
            // youtr and reports through callback.
            launcher.launch(youtr);
        }
    }
}
