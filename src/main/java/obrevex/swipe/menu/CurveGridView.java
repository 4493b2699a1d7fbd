/*
 * A three-column GridView whose children are re-placed on two quarter-circle arcs around a bottom
 * corner, and which carries a long-press drag of one item. startDrag, called from a long-click
 * listener, arms the drag and starts edit mode. onTouchEvent then moves the dragged child with the
 * finger and reports each move to the DragListener. On release it computes the nearest target
 * position and hands both positions to the DropListener. The adapter must be a CurveGridAdapter,
 * since several methods cast it.
 */
package obrevex.swipe.menu;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import obrevex.nfectedh.SwipeDimens;
import obrevex.nfectedh.SwipeIds;
import obrevex.swipe.adapter.CurveGridAdapter;

/**
 * One page of the swipe menu: its items sit on two arcs in the ring band around the anchoring
 * bottom corner (outer arc first). The view has the menu's size, so the menu can turn it about
 * that corner. Favourites use the edit mode: long press makes the items wobble and drags one.
 */
public class CurveGridView extends GridView {

    /** Told when a drag starts and each time the dragged item moves. */
    public interface DragListener {
        void onDragStart(CurveGridView grid);

        void onDragMove(CurveGridView grid, float x, float y);
    }

    /** Told when the dragged item at position from is released at (x, y) over position to. */
    public interface DropListener {
        void onDrop(CurveGridView grid, int from, int to, float x, float y);
    }

    /**
     * Chooses the anchoring corner: RIGHT mirrors every x position about the grid's width.
     */
    public SlideDirection direction = SlideDirection.LEFT;
    public boolean current;
    /**
     * Stays true after a drop, so the wobble goes on until exitEditMode; dragging covers only the
     * active drag.
     */
    public boolean editMode;
    public boolean dragging;
    public int itemWidth;
    public int gridWidth;
    public int gridHeight;
    public DragListener dragListener;
    public DropListener dropListener;
    public View dragView;
    public int dragPosition;
    public float touchX;
    public float touchY;
    public int menuHeight;
    public int ringWidth;

    public CurveGridView(Context context) {
        super(context);
        init();
    }

