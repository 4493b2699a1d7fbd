package talsaria.lelahad.lelahad.lelahad.zennemex;

import booster.fast.saver.clean.junk.JunkScanFragment;
import booster.fast.saver.clean.junk.adapter.BaseCheckableExpandableRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.lelahad;

public class dscase_2 implements Runnable {
    public final JunkScanFragment fragment;
    public final List list;
    public final long total;

    public dscase_2(JunkScanFragment junkScanFragment, List list2, long j) {
        this.fragment = junkScanFragment;
        this.list = list2;
        this.total = j;
    }

    /**
     * A group of type 1 is built only when the list is non-null and total is positive; either way
     * talsaria_4 is set and JunkScanFragment.lelahad runs.
     */
    public void run() {
        if (this.list != null && this.total > 0) {
            ArrayList arrayList = new ArrayList();
            talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.youtr group = new talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.youtr();
            for (talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.lelahad next : (List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.lelahad>) this.list) {
                lelahad item = new lelahad();
                item.youtr = next.lelahad;
                item.dayheye = next.youtr;
                item.lelahad = next.dayheye;
                arrayList.add(item);
                // Every child is paired with the same group instance, and that group is filled in
                // only after the loop.
                this.fragment.nfectedh_3.add(new BaseCheckableExpandableRecyclerViewAdapter.ponsi_2(group, item));
            }
            group.talsaria = 1;
            // The group size is the total that was passed in, not a sum over the items.
            group.dayheye = this.total;
            group.youtr = this.fragment.getString(2131624055);
            group.lelahad = arrayList;
            this.fragment.scoroni.add(group);
        }
        JunkScanFragment junkScanFragment = this.fragment;
        junkScanFragment.dataReady = true;
        JunkScanFragment.lelahad(junkScanFragment);
    }
}
