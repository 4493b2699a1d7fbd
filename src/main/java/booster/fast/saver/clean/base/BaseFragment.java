/*
 * Base fragment that keeps a typed reference to its host activity.
 */
package booster.fast.saver.clean.base;

import android.app.Activity;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
    /** The host activity. */
    public FirstBaseActivity youtr;

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host is not a FirstBaseActivity.
        this.youtr = (FirstBaseActivity) activity;
    }
}