    public CurveGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        menuHeight = getResources().getDimensionPixelSize(SwipeDimens.duswipe_slide_menu_view_height);
        ringWidth = getResources().getDimensionPixelSize(SwipeDimens.duswipe_drag_curve_ring_width);
        setNumColumns(3);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (editMode) {
            startWobble();
        }
    }

    /** Places the children on the arcs each time the grid lays them out, in or out of onLayout. */
    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        gridWidth = getWidth();
        gridHeight = getHeight();
        int count = getChildCount();
        // The outer arc takes the extra child when the count is odd: 5 children give 3 outer
        // (indexes 0–2) and 2 inner (3–4).
        int inner = count / 2;
        int outer = count - inner;
        // The two arcs sit in the outer two ring widths of the menu. With menuHeight 300 and
        // ringWidth 60, innerRadius is 180, the outer arc radius is 180 + 1.5·60 = 270 and the
        // inner one is 180 + 0.5·60 = 210, each in the middle of its band.
        int innerRadius = menuHeight - 2 * ringWidth;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            itemWidth = w;
            boolean onOuter = i < outer;
            int slots = onOuter ? outer : inner;
            int slot = onOuter ? i : i - outer;
            double radius = innerRadius + (onOuter ? 1.5 : 0.5) * ringWidth;
            // Each arc's 90 degrees are split into equal slots, measured from the vertical, and
            // the item sits at the middle of its slot. With 3 slots the angles are 15, 45 and 75
            // degrees; a single slot lands at 45.
            double angle = Math.toRadians((slot + 0.5) * 90.0 / slots);
            int cx = (int) (radius * Math.sin(angle));
            // The sine gives the offset from the corner's edge and the cosine the height above the
            // bottom: radius 270 at 45 degrees puts the centre near (190, gridHeight − 190).
            int cy = gridHeight - (int) (radius * Math.cos(angle));
            if (direction == SlideDirection.RIGHT) {
                cx = gridWidth - cx;
            }
            child.layout(cx - w / 2, cy - h / 2, cx - w / 2 + w, cy - h / 2 + h);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the page facing the user takes touches; the others let them through.
        return current && super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        // A new gesture drops any stale drag view, so only a startDrag made after this press can
        // arm a drag.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            dragView = null;
        }
        if (!dragging || dragView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Translation carries the view from its laid-out centre to the finger without a
                // relayout.
                dragView.setTranslationX(touchX - (dragView.getLeft() + dragView.getRight()) / 2f);
                dragView.setTranslationY(touchY - (dragView.getTop() + dragView.getBottom()) / 2f);
                if (dragListener != null) {
                    dragListener.onDragMove(this, touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int from = dragPosition;
                // The target is computed before reset, which clears the drag view but keeps
                // dragPosition for nearestPosition's fallback. The listener runs after the item
                // has snapped back.
                int to = nearestPosition(touchX, touchY);
                reset();
                if (dropListener != null) {
                    dropListener.onDrop(this, from, to, touchX, touchY);
                }
                break;
        }
        return true;
    }

    /** Enters edit mode and picks up the item at position for dragging. */
    public void startDrag(int position, View view) {
        editMode = true;
        dragging = true;
        dragView = view;
        dragPosition = position;
        ((CurveGridAdapter) getAdapter()).setEditMode(true);
        startWobble();
        if (dragListener != null) {
            dragListener.onDragStart(this);
        }
    }

    /** Position of the movable item whose centre is nearest to (x, y). */
    public int nearestPosition(float x, float y) {
        // Returned unchanged when no child qualifies, for example when only the add item is
        // visible.
        int best = dragPosition;
        double bestDistance = Double.MAX_VALUE;
        CurveGridAdapter adapter = (CurveGridAdapter) getAdapter();
        for (int i = 0; i < getChildCount(); i++) {
            // Child index plus the first visible position gives the adapter position. The add item
            // is skipped, so it is never a drop target.
            int position = getFirstVisiblePosition() + i;
            if (adapter.getItem(position).isAddItem()) {
                continue;
            }
            View child = getChildAt(i);
            // Centres come from the layout box and ignore translation, so the dragged item still
            // counts at its home slot.
            double distance = Math.hypot(x - (child.getLeft() + child.getRight()) / 2f,
                    y - (child.getTop() + child.getBottom()) / 2f);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = position;
            }
        }
        return best;
    }

    private void startWobble() {
        CurveGridAdapter adapter = (CurveGridAdapter) getAdapter();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The tag marks a child that already wobbles. onLayout calls this after every layout
            // in edit mode, so without the check each layout would stack another animator on the
            // same child.
            if (child.getTag(SwipeIds.dgv_wobble_tag) != null
                    || adapter.getItem(getFirstVisiblePosition() + i).isAddItem()) {
                continue;
            }
            ObjectAnimator wobble = ObjectAnimator.ofFloat(child, "rotation", -3f, 3f);
            wobble.setDuration(180);
            wobble.setRepeatMode(ValueAnimator.REVERSE);
            wobble.setRepeatCount(ValueAnimator.INFINITE);
            child.setTag(SwipeIds.dgv_wobble_tag, wobble);
            wobble.start();
        }
    }

    /** Cancels a drag in progress; the dragged item goes back to its place. */
    public void reset() {
        dragging = false;
        if (dragView != null) {
            dragView.setTranslationX(0);
            dragView.setTranslationY(0);
            dragView = null;
        }
    }

    /** Stops the wobble and hides the delete icons. */
    public void exitEditMode() {
        editMode = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Object wobble = child.getTag(SwipeIds.dgv_wobble_tag);
            if (wobble != null) {
                ((ValueAnimator) wobble).cancel();
                child.setTag(SwipeIds.dgv_wobble_tag, null);
                child.setRotation(0);
            }
        }
        if (getAdapter() != null) {
            ((CurveGridAdapter) getAdapter()).setEditMode(false);
        }
    }

    /** Marks the page the menu currently faces. */
    public void setCurrent(boolean current) {
        this.current = current;
    }

    /** Per-page decoration step; the base page draws nothing extra. */
    public void drawGrid() {
    }
}
