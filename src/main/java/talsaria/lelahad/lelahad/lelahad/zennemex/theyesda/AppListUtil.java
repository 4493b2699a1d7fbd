/*
 * Lists the installed apps the cleaner scans, each result pairing an app label with its package
 * name. getUserApps asks PackageManager for all packages and confirms that each one is installed.
 * It keeps non-system apps plus those in SystemAppWhitelist and leaves out this app, using
 * isSystemApp for the system test. getUserApps needs BaseApplication.lelahad_4 to be set, since it
 * calls methods on it.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.theyesda;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;

import mango.ad.plugin.base.BaseApplication;

public class AppListUtil {
    /**
     * One sixteenth of maxMemory, cast to int first: a 268435456-byte limit gives 16777216.
     */
    private static final int CACHE_SIZE = ((int) Runtime.getRuntime().maxMemory()) / 16;
    public static List<String> packageNames = new ArrayList();
    public static List<PackageInfo> installedPackages = new ArrayList();

    static {
        // The cache instance is created but never kept
        new LruCache<>(CACHE_SIZE);
    }

    /**
     * One result of getUserApps: lelahad holds the label and youtr the package name.
     */
    public static class lelahad_2 {
        // App label
        public String lelahad;
        // Package name
        public String youtr;
    }

    /**
     * True only when bit 1 (FLAG_SYSTEM) is set; an unknown package or any lookup error gives
     * false, so it counts as non-system.
     */
    public static boolean isSystemApp(String packageName, Application application) {
        try {
            // Example: flags of 5 give 5 & 1 = 1, so the app counts as system; flags of 4 give 0.
            return (application.getPackageManager().getPackageInfo(packageName, 0).applicationInfo.flags & 1) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Lists installed apps, leaving out this app and system apps not on the keep list. Returns an
     * empty list if both package queries fail.
     */
    public static List<lelahad_2> getUserApps() {
        List<lelahad_2> items = new ArrayList();
        Application cm = BaseApplication.lelahad_4;
        PackageManager pm = cm.getPackageManager();
        // Starts empty, so if both queries throw, the loop below runs zero times.
        List<PackageInfo> packageInfos = new ArrayList();
        try {
            // 8192 also matches uninstalled packages that kept their data. If that call throws,
            // retry with 1 (GET_ACTIVITIES).
            packageInfos = pm.getInstalledPackages(8192);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                packageInfos = pm.getInstalledPackages(1);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Results keep the order in which getInstalledPackages returned the packages.
        for (PackageInfo packageInfo : packageInfos) {
            String packageName = packageInfo.packageName;
            boolean isFound = false;
            try {
                // Queries again without flags, so packages that are listed but not installed right
                // now throw here and are dropped.
                if (cm.getPackageManager().getPackageInfo(packageName, 0) != null) {
                    isFound = true;
                }
            } catch (Exception e3) {
            }
            if (isFound) {
                // A package is kept when it is not a system app or is on the whitelist;
                // isSystemApp repeats the lookup that was just made.
                if (!isSystemApp(packageInfo.packageName, cm) || SystemAppWhitelist.lelahad.contains(packageInfo.packageName)) {
                    // Only this app itself is skipped.
                    if (!BaseApplication.lelahad_4.getPackageName().equals(packageInfo.packageName)) {
                        lelahad_2 item = new lelahad_2();
                        // loadLabel gives the app's display name and falls back to the package
                        // name when the app has no label.
                        item.lelahad = packageInfo.applicationInfo.loadLabel(pm).toString();
                        item.youtr = packageInfo.packageName;
                        packageInfo.applicationInfo.loadIcon(pm);
                        items.add(item);
                    }
                }
            }
        }
        return items;
    }
}
