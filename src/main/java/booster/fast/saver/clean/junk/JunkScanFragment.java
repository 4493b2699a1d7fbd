/*
 * Runs a junk scan and shows its progress. onCreate registers with EventBus and flags the host
 * activity. onCreateView builds the row list, resets the shared CleanScheduler singleton, re-arms
 * its timeout and starts two scan tasks, then resets and starts the ScannerView animation.
 * Progress events for app junk and memory junk update rows 0 and 1 of the adapter. checkReady
 * posts a follow-up task once both the view flag and the data flag are true.
 */
package booster.fast.saver.clean.junk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.base.BaseFragment;
import booster.fast.saver.clean.base.FirstBaseActivity;
import booster.fast.saver.clean.base.ScannerView;
import booster.fast.saver.clean.junk.adapter.BaseCheckableExpandableRecyclerViewAdapter;
import booster.fast.saver.clean.junk.adapter.JunkScanAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import obrevex.scoroni.lelahad.TaskRunner;

import talsaria.lelahad.lelahad.lelahad.dayheye.ExecutorHolder;
import talsaria.lelahad.lelahad.lelahad.dayheye.TaskExecutor;
import talsaria.lelahad.lelahad.lelahad.zennemex.sylaNia_2;
import talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup;
import talsaria.lelahad.lelahad.lelahad.zennemex.zennemex_2;
import talsaria.lelahad.lelahad.lelahad.zennemex.scoroni_2;

/**
 * A simple {@link Fragment} subclass.
 */
