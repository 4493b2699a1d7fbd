/*
 * Queries UsageStatsManager for the last day's events and keeps each package's latest foreground
 * time. It sorts the packages newest first and turns up to nine launchable ones into
 * AppContentItems, skipping this app and the home app.
 */
package obrevex.swipe.data;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import obrevex.nfectedh.e.lelahad.AppContentItem;

/**
 * The apps brought to the foreground during the last day, latest first, at most nine; this app
 * and the launcher are left out.
 */
public class RecentDataSource implements DataSource {
    public final Context context;

    public RecentDataSource(Context context) {
        this.context = context;
    }

    @Override
    public List loadItems() {
        List<AppContentItem> items = new ArrayList<>();
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService("usagestats");
        // A null service gives an empty list.
        if (usage == null) {
            return items;
        }
        long now = System.currentTimeMillis();
        // 24*60*60*1000 is 86,400,000 ms, one day back from now.
        UsageEvents events = usage.queryEvents(now - 24 * 60 * 60 * 1000L, now);
        Map<String, Long> lastUsed = new LinkedHashMap<>();
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                // Each put replaces the earlier stamp for that package, so after the loop every
                // package holds its last foreground time.
                lastUsed.put(event.getPackageName(), event.getTimeStamp());
            }
        }
        List<Map.Entry<String, Long>> byTime = new ArrayList<>(lastUsed.entrySet());
        // Sorts by timestamp, largest first, so the most recent app comes first.
        java.util.Collections.sort(byTime, (a, b) -> Long.compare(b.getValue(), a.getValue()));

        PackageManager pm = context.getPackageManager();
        ResolveInfo home = pm.resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        // When no home activity resolves, launcher is null, and equals(null) excludes nothing.
        String launcher = home != null && home.activityInfo != null ? home.activityInfo.packageName : null;
        for (Map.Entry<String, Long> entry : byTime) {
            String packageName = entry.getKey();
            // The cap is checked before filtering, so skipped packages do not use up one of the
            // nine places.
            if (items.size() == 9) {
                break;
            }
            if (packageName.equals(context.getPackageName()) || packageName.equals(launcher)
                    || pm.getLaunchIntentForPackage(packageName) == null) {
                continue;
            }
            items.add(new AppContentItem(context, packageName));
        }
        return items;
    }
}
