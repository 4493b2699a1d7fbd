package booster.fast.saver.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Start of the app (README): does the host's part only. It launches the manifest's launcher
 * activity, answers permission requests as a user who allows them, runs the main looper, starts
 * the app screens that are asked for, and writes a screenshot of each screen reached to
 * target/screens/ (Robolectric's native graphics). It stops when nothing has happened for 10 s.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AppLauncher {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final File dir = new File("target/screens");
    private final Set<Object> answered = new HashSet<>();
    private int shots;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (int quiet = 0; quiet < 100; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Activity top = screens.get(screens.size() - 1).get();
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            if (request != null && answered.add(request)) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                quiet = 0;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            boolean opens = next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName());
            if (opens || top.isFinishing()) {
                screenshot(top);
                screens.get(screens.size() - 1).pause();
                quiet = 0;
            }
            if (opens) {
                start(next);
            }
            if (top.isFinishing()) {
                screens.remove(screens.size() - 1).stop().destroy();
                if (screens.isEmpty()) {
                    return;
                }
                if (!opens) {
                    screens.get(screens.size() - 1).resume();
                }
            }
        }
        screenshot(screens.get(screens.size() - 1).get());
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        screens.add(Robolectric.buildActivity(type, intent).setup());
        System.out.println("screen: " + type.getSimpleName());
    }

    private void screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, ++shots + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
