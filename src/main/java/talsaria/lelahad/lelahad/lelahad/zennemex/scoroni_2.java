package talsaria.lelahad.lelahad.lelahad.zennemex;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.base.ScannerView;
import booster.fast.saver.clean.junk.JunkResultFragment;
import booster.fast.saver.clean.junk.JunkScanFragment;
import booster.fast.saver.clean.junk.adapter.BaseCheckableExpandableRecyclerViewAdapter;
import booster.fast.saver.clean.junk.adapter.JunkResultAdapter;

import java.util.List;

import talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkItem;

public class scoroni_2 implements Runnable {
    public final JunkScanFragment fragment;

    public scoroni_2(JunkScanFragment junkScanFragment) {
        this.fragment = junkScanFragment;
    }

    /**
     * Switches from scanning to the result list: passes ToolbarColorEvent with 1, recolors the screen,
     * shows the list and the button, then stops the scanner.
     */
    public void run() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new talsaria.lelahad.lelahad.lelahad.talsaria.ToolbarColorEvent(1));
        zennemex.lelahad.lelahad.espTupr.WindowHelper.setStatusBarColor(this.fragment.getActivity(), Color.parseColor("#BC1937"));
        this.fragment.rootView.findViewById(R.id.junk_header).setBackgroundColor(Color.parseColor("#BC1937"));
        // 0 is View.VISIBLE.
        this.fragment.rootView.findViewById(R.id.junk_result_panel).setVisibility(0);
        ((Button) this.fragment.rootView.findViewById(R.id.junk_clean_btn)).setOnClickListener(new View.OnClickListener() {
            // On click, the other color is restored, ToolbarColorEvent with 2 is passed, the flag is set,
            // and JunkResultFragment opens with an empty title and the scanned total totalSize.
            public void onClick(View view) {
                zennemex.lelahad.lelahad.espTupr.WindowHelper.setStatusBarColor(scoroni_2.this.fragment.getActivity(), Color.parseColor("#29334F"));
                org.greenrobot.eventbus.EventBus.getDefault().post(new talsaria.lelahad.lelahad.lelahad.talsaria.ToolbarColorEvent(2));
                JunkScanFragment.hostActivity(scoroni_2.this.fragment).talsaria_4 = true;
                JunkScanFragment junkScanFragment = scoroni_2.this.fragment;
                long size = junkScanFragment.totalSize;
                JunkResultFragment resultFragment = new JunkResultFragment();
                Bundle bundle = new Bundle();
                bundle.putString("arg_title", "");
                bundle.putLong("arg_size", size);
                resultFragment.setArguments(bundle);
                junkScanFragment.lelahad(resultFragment);
            }
        });
        RecyclerView recyclerView = this.fragment.rootView.findViewById(R.id.junk_result_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getContext()));
        JunkResultAdapter junkResultAdapter = new JunkResultAdapter(this.fragment.scoroni);
        recyclerView.setAdapter(junkResultAdapter);
        List<BaseCheckableExpandableRecyclerViewAdapter.CheckedItem<talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup, JunkItem>> children = this.fragment.groupedItems;
        // Children are added before the groups they point to.
        junkResultAdapter.youtr();
        // groupedItems may be null or empty here, but scoroni is iterated without a check and must
        // not be null.
        if (children != null && children.size() > 0) {
            for (BaseCheckableExpandableRecyclerViewAdapter.CheckedItem<talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup, JunkItem> child : children) {
                junkResultAdapter.addToCheckedList(child);
            }
        }
        for (talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup group : this.fragment.scoroni) {
            junkResultAdapter.lelahad(group);
        }
        junkResultAdapter.checkStatusChangeListener = new BaseCheckableExpandableRecyclerViewAdapter.CheckStatusChangeListener<talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup, JunkItem>() {};
        // 8 is View.GONE. The scanner is hidden, then its yterlda is cleared and obrevex, ponsi
        // and sylaNia are cancelled, so nothing keeps running out of sight.
        this.fragment.scannerView.setVisibility(8);
        ScannerView scannerView = this.fragment.scannerView;
        scannerView.yterlda.clear();
        scannerView.obrevex.cancel();
        scannerView.ponsi.cancel();
        scannerView.sylaNia.cancel();
        this.fragment.subtitleView.setVisibility(8);
        this.fragment.youtr.talsaria_4 = false;
    }
}
