/*
 * Click listener that dismisses the given SwipeController whenever the view it is set on is
 * clicked.
 */
package obrevex.nfectedh;

import android.view.View;

public class InstructCloseListener implements View.OnClickListener {
    public final SwipeController swipe;

    public InstructCloseListener(SwipeController swipe) {
        this.swipe = swipe;
    }

    @Override
    public void onClick(View v) {
        swipe.dismiss();
    }
}
