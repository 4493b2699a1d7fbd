package talsaria.lelahad.lelahad.lelahad.zennemex;

import booster.fast.saver.clean.junk.JunkScanFragment;

import talsaria.lelahad.lelahad.lelahad.zennemex.erreons.CleanScheduler;

/**
 * Holds the scan fragment as the CleanScheduler.Callback and declares no members of its own.
 */
public class sylaNia_2 implements CleanScheduler.Callback {
    public final JunkScanFragment fragment;

    public sylaNia_2(JunkScanFragment junkScanFragment) {
        this.fragment = junkScanFragment;
    }
}
