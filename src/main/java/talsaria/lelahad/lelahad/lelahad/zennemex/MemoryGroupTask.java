/*
 * Builds the memory group (type 1) for JunkScanFragment from scanned entries and a total given by
 * the caller, then marks dataReady and calls checkReady. Each entry becomes a JunkItem that is
 * added to the group's list and paired with the group in fragment.groupedItems.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.junk.JunkScanFragment;
import booster.fast.saver.clean.junk.adapter.BaseCheckableExpandableRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkItem;

public class MemoryGroupTask implements Runnable {
    public final JunkScanFragment fragment;
    /**
     * Raw list whose elements the loop casts to theyesda.obrevex.lelahad, so any other element
     * type throws ClassCastException.
     */
    public final List list;
    /**
     * A total of 0 or less means no group is added, even when list has entries.
     */
    public final long total;

    public MemoryGroupTask(JunkScanFragment junkScanFragment, List list2, long j) {
        this.fragment = junkScanFragment;
        this.list = list2;
        this.total = j;
    }

    /**
     * A group of type 1 is built only when the list is non-null and total is positive; either way
     * dataReady is set and JunkScanFragment.checkReady runs.
     */
    public void run() {
        if (this.list != null && this.total > 0) {
            ArrayList arrayList = new ArrayList();
            talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup group = new talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup();
            for (talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.lelahad next : (List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.lelahad>) this.list) {
                JunkItem item = new JunkItem();
                // Field mapping: lelahad goes to title, youtr to package name, and dayheye to
                // size.
                item.title = next.lelahad;
                item.packageName = next.youtr;
                item.size = next.dayheye;
                arrayList.add(item);
                // Every child is paired with the same group instance, and that group is filled in
                // only after the loop.
                this.fragment.groupedItems.add(new BaseCheckableExpandableRecyclerViewAdapter.CheckedItem(group, item));
            }
            group.type = 1;
            // The group size is the total that was passed in, not a sum over the items.
            group.totalSize = this.total;
            group.title = this.fragment.getString(R.string.junk_scan_memory);
            group.items = arrayList;
            // An empty list with a positive total still adds a group with no items.
            this.fragment.scoroni.add(group);
        }
        JunkScanFragment junkScanFragment = this.fragment;
        junkScanFragment.dataReady = true;
        JunkScanFragment.checkReady(junkScanFragment);
    }
}
