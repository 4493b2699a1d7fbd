/*
 * Builds, once per process start, the list of user-visible installed package names. A background
 * task fills it and then publishes it to FeatureState.installedPackages. The task sets initialized
 * when it is done. The swipe module starts on the main thread without waiting for this task.
 */
package booster.fast.saver.clean.app;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;

import mango.ad.plugin.base.BaseApplication;

import talsaria.lelahad.lelahad.lelahad.dayheye.ExecutorHolder;

import talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.SystemAppWhitelist;
import talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.AppListUtil;

public class MainApplication extends BaseApplication {
    /**
     * Becomes true only at the end of the background task, after the package list has been
     * published.
     */
    public static boolean initialized;

    public void onCreate() {
        super.onCreate();
        // Collect the installed packages in the background
        ExecutorHolder.execute(new Runnable() {
            public void run() {
                // The whole scan is skipped when packageNames already has entries.
                if (AppListUtil.packageNames.isEmpty()) {
                    PackageManager packageManager = BaseApplication.lelahad_4.getPackageManager();
                    if (AppListUtil.installedPackages.size() <= 0) {
                        try {
                            // 8192 is MATCH_UNINSTALLED_PACKAGES. If that call fails, the list is
                            // cleared and the call is retried with flag 1 (GET_ACTIVITIES).
                            AppListUtil.installedPackages.addAll(packageManager.getInstalledPackages(8192));
                        } catch (Exception unused) {
                            try {
                                AppListUtil.installedPackages.clear();
                                AppListUtil.installedPackages.addAll(packageManager.getInstalledPackages(1));
                            } catch (Exception unused2) {
                            }
                        }
                    }
                    for (PackageInfo packageInfo : AppListUtil.installedPackages) {
                        Application context = BaseApplication.lelahad_4;
                        boolean installed = false;
                        try {
                            // getPackageInfo throws NameNotFoundException for a package that is
                            // not currently installed; the exception is caught, so installed stays
                            // false.
                            if (context.getPackageManager().getPackageInfo(packageInfo.packageName, 0) != null) {
                                installed = true;
                            }
                        } catch (Exception unused) {
                        }
                        // The own-package test is a substring check. With an own name
                        // "booster.fast.saver.clean", a package named "booster.fast" would also be
                        // dropped.
                        if (installed && ((!AppListUtil.isSystemApp(packageInfo.packageName, BaseApplication.lelahad_4) || SystemAppWhitelist.lelahad.contains(packageInfo.packageName)) && !BaseApplication.lelahad_4.getPackageName().contains(packageInfo.packageName))) {
                            AppListUtil.packageNames.add(packageInfo.packageName);
                        }
                    }
                }
                // This runs even when the scan was skipped or found nothing.
                FeatureState.installedPackages = AppListUtil.packageNames;
                MainApplication.initialized = true;
            }
        });
        swipe.core.SwipeManager.onAppStart(this);
    }
}
