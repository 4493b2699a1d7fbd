package talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex;

import booster.fast.saver.clean.junk.JunkScanFragment;

import talsaria.lelahad.lelahad.lelahad.zennemex.sylaNia_2;

/**
 * Applies one entry to the shared scan state. The callback must be a non-null SchedulerCallback, or
 * the cast and dereference fail.
 */
public class youtr implements Runnable {
    public final dayheye_2 youtr;
    public final lelahad lelahad;

    public youtr(dayheye_2 cleaner, lelahad item) {
        this.youtr = cleaner;
        this.lelahad = item;
    }

    @Override
    public void run() {
        dayheye_2.Callback callback = this.youtr.callback;
        lelahad item = this.lelahad;
        talsaria.lelahad.lelahad.lelahad.zennemex.erreons.SchedulerCallback erreonsCb = (talsaria.lelahad.lelahad.lelahad.zennemex.erreons.SchedulerCallback) callback;
        talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler state = erreonsCb.scheduler;
        // cachedSize is the running total shown as progress; junkSize is this scan's share of it.
        long total = state.cachedSize = state.cachedSize + item.dayheye;
        state.junkSize += item.dayheye;
        talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler.Callback progressListener = state.callback;
        if (progressListener != null) {
            JunkScanFragment.postUpdate(((sylaNia_2) progressListener).fragment, total, item.youtr);
        }

        talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.youtr resultEvent = new talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.youtr();
        resultEvent.lelahad = false;
        resultEvent.size = erreonsCb.scheduler.junkSize;
        org.greenrobot.eventbus.EventBus.getDefault().post(resultEvent);
        // The entry is added after the event is posted, so listeners see the new size before the
        // list holds the entry.
        erreonsCb.scheduler.scanItems.add(item);
    }
}
