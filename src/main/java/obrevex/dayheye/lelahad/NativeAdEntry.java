/*
 * Implementers supply a title and bind a view, so taps on that view go to the ad.
 */
package obrevex.dayheye.lelahad;

import android.view.View;

/** A native ad shown as a menu entry: its title and the view that takes its clicks. */
public interface NativeAdEntry {
    String getTitle();

    void registerViewForInteraction(View view);
}
