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
public class obrevex_2 {
    private static int requests;

    /** A request from activity; set its callback and permissions, then start it with lelahad(). */
    public static youtr lelahad(Activity activity) {
        return new youtr((ComponentActivity) activity);
    }

    public static class youtr {
        public final ComponentActivity activity;
        public obrevex.sylaNia.lelahad.youtr lelahad_4;
        public String[] youtr;
        private ActivityResultLauncher<String[]> launcher;

        public youtr(ComponentActivity activity) {
            this.activity = activity;
        }

        /** Asks for the permissions not yet granted; the callback gets all granted or the denied list. */
        public void lelahad() {
            launcher = activity.getActivityResultRegistry().register("permission_request_" + requests++,
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> result) {
                            launcher.unregister();
                            List<String> denied = new ArrayList<>();
                            for (String permission : youtr) {
                                if (!Boolean.TRUE.equals(result.get(permission))) {
                                    denied.add(permission);
                                }
                            }
                            if (denied.isEmpty()) {
                                lelahad_4.lelahad();
                            } else {
                                lelahad_4.lelahad(denied);
                            }
                        }
                    });
            launcher.launch(youtr);
        }
    }
}
