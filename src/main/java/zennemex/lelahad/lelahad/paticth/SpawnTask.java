/*
 * Adds the session's drawables one at a time as ImageViews on a circle around the anchor view,
 * each at a random angle. It posts one step every delay ms to the session's main-looper handler
 * until remaining reaches 0. Each new view gets a SpawnLayoutListener bound to the same session.
 */
package zennemex.lelahad.lelahad.paticth;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SpawnTask implements Runnable{
    public final AnimationSession owner;


    @Override
    public void run() {
        // run itself does no work; the spawn steps run on the handler's thread.
        owner.handler.post(new Runnable() {
            public void run() {

                int index = owner.remaining;
                if (index > 0) {
                    // Drawables are used from last to first: with 3 items, the indices are 2, 1,
                    // then 0.
                    final Drawable drawable = owner.drawables.get(index - 1);
                    int angle = owner.random.nextInt(360);
                    final ImageView imageView = new ImageView(owner.context);
                    imageView.setImageDrawable(drawable);
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(owner.size, owner.size);
                    layoutParams.circleConstraint = owner.anchorView.getId();
                    layoutParams.circleAngle = angle;
                    int radius;
                    if (owner.minRadius == owner.maxRadius) {
                        radius = owner.maxRadius;
                    } else {
                        // This gives a radius in [minRadius, maxRadius). nextInt needs a positive
                        // bound, so maxRadius must exceed minRadius when the two differ.
                        radius = owner.minRadius + owner.random.nextInt(owner.maxRadius - owner.minRadius);
                    }
                    layoutParams.circleRadius = radius;
                    imageView.setLayoutParams(layoutParams);
                    owner.layout.addView(imageView);
                    ViewTreeObserver treeObserver = imageView.getViewTreeObserver();
                    treeObserver.addOnGlobalLayoutListener(new SpawnLayoutListener(owner, imageView));
                    --owner.remaining;
                    // this is the inner Runnable, so each repost repeats one spawn step. The chain
                    // stops once remaining reaches 0.
                    owner.handler.postDelayed(this, owner.delay);
                }
            }
        });
    }

    public SpawnTask(AnimationSession session) {
        this.owner = session;
    }
}
