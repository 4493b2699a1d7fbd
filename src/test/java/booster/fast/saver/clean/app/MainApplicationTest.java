/*
 * Checks that the application's start-up publishes only user-installed apps and sets initialized.
 * The test first lets the start that Robolectric already ran finish, then clears the shared lists.
 * It installs one system package and one user package in the shadow package manager, calls
 * onCreate again, and waits for the pool to drain before checking FeatureState.
 */
package booster.fast.saver.clean.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talsaria.lelahad.lelahad.lelahad.dayheye.ExecutorHolder;
import talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.AppListUtil;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    /**
     * Builds a minimal PackageInfo; FLAG_SYSTEM in flags marks a system app, and 0 marks a user
     * app.
     */
    private static PackageInfo packageInfo(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        return info;
    }

    // Waits until the app's background task has set initialized and no task is left.
    private static void awaitIdle() throws InterruptedException {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) ExecutorHolder.getInstance().executor;
        // Polls up to 1000 × 10 ms (10 s) for initialized to be true, no running task and an empty
        // queue; on timeout it returns quietly and the assertions report the failure.
        for (int i = 0; i < 1000 && (!MainApplication.initialized || executor.getActiveCount() > 0 || !executor.getQueue().isEmpty()); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void startPublishesUserAppsAndSetsInitialized() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        awaitIdle();
        // Start again with one system and one user app installed.
        MainApplication.initialized = false;
        // These static lists still hold the first start's results, so they are emptied before the
        // second run.
        AppListUtil.packageNames.clear();
        AppListUtil.installedPackages.clear();
        shadowOf(app.getPackageManager()).installPackage(packageInfo("com.example.system", ApplicationInfo.FLAG_SYSTEM));
        shadowOf(app.getPackageManager()).installPackage(packageInfo("com.example.user", 0));
        // Calling onCreate directly repeats start-up on the same application object, so the two
        // new packages are seen.
        app.onCreate();
        awaitIdle();

        assertTrue(MainApplication.initialized);
        assertTrue(FeatureState.installedPackages.contains("com.example.user"));
        assertFalse(FeatureState.installedPackages.contains("com.example.system"));
        // The app's own package is left out of the published list along with system packages.
        assertFalse(FeatureState.installedPackages.contains(app.getPackageName()));
    }
}
