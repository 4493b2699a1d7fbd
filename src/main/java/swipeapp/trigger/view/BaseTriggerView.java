/*
 * Builds a transparent overlay view whose window parameters place it at a bottom corner of the
 * screen, chosen by a TriggerSide. The constructor fills layoutParams once, taking sizes from
 * SwipeDimens. Side-edge triggers are narrow and tall, bottom-edge triggers are wide and short,
 * and the extra side triggers sit higher up the edge.
 */
package swipeapp.trigger.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import obrevex.nfectedh.SwipeDimens;
import overlay.compat.window.params.LayoutParamsCompat;

/** An edge trigger: a thin window at a bottom corner of the screen, placed by its side. */
public class BaseTriggerView extends View {
    /**
     * Set only in the constructor, so a different side needs a new view.
     */
    public WindowManager.LayoutParams layoutParams;

    public BaseTriggerView(Context context, TriggerSide side) {
        super(context);
        Resources res = context.getResources();
        int minWidth = res.getDimensionPixelSize(SwipeDimens.duswipe_trigger_area_min_width);
        int maxHeight = res.getDimensionPixelSize(SwipeDimens.duswipe_trigger_area_max_height);
        layoutParams = new WindowManager.LayoutParams();
        LayoutParamsCompat.adjust(layoutParams);
        layoutParams.format = PixelFormat.TRANSPARENT;
        // NOT_FOCUSABLE leaves key input with the window below, and NOT_TOUCH_MODAL lets touches
        // outside this small window reach the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        // Relies on the enum order: the three left constants come before the right ones, so
        // ordinals 0 to 2 mean left.
        boolean left = side.ordinal() <= TriggerSide.EnumTriggerSideLeftAdd.ordinal();
        layoutParams.gravity = Gravity.BOTTOM | (left ? Gravity.LEFT : Gravity.RIGHT);
        switch (side) {
            case EnumTriggerSideLeftBottom:
            case EnumTriggerSideRightBottom:
                layoutParams.width = res.getDimensionPixelSize(SwipeDimens.duswipe_trigger_area_max_width);
                layoutParams.height = res.getDimensionPixelSize(SwipeDimens.duswipe_trigger_area_min_height);
                break;
            case EnumTriggerSideLeftAdd:
            case EnumTriggerSideRightAdd:
                layoutParams.width = res.getDimensionPixelSize(SwipeDimens.duswipe_trigger_area_min_land);
                layoutParams.height = res.getDimensionPixelSize(SwipeDimens.duswipe_trigger_area_max_land);
                // With BOTTOM gravity, y counts up from the bottom edge, so this trigger starts
                // where a plain side trigger of height maxHeight ends.
                layoutParams.y = maxHeight;
                break;
            // The plain side constants land here, giving minWidth by maxHeight.
            default:
                layoutParams.width = minWidth;
                layoutParams.height = maxHeight;
                break;
        }
    }
}
