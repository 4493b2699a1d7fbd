/*
 * Runs one AnimationSession over a ConstraintLayout that holds only an anchor view, and checks the
 * whole spawn-and-remove cycle. A hierarchy listener records every child added, because the icons
 * are gone again by the end. SpawnTask is run once, then the main looper clock is moved on two
 * seconds so the animations finish.
 */
package zennemex.lelahad.lelahad.paticth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationSessionTest {

    @Test
    public void spawnsEachIconAroundTheAnchorAndRemovesItAfterTheAnimation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConstraintLayout layout = new ConstraintLayout(activity);
        View anchor = new View(activity);
        // The icons are placed by a circle constraint on the anchor's id, so the anchor needs a
        // real id.
        anchor.setId(View.generateViewId());
        layout.addView(anchor, new ConstraintLayout.LayoutParams(10, 10));
        activity.setContentView(layout);

        final List<View> spawned = new ArrayList<>();
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                spawned.add(child);
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });

        AnimationSession.Builder builder = new AnimationSession.Builder(activity);
        builder.anchorView = anchor;
        builder.layout = layout;
        builder.drawables = Arrays.<Drawable>asList(new ColorDrawable(1), new ColorDrawable(2));
        final float[] progress = {0};
        // Keeps only the latest value, so the final check sees where the animation ended.
        builder.valueListener = value -> progress[0] = value;
        AnimationSession session = new AnimationSession(builder, null);
        new SpawnTask(session).run();
        // idleFor moves the looper clock forward and runs the tasks and animation frames that fall
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        assertEquals(0, session.remaining);
        assertEquals(2, spawned.size());
        assertEquals(anchor.getId(), ((ConstraintLayout.LayoutParams) spawned.get(0).getLayoutParams()).circleConstraint);
        assertEquals(2, session.animators.size());
        assertEquals(1f, progress[0], 0f);
        // Only the anchor is left, so both icons were removed after their animations.
        assertEquals(1, layout.getChildCount());
    }
}
