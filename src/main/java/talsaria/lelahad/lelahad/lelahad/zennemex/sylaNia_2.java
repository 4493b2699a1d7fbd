package talsaria.lelahad.lelahad.lelahad.zennemex;

import booster.fast.saver.clean.junk.JunkScanFragment;

import talsaria.lelahad.lelahad.lelahad.zennemex.erreons.lelahad;

/**
 * Holds the scan fragment for the lelahad.youtr callback and declares no members of its own.
 */
public class sylaNia_2 implements lelahad.youtr {
    public final JunkScanFragment lelahad;

    public sylaNia_2(JunkScanFragment junkScanFragment) {
        this.lelahad = junkScanFragment;
    }
}