public class JunkScanFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * 30000 ms, so a scan that has not finished is cut off after 30 seconds.
     */
    private static final long SCAN_TIMEOUT_MS = 30000L;

    public View rootView;
    public ScannerView scannerView;
    public TextView titleView;
    public TextView subtitleView;
    public JunkScanAdapter adapter;

    public long totalSize;

    public List<JunkGroup> scoroni = new ArrayList<>();
    public List<BaseCheckableExpandableRecyclerViewAdapter.CheckedItem<JunkGroup, talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkItem>> groupedItems = new ArrayList<>();

    /**
     * Both flags start false; checkReady acts only when both are true.
     */
    public boolean viewReady;
    public boolean dataReady;

    /**
     * zennemex_2 is posted to executors.youtr rather than run inline, so the update happens there
     * and not on the caller's thread.
     */
    public static void postUpdate(JunkScanFragment fragment, long size, String filetype) {
        // The task captures the fragment, the size and the filetype at the time of the call.
        zennemex_2 task = new zennemex_2(fragment, size, filetype);
        TaskExecutor executors = ExecutorHolder.getInstance();
        // The update is queued on mainHandler instead of running inside this call.
        executors.mainHandler.post(task);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }

        // This pairs with the unregister in onDestroy, so the rows keep following the scan while
        // the screen is not in front.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // talsaria_4 is set before ponsi() is called, so ponsi already sees it as true.
        FirstBaseActivity activity = youtr;
        activity.talsaria_4 = true;
        activity.ponsi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2131427400, container, false);

        scannerView = rootView.findViewById(2131230959);
        titleView = rootView.findViewById(2131230954);
        subtitleView = rootView.findViewById(2131230953);

        adapter = new JunkScanAdapter();
        RecyclerView rows = rootView.findViewById(R.id.junk_scan_list);
        rows.setLayoutManager(new LinearLayoutManager(getContext()));
        rows.setAdapter(adapter);
        // The singleton's callback is replaced with one bound to this fragment, so scheduler
        // callbacks from now on go to the newest fragment.
        talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler.Holder.INSTANCE.callback = new sylaNia_2(this);
        talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler scanner = talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler.Holder.INSTANCE;

        // reset the scan state
        System.currentTimeMillis();
        // All totals go back to zero and both item lists are emptied, so a second scan does not
        // add onto the sizes from the first.
        scanner.totalSize = 0L;
        scanner.cachedSize = 0L;
        scanner.junkSize = 0L;
        scanner.extraSize = 0L;
        scanner.sizeKnown = false;
        scanner.scanDone = false;
        scanner.scanItems.clear();
        scanner.pendingItems.clear();
        // A scan that never reports is ended by the scheduler's timeout.
        scanner.handler.removeCallbacks(scanner.timeout);
        scanner.handler.postDelayed(scanner.timeout, SCAN_TIMEOUT_MS);

        talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.dayheye_2 scanManager = talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.dayheye_2.Holder.INSTANCE;
        // scanManager must point at this scanner before the two tasks below are handed to
        // TaskRunner.
        scanManager.callback = new talsaria.lelahad.lelahad.lelahad.zennemex.erreons.SchedulerCallback(scanner);
        // The manager's own total is cleared too, so its count starts at zero alongside the
        // scheduler's.
        scanManager.totalSize = 0;
        TaskRunner.execute(scanManager.scanTask);
        // The cache task is given a SchedulerBinding on the same scanner, so both tasks report to
        // the one scheduler.
        TaskRunner.execute(new talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.CacheScanTask(new talsaria.lelahad.lelahad.lelahad.zennemex.erreons.SchedulerBinding(scanner)));

        // reset the scanner view and start its animation
        scannerView.post(() -> {
            ScannerView view = scannerView;
            view.yterlda.clear();
            // All three animators are cancelled before obrevex restarts, so a reused view never
            // runs two of them at once.
            view.obrevex.cancel();
            view.ponsi.cancel();
            view.sylaNia.cancel();
            view.scoroni = false;
            // The ring goes back to its starting colour, and every angle and progress value goes
            // back to zero.
            view.ringColor = view.startRingColor;
            view.h = 0.0F;
            view.sweepAngle = 0.0F;
            view.pulseProgress = 0.0F;
            view.bubbleProgress = 0.0F;
            view.erreons = false;
            view.B = false;
            // Of the three animators, only obrevex is started again.
            view.obrevex.start();
        });
        return rootView;
    }

    public static FirstBaseActivity hostActivity(JunkScanFragment fragment) {
        return fragment.youtr;
    }

    /**
     * Row 0 gets two payloads: the formatted size, then "finished" when event.lelahad is true,
     * otherwise "scanning". The list is passed as a single payload object, so the adapter can do a
     * partial rebind of the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppJunkUpdate(talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.lelahad event) {
        List<Object> payloads = new ArrayList<>();
        payloads.add(talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter.format(event.size));
        payloads.add(event.lelahad ? "finished" : "scanning");
        adapter.notifyItemChanged(0, payloads);
    }

    /**
     * Same as onAppJunkUpdate, but for row 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemoryJunkUpdate(talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.youtr event) {
        List<Object> payloads = new ArrayList<>();
        payloads.add(talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter.format(event.size));
        payloads.add(event.lelahad ? "finished" : "scanning");
        adapter.notifyItemChanged(1, payloads);
    }

    public static void checkReady(JunkScanFragment fragment) {
        // When either flag is false, nothing is queued, so this must be called again once the
        // other flag turns true. Each call made while both flags are true queues another
        // scoroni_2.
        if (fragment.dataReady && fragment.viewReady) {
            scoroni_2 task = new scoroni_2(fragment);
            TaskExecutor executors = ExecutorHolder.getInstance();
            executors.mainHandler.post(task);
        }
    }

    public interface Grouper<K, V> {}

    /**
     * Groups the elements by their youtr string, keeping input order within each list. For
     * example, keys "a", "b", "a" give {"a": [first, third], "b": [second]}. An empty list gives
     * an empty map. Each element must be a theyesda.talsaria.youtr, or the cast throws.
     */
    public static Map groupByKey(JunkScanFragment fragment, List list, Grouper grouper) {
        HashMap map = new HashMap<>();
        for (Object obj : list) {
            String key = ((talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.youtr) obj).youtr;
            if (map.containsKey(key)) {
                ((List) map.get(key)).add(obj);
            } else {
                List dataList = new ArrayList<>();
                dataList.add(obj);
                map.put(key, dataList);
            }
        }
        return map;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in onCreate.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
