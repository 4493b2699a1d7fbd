/*
 * Handles the ad events. On load it renders the ad into the group with the native layout and puts
 * that group into the column. Clicks are ignored, and errors are only logged.
 */
package hostapp.main.core.swipead;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import booster.fast.saver.clean.R;
import zennemex.lelahad.lelahad.erreons.AdStateListener;
import zennemex.lelahad.lelahad.erreons.NativeAdRenderer;

/** A loaded swipe ad is rendered into its group, which then fills the menu's ad column. */
public class SwipeAdLoadListener implements AdStateListener {
    public final SwipeAdManager manager;
    public final ViewGroup group;
    public final FrameLayout adColumn;

    public SwipeAdLoadListener(SwipeAdManager manager, ViewGroup group, FrameLayout adColumn) {
        this.manager = manager;
        this.group = group;
        this.adColumn = adColumn;
    }

    @Override
    public void onLoaded(String adSDK) {
        // Rendering comes before the group is added, and removeAllViews leaves only this one ad in
        // the column. Adding a group that still sits in some other parent throws.
        new NativeAdRenderer("GENIUS_CLEANER_SWIPE").renderAd(group, R.layout.layout_native);
        adColumn.removeAllViews();
        adColumn.addView(group);
    }

    @Override
    public void onClicked(String adSDK) {
    }

    @Override
    public void onError(String error) {
        Log.d("<<<DAP_SWIPE>>>", "swipe ad: " + error);
    }
}
