/*
 * Turns the results of the cache scan into one group of type 0 for JunkScanFragment, titled with
 * the app cache string. run() groups the items by package key and builds one JunkItem per key with
 * the summed size. Each item is recorded with the shared group in fragment.groupedItems, and the
 * group is added to fragment.scoroni. It then marks viewReady and calls checkReady, whether or not
 * there were items.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex;

import android.text.TextUtils;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.junk.JunkScanFragment;
import booster.fast.saver.clean.junk.adapter.BaseCheckableExpandableRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkItem;

public class CacheGroupTask implements Runnable {
    public final JunkScanFragment fragment;
    /**
     * Raw list in which every element must be a youtr, since the grouper reads item.lelahad from
     * each one.
     */
    public final List items;

    public CacheGroupTask(JunkScanFragment junkScanFragment, List list) {
        this.fragment = junkScanFragment;
        this.items = list;
    }

    /**
     * Items are grouped by their lelahad key, one entry per key, and talsaria is summed into both
     * the entry and the group total.
     */
    public void run() {
        List list = this.items;
        if (list != null && list.size() > 0) {
            // Entries come out in the key order of the map that groupByKey returns.
            Map<String, List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.youtr>> groups = JunkScanFragment.groupByKey(this.fragment, this.items, new JunkScanFragment.Grouper<String, talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.youtr>() {
                public String lelahad(talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.youtr item) {
                    return item.lelahad;
                }
            });
            ArrayList arrayList = new ArrayList();
            talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup group = new talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup();
            // Sum over all keys, which becomes the group's totalSize.
            long j = 0;
            for (String str2 : groups.keySet()) {
                List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.youtr> list2 = groups.get(str2);
                // str3 starts again at null for each key.
                String str3 = null;
                // A null list for a key is skipped and adds nothing to the total.
                if (list2 != null) {
                    // A list that is non-null but empty still yields an entry with size 0 and a
                    // null title.
                    long j2 = 0;
                    for (talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.youtr next : list2) {
                        // An item whose dayheye differs from youtr always overwrites str3, so the
                        // last such item wins; an equal pair fills str3 only while it is still
                        // empty. Example: (a,a) then (b,c) gives b.
                        if (!next.dayheye.equals(next.youtr)) {
                            str3 = next.dayheye;
                        } else if (TextUtils.isEmpty(str3)) {
                            str3 = next.youtr;
                        }
                        j2 += next.talsaria;
                    }
                    j += j2;
                    JunkItem entry = new JunkItem();
                    entry.packageName = str2;
                    entry.title = str3;
                    entry.size = j2;
                    arrayList.add(entry);
                    // Every pair shares one group instance whose fields are filled in only after
                    // the loop, so they are complete once run() ends.
                    this.fragment.groupedItems.add(new BaseCheckableExpandableRecyclerViewAdapter.CheckedItem(group, entry));
                }
            }
            // A non-empty items list always adds a group, even if every key was skipped and
            // arrayList stayed empty.
            group.type = 0;
            group.title = this.fragment.getString(R.string.junk_scan_app_cache);
            group.totalSize = j;
            group.items = arrayList;
            this.fragment.scoroni.add(group);
        }
        // This runs even when items is null or empty, so the fragment still learns this part has
        // finished.
        JunkScanFragment junkScanFragment = this.fragment;
        // The flag is set first, so checkReady runs with this part already marked done.
        junkScanFragment.viewReady = true;
        JunkScanFragment.checkReady(junkScanFragment);
    }
}
