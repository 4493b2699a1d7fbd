/*
 * Sets currentIndex when an animation ends, then passes the end on to an optional next listener.
 */
package core.swipe.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.elvodex.ui.SlideInstructView;

/** When an icon swap ends, the instruct view's current index becomes the selected one. */
public class SelectionListener extends AnimatorListenerAdapter {
    public final SlideInstructView view;
    public final Animator.AnimatorListener next;
    public final int to;

    public SelectionListener(SlideInstructView view, Animator.AnimatorListener next, int to) {
        this.view = view;
        this.next = next;
        this.to = to;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The index is set before next runs, so next already sees the new selection; only the end
        // event is forwarded, never start, repeat or cancel.
        view.currentIndex = to;
        if (next != null) {
            next.onAnimationEnd(animation);
        }
    }
}
