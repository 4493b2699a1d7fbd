/*
 * A Runnable that pushes one scan progress step into JunkScanFragment: the title shows the
 * formatted size, the subtitle shows the given text, and the scanner view gets the size divided by
 * 1024 plus a string resource.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex;

import booster.fast.saver.clean.base.ScannerView;
import booster.fast.saver.clean.junk.JunkScanFragment;

import talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter;

public class zennemex_2 implements Runnable {
    public final JunkScanFragment fragment;
    public final long size;
    public final String text;

    public zennemex_2(JunkScanFragment junkScanFragment, long j, String str) {
        this.fragment = junkScanFragment;
        this.size = j;
        this.text = str;
    }

    public void run() {
        this.fragment.titleView.setText(SizeFormatter.format(this.size));
        this.fragment.subtitleView.setText(this.text);
        JunkScanFragment junkScanFragment = this.fragment;
        ScannerView scannerView = junkScanFragment.scannerView;
        // The float divisor keeps fractions, e.g. size 3072 gives 3.0 and size 1536 gives 1.5.
        float f = this.size / 1024.0f;
        String string = junkScanFragment.getString(2131624070);
        scannerView.h = f;
        scannerView.i = string;
    }
}
