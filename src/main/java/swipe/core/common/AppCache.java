/*
 * Caches app labels and icons by package name, filling each entry on first lookup through the
 * package manager. load walks every launcher activity to fill the cache ahead of time. The maps
 * are concurrent because AppCacheLoader runs load on its own thread while the getters may be
 * called from others.
 */
package swipe.core.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Labels and icons of the installed apps, by package name, read once from the package manager. */
public class AppCache {
    public static AppCache instance;
    public final PackageManager packageManager;
    public final Map<String, String> labels = new ConcurrentHashMap<>();
    public final Map<String, Drawable> icons = new ConcurrentHashMap<>();

    public AppCache(Context context) {
        packageManager = context.getPackageManager();
    }

    /**
     * Returns the static field as it is, which is null until something assigns instance.
     */
    public static AppCache getInstance() {
        return instance;
    }

    /** Preloads every launcher app. */
    public void load() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            // A package with several launcher activities is queried once; later hits come from the
            // cache.
            getLabel(info.activityInfo.packageName);
            getIcon(info.activityInfo.packageName);
        }
    }

    /** The app's label, or null when it is not installed. */
    public String getLabel(String packageName) {
        String label = labels.get(packageName);
        // The check and the put are separate steps, so two threads may both query the package
        // manager; the later put wins. ConcurrentHashMap rejects null, so a missing app returns
        // null without being stored and is queried again next time.
        if (label == null) {
            ApplicationInfo info = appInfo(packageName);
            if (info == null) {
                return null;
            }
            label = String.valueOf(packageManager.getApplicationLabel(info));
            labels.put(packageName, label);
        }
        return label;
    }

    /** The app's icon, or null when it is not installed. */
    public Drawable getIcon(String packageName) {
        Drawable icon = icons.get(packageName);
        if (icon == null) {
            ApplicationInfo info = appInfo(packageName);
            if (info == null) {
                return null;
            }
            icon = packageManager.getApplicationIcon(info);
            icons.put(packageName, icon);
        }
        return icon;
    }

    private ApplicationInfo appInfo(String packageName) {
        try {
            return packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
