package booster.fast.saver.clean.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import dayheye.lelahad.lelahad.youtr.sylaNia.hetil_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.lelahad;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    private static PackageInfo packageInfo(String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        return info;
    }

    private static void awaitInitialized() throws InterruptedException {
        for (int i = 0; i < 500 && !MainApplication.initialized; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void startPublishesUserAppsAndSetsInitialized() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        awaitInitialized();
        // Start again with one system and one user app installed.
        MainApplication.initialized = false;
        lelahad.lelahad.clear();
        lelahad.youtr.clear();
        shadowOf(app.getPackageManager()).installPackage(packageInfo("com.example.system", ApplicationInfo.FLAG_SYSTEM));
        shadowOf(app.getPackageManager()).installPackage(packageInfo("com.example.user", 0));
        app.onCreate();
        awaitInitialized();

        assertTrue(MainApplication.initialized);
        assertTrue(hetil_2.lelahad_4.contains("com.example.user"));
        assertFalse(hetil_2.lelahad_4.contains("com.example.system"));
        assertFalse(hetil_2.lelahad_4.contains(app.getPackageName()));
    }
}
