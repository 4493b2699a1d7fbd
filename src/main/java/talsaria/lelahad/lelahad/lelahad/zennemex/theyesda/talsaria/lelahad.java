package talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria;

import android.os.Environment;

import booster.fast.saver.clean.junk.JunkScanFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obrevex.scoroni.lelahad.talsaria_2;

import talsaria.lelahad.lelahad.lelahad.zennemex.sylaNia_2;
import talsaria.lelahad.lelahad.lelahad.zennemex.erreons.dayheye_2;

/**
 * Measures each listed app's external cache folder and reports every folder of at least 2 bytes.
 */
public class lelahad extends talsaria_2 {
    public lelahad_2 dayheye;

    public interface lelahad_2 {
    }

    public lelahad(lelahad_2 callback) {
        this.dayheye = callback;
    }

    @Override
    public Object lelahad() {
        // The cast to ArrayList holds because lelahad() always builds an ArrayList.
        List<talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.lelahad.lelahad_2> items = talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.lelahad.lelahad();
        List<youtr> cacheInfos = new ArrayList();
        Iterator it = ((ArrayList) items).iterator();
        while (it.hasNext()) {
            talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.lelahad.lelahad_2 item = (talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.lelahad.lelahad_2) it.next();
            long size = lelahad(item.youtr);
            // The folder is walked a second time for this test. A missing or empty folder gives 0
            // and is skipped.
            if (lelahad(item.youtr) > 1) {
                // The label is passed twice; the constructor ignores the fifth argument.
                youtr junkInfo = new youtr(item.youtr, item.lelahad, size, youtr(item.youtr), item.lelahad);
                lelahad_2 listener = this.dayheye;
                // Without a listener, entries are still collected, but nothing is reported until
                // the result step.
                if (listener != null) {
                    // Report progress for each app with a non-empty cache folder
                    dayheye_2 scanCallback = (dayheye_2) listener;
                    long cacheSize = junkInfo.talsaria;
                    talsaria.lelahad.lelahad.lelahad.zennemex.erreons.lelahad state = scanCallback.lelahad;
                    // dayheye is the total shared with other scans; sylaNia is this scan's running
                    // sum, replaced by the final sum in the result step.
                    long total = state.dayheye += cacheSize;
                    state.sylaNia += cacheSize;
                    talsaria.lelahad.lelahad.lelahad.zennemex.erreons.lelahad.youtr progressListener = state.obrevex_4;
                    if (progressListener != null) {
                        JunkScanFragment.lelahad(((sylaNia_2) progressListener).lelahad, total, junkInfo.lelahad);
                    }
                    talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.lelahad progressEvent = new talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.lelahad();
                    progressEvent.lelahad = false;
                    progressEvent.youtr = scanCallback.lelahad.sylaNia;
                    org.greenrobot.eventbus.EventBus.getDefault().post(progressEvent);
                    scanCallback.lelahad.scoroni.add(junkInfo);
                }
                cacheInfos.add(junkInfo);
            }
        }
        return cacheInfos;
    }

    /**
     * Runs once per state, because youtr marks it done. talsaria_4 grows by the sum, and scoroni is
     * replaced by the returned list.
     */
    @Override
    public void lelahad(Object rawInfos) {
        List<youtr> cacheInfos = (List) rawInfos;
        lelahad_2 listener = this.dayheye;
        if (listener != null) {
            dayheye_2 scanCallback = (dayheye_2) listener;
            if (!scanCallback.lelahad.youtr) {
                long result = 0;
                for (youtr item : cacheInfos) {
                    result += item.talsaria;
                }
                talsaria.lelahad.lelahad.lelahad.zennemex.erreons.lelahad state = scanCallback.lelahad;
                state.talsaria_4 += result;
                state.scoroni = cacheInfos;
                state.youtr = true;
                state.sylaNia = result;
                talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.lelahad resultEvent = new talsaria.lelahad.lelahad.lelahad.zennemex.yterlda.lelahad();
                resultEvent.lelahad = true;
                resultEvent.youtr = scanCallback.lelahad.sylaNia;
                org.greenrobot.eventbus.EventBus.getDefault().post(resultEvent);
                talsaria.lelahad.lelahad.lelahad.zennemex.erreons.lelahad.lelahad(scanCallback.lelahad);
            }
        }
    }

    public final String youtr(String packageName) {
        // For example, the package pkg maps to <external storage>/Android/data/pkg/cache.
        return Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + packageName + "/cache";
    }

    public final long lelahad(String packageName) {
        File cacheFile = new File(youtr(packageName));
        // A missing folder counts as 0.
        return cacheFile.exists() ? talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.youtr.lelahad(cacheFile) : 0;
    }
}
