/*
 * Adapts the layout's back callback to SwipeController, so each unhandled back release calls
 * dismiss.
 */
package obrevex.nfectedh;

import com.elvodex.ui.CleanSwipeMainLayout;

/** Back in the menu window closes the menu. */
public class KeyBackHandler implements CleanSwipeMainLayout.KeyBackCallback {
    public final SwipeController swipe;

    public KeyBackHandler(SwipeController swipe) {
        this.swipe = swipe;
    }

    @Override
    public void onKeyBack() {
        swipe.dismiss();
    }
}
