package talsaria.lelahad.lelahad.lelahad.zennemex.erreons;

import android.os.Handler;

import booster.fast.saver.clean.junk.JunkScanFragment;
import booster.fast.saver.clean.promote.PromoteFragment;

import java.util.ArrayList;
import java.util.List;

import obrevex.scoroni.lelahad.TaskRunner;

import talsaria.lelahad.lelahad.lelahad.dayheye.ExecutorHolder;

import talsaria.lelahad.lelahad.lelahad.zennemex.sylaNia_2;
import talsaria.lelahad.lelahad.lelahad.zennemex.MemoryGroupTask;
import talsaria.lelahad.lelahad.lelahad.zennemex.CacheGroupTask;

/**
 * Manage the scan process and the callback-s.
 */
public class CleanScheduler
{
    /**
     * INSTANCE is built the first time Holder is touched, and class initialization runs only once.
     */
    public static class Holder
    {
        public static final CleanScheduler INSTANCE = new CleanScheduler();
    }

    public boolean sizeKnown;
    public boolean scanDone;

    public long cachedSize;
    public long junkSize;
    public long extraSize;

    public long totalSize;

    /**
     * Handler() binds to the creating thread's Looper, so the scheduler must first be created on a
     * thread that has one.
     */
    public Handler handler = new Handler();

    public List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.lelahad> scanItems = new ArrayList<>();
    public List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.youtr> pendingItems = new ArrayList<>();

    public Callback callback;

    /**
     * Forces both flags true so dispatch proceeds even if the scan never reports.
     */
    public Runnable timeout = new Runnable()
    {
        @Override
        public void run()
        {
            TaskRunner.cancel(talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.dayheye_2.Holder.INSTANCE.scanTask);
            sizeKnown = true;
            scanDone = true;
            dispatch(CleanScheduler.this);
        }
    };

    /**
     * Hands the result to the scan fragment once both flags are set.
     */
    public static void dispatch(CleanScheduler scheduler)
    {
        // Nothing happens until both sizeKnown and scanDone are true.
        boolean done = scheduler.sizeKnown && scheduler.scanDone;
        if (done)
        {
            // Removing the pending timeout keeps it from calling dispatch again later.
            scheduler.handler.removeCallbacks(scheduler.timeout);
            Callback callback = scheduler.callback;
            if (callback != null)
            {
                long junk = scheduler.junkSize;
                // cachedSize is not included; junk 3000 plus extra 500 gives 3500.
                long total = junk + scheduler.extraSize;
                scheduler.totalSize = total;
                // The callback must be a sylaNia_2, or this cast throws ClassCastException.
                sylaNia_2 binding = (sylaNia_2) callback;
                JunkScanFragment fragment = binding.fragment;
                fragment.totalSize = total;
                // A zero total skips both item lists and goes straight to PromoteFragment with
                // "0".
                if (total == 0L)
                {
                    fragment.youtr.talsaria_4 = false;
                    fragment.lelahad(PromoteFragment.lelahad(fragment.getString(2131624050), "0"));
                }
                else
                {
                    // Reads the singleton's lists, which match the argument only when the argument
                    // is Holder.INSTANCE. They are copied here: after a timeout a scan may still add
                    // to them while the groups are built.
                    List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.lelahad> items = new ArrayList<>(Holder.INSTANCE.scanItems);
                    MemoryGroupTask memoryGroup = new MemoryGroupTask(fragment, items, junk);
                    JunkScanFragment scanFragment = binding.fragment;
                    List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.youtr> pending = new ArrayList<>(Holder.INSTANCE.pendingItems);
                    CacheGroupTask cacheGroup = new CacheGroupTask(scanFragment, pending);
                    // Both groups are built on one pool thread, one after the other, so the
                    // fragment's lists are not shared between threads and scoroni_2 is posted once.
                    ExecutorHolder.execute(() -> {
                        memoryGroup.run();
                        cacheGroup.run();
                    });
                }
            }
        }
    }

    public interface Callback
    {
    }
}
