package booster.fast.saver.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * Start of the app (README): does the host's part only. It launches the manifest's launcher
 * activity, answers permission requests as a user who allows them, runs the main looper, starts
 * the app screens that are asked for, and writes a screenshot of each screen reached to
 * target/screens/ (Robolectric's native graphics) when it closes, or at the end for those still
 * open. It stops when nothing has happened for 10 s.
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
        // the device's storage is this machine's disk
        File disk = new File(".").getAbsoluteFile();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (int) (disk.getTotalSpace() / 4096),
                (int) (disk.getFreeSpace() / 4096), (int) (disk.getUsableSpace() / 4096));
        // frames follow the clock that the loop below advances (the home screen's pulse never ends)
        ShadowChoreographer.setPaused(true);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (int quiet = 0; quiet < 100; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ActivityController<? extends Activity> topScreen = screens.get(screens.size() - 1);
            Activity top = topScreen.get();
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
                topScreen.pause();
                quiet = 0;
            }
            if (opens) {
                start(next);
            }
            if (top.isFinishing()) {
                screenshot(top);
                screens.remove(topScreen);
                topScreen.stop().destroy();
                if (screens.isEmpty()) {
                    return;
                }
                if (!opens) {
                    screens.get(screens.size() - 1).resume();
                }
            }
        }
        for (ActivityController<? extends Activity> screen : screens) {
            screenshot(screen.get());
        }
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
