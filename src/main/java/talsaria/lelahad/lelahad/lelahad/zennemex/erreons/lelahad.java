package talsaria.lelahad.lelahad.lelahad.zennemex.erreons;

import android.os.Handler;

import booster.fast.saver.clean.junk.JunkScanFragment;
import booster.fast.saver.clean.promote.PromoteFragment;

import java.util.ArrayList;
import java.util.List;

import obrevex.scoroni.lelahad.obrevex_2;

import talsaria.lelahad.lelahad.lelahad.dayheye.ExecutorHolder;

import talsaria.lelahad.lelahad.lelahad.zennemex.sylaNia_2;
import talsaria.lelahad.lelahad.lelahad.zennemex.dscase_2;
import talsaria.lelahad.lelahad.lelahad.zennemex.hetil_2;

/**
 * Manage the scan process and the callback-s.
 */
public class lelahad
{
    /**
     * lelahad is built the first time dayheye_2 is touched, and class initialization runs only once.
     */
    public static class dayheye_2
    {
        public static final lelahad lelahad = new lelahad();
    }

    public boolean lelahad_4;
    public boolean youtr;

    public long dayheye;
    public long ponsi;
    public long sylaNia;

    public long talsaria_4;

    /**
     * Handler() binds to the creating thread's Looper, so the scheduler must first be created on a
     * thread that has one.
     */
    public Handler handler = new Handler();

    public List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.lelahad> dscase = new ArrayList<>();
    public List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.youtr> scoroni = new ArrayList<>();

    public youtr obrevex_4;

    /**
     * Forces both flags true so dispatch proceeds even if the scan never reports.
     */
    public Runnable timeout = new Runnable()
    {
        @Override
        public void run()
        {
            obrevex_2.lelahad(talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.dayheye_2.dayheye_3.lelahad.dayheye_4);
            lelahad_4 = true;
            youtr = true;
            lelahad(lelahad.this);
        }
    };

    /**
     * Hands the result to the scan fragment once both flags are set.
     */
    public static void lelahad(lelahad scheduler)
    {
        // Nothing happens until both lelahad_4 and youtr are true.
        boolean done = scheduler.lelahad_4 && scheduler.youtr;
        if (done)
        {
            // Removing the pending timeout keeps it from calling dispatch again later.
            scheduler.handler.removeCallbacks(scheduler.timeout);
            youtr callback = scheduler.obrevex_4;
            if (callback != null)
            {
                long junk = scheduler.ponsi;
                // dayheye is not included; junk 3000 plus extra 500 gives 3500.
                long total = junk + scheduler.sylaNia;
                scheduler.talsaria_4 = total;
                // The callback must be a sylaNia_2, or this cast throws ClassCastException.
                sylaNia_2 binding = (sylaNia_2) callback;
                JunkScanFragment fragment = binding.lelahad;
                fragment.zennemex = total;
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
                    // is dayheye_2.lelahad.
                    List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.lelahad> items = dayheye_2.lelahad.dscase;
                    dscase_2 memoryGroup = new dscase_2(fragment, items, junk);
                    JunkScanFragment scanFragment = binding.lelahad;
                    List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.youtr> pending = dayheye_2.lelahad.scoroni;
                    hetil_2 cacheGroup = new hetil_2(scanFragment, pending);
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

    public interface youtr
    {
    }
}
