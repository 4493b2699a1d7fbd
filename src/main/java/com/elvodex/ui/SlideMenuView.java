/*
 * Runs a corner-anchored swipe menu: three curved grid pages (recent, favorites, tools) pivot
 * around a bottom corner of this view, and dragging in an arc rotates between them while an
 * instruct view of three icons marks the selected page. Inflation wires views, adapters and data
 * sources into parallel arrays, and onSizeChanged and setDirection then lay everything out for the
 * chosen side through updateDragViewLoc. Touch positions become angles through getAngle; every
 * page rotates live, and on release startRotateAnimation and rotateViews settle on a neighbouring
 * page or back on the current one. Attach and detach run the show and exit work and pair
 * registering the system-dialog receiver with unregistering it.
 */
package com.elvodex.ui;

import android.annotation.SuppressLint;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.util.List;

import obrevex.common.android.ui.view.util.DisplayUtil;
import obrevex.nfectedh.SwipeDimens;
import obrevex.nfectedh.SwipeIds;
import obrevex.nfectedh.SwipeLayouts;
import obrevex.nfectedh.e.lelahad.AddAppContentItem;
import obrevex.swipe.adapter.CurveGridAdapter;
import obrevex.swipe.data.DataSource;
import obrevex.swipe.data.FavoriteDataSource;
import obrevex.swipe.data.RecentDataSource;
import obrevex.swipe.data.ToolsDataSource;
import obrevex.swipe.data.model.GuideItem;
import obrevex.swipe.menu.CloseSystemDialogsReceiver;
import obrevex.swipe.menu.CurveGridView;
import obrevex.swipe.menu.FadeInListener;
import obrevex.swipe.menu.FadeOutListener;
import obrevex.swipe.menu.FavoriteAdapterCallback;
import obrevex.swipe.menu.FavoriteDragListener;
import obrevex.swipe.menu.FavoriteDropListener;
import obrevex.swipe.menu.FavoriteLongClickListener;
import obrevex.swipe.menu.FocusLossTask;
import obrevex.swipe.menu.GridItemClickListener;
import obrevex.swipe.menu.InstructActionListener;
import obrevex.swipe.menu.MenuHideUpdateListener;
import obrevex.swipe.menu.MenuShowUpdateListener;
import obrevex.swipe.menu.RotateEndListener;
import obrevex.swipe.menu.RotateUpdateListener;
import obrevex.swipe.menu.SlideDirection;
import obrevex.swipe.util.MenuState;
import swipe.core.DrawableIds;
import swipe.core.SwipeManager;
import swipe.core.common.SwipeConfig;
import swipe.core.common.SwipeLog;
import zennemex.lelahad.lelahad.eashipd.RemoteConfig;
import zennemex.lelahad.lelahad.erreons.NativeAdLoader;

@SuppressLint("NewApi")
public class SlideMenuView extends FrameLayout {

    /** layout size define */
    public int menuHeight;
    /**
     * Ring stroke in pixels (2dp, set in init); half of it enters both ring radii in
     * onSizeChanged.
     */
    public int strokeWidth;
    /**
     * Dimension resource read in init; twice this value is taken off menuHeight to get the inner
     * ring radius.
     */
    public int ringWidth;

    /**
     * Vertical movement in pixels (5dp) that onInterceptTouchEvent needs before it takes a gesture
     * from the grids.
     */
    public int touchSlop;
    public int screenWidth;
    public int screenHeight;
    /**
     * Last positive angle getAngle produced; returned again whenever a new angle comes out zero,
     * negative or NaN.
     */
    public float savedAngle;
    /**
     * Distance in pixels (5dp) a release must cover both sideways and downward to count as a
     * dismiss swipe.
     */
    public int swipeThreshold;
    public Context context;

    public SlideInstructView instructView;
    public CurveGridView recentView;
    public CurveGridView favoriteView;
    public CurveGridView toolsView;
    public View closeLayout;
    public DrawFilter drawFilter;
    public Paint ringPaint;
    /**
     * Top edge and side edge of the close button area, in this view's coordinates; zero means not
     * measured yet, and onTouchEvent then measures them again.
     */
    public int closeTop;
    public int closeWidth;
    /**
     * Touch positions of the current gesture; zero is the reset value after a release, and
     * downX/downY are only set by onInterceptTouchEvent on ACTION_DOWN.
     */
    public float downX;
    public float downY;
    public float lastX;
    public float lastY;
    /**
     * Index of the selected page in gridViews order, set by show(); onTouchEvent passes it to
     * instructView.scaleItems.
     */
    public int currentIndex;
    public int lastIndex;
    /**
     * Angle references for a drag; 0 means no reference yet, so the first MOVE or the release
     * takes the current angle instead.
     */
    public float lastAngle;
    public GuideItem guideItem;
    public AddAppContentItem addItem;
    public boolean menuEnabled;
    public SlideDirection direction = SlideDirection.LEFT;
    public NativeAdLoader adLoader;
    /**
     * Set by startRotateAnimation; while true, onTouchEvent ignores all touches.
     */
    public boolean touchLocked;
    public boolean stopped;
    public int lastMotionY;
    /**
     * Length of the settle animation computed on release in onTouchEvent.
     */
    public long animDuration;
    public float startAngle;
    /**
     * Multiplier on both ring radii in dispatchDraw; reset to 1 on attach.
     */
    public float scale = 1.0f;
    public boolean canDrag = true;
    /**
     * Rotate mode passed to rotateViews: 10 also rotates the previous page, 11 the next page, 12
     * both neighbours.
     */
    public int rotateMode = 12;
    /**
     * Pages in left-to-right screen order; setDirection swaps slots 0 and 2 for the right side,
     * while adapters and dataSources keep the recent, favorite, tools order given in
     * onFinishInflate.
     */
    public CurveGridView[] gridViews = new CurveGridView[3];
    public CurveGridAdapter[] adapters = new CurveGridAdapter[3];
    public DataSource[] dataSources = new DataSource[3];
    public CurveGridView currentView;
    /**
     * Ring radii in pixels measured from the bottom corner, computed in onSizeChanged.
     */
    public int innerRadius;
    public int outerRadius;

    public int viewWidth;
    public int viewHeight;

    public DataSource favoriteSource;
    public DataSource toolsSource;
    public DataSource recentSource;

    public SlideMenuView(Context context) {
        super(context);
        // init must run here, before onFinishInflate, because that method reads context and the
        // dimensions set here.
        init(context);
    }

    public SlideMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Both animators run for 500ms; the fade-in listener gets currentView, which
        // onFinishInflate has already set.
        scale = 1.0f;
        ValueAnimator showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        showAnimator.setInterpolator(new AnticipateOvershootInterpolator(0.1f));
        showAnimator.setDuration(500L);
        showAnimator.addUpdateListener(new MenuShowUpdateListener(this));
        showAnimator.start();

        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(new AnticipateOvershootInterpolator(0.1f));
        fadeInAnimator.setDuration(500L);
        fadeInAnimator.addUpdateListener(new FadeInListener(currentView));
        fadeInAnimator.start();

        // The registration made on every attach is matched by the unregisterReceiver in
        // onDetachedFromWindow.
        context.registerReceiver(closeDialogsReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // An add-app dialog still on screen is closed so it does not stay open after the menu
        // leaves the window.
        if (addItem != null) {
            if (addItem.dialog != null && addItem.dialog.isShowing()) {
                addItem.dialog.dismiss();
            }
        }
        context.unregisterReceiver(closeDialogsReceiver);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        SwipeLog.d("SlideMenuView", "### initViews");

        instructView = findViewById(SwipeIds.slide_instruct_view);
        instructView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        closeLayout = instructView.findViewById(SwipeIds.instruct_close_layout);

        recentView = findViewById(SwipeIds.recent_curve_grid_view);
        favoriteView = findViewById(SwipeIds.favorite_curve_grid_view);
        toolsView = findViewById(SwipeIds.tools_curve_grid_view);

        recentView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        favoriteView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        toolsView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Each data source is stored at the same index as its grid, so reload can pair
        // dataSources[i] with adapters[i].
        toolsSource = new ToolsDataSource(context);
        favoriteSource = new FavoriteDataSource(context);
        recentSource = new RecentDataSource(context);
        gridViews[0] = recentView;
        gridViews[1] = favoriteView;
        gridViews[2] = toolsView;
        dataSources[0] = recentSource;
        dataSources[1] = favoriteSource;
        dataSources[2] = toolsSource;

        // init default drag view
        setCurrentDragView(favoriteView);
        // select the default icon in the instruct view
        show();
        // Places the two neighbour pages at -90 and +90 degrees around the favorites page at 0.
        rotateViews(currentView, 0f, 12);

        // init drag view
        for (int i = 0; i < gridViews.length; i++) {
            // Pivot at the bottom-left corner so setRotation swings each page around the ring
            // centre; viewHeight is still zero here, and updateDragViewLoc sets the real pivots
            // after sizing.
            gridViews[i].setPivotX(0f);
            gridViews[i].setPivotY(viewHeight);

            adapters[i] = new CurveGridAdapter(context);
            gridViews[i].setAdapter(adapters[i]);
            // Adapters are made here in recent, favorite, tools order, so adapters[1] is always
            // the favorites adapter that gets the callback below.
            gridViews[i].setOnItemClickListener(new GridItemClickListener(this, i));
        }
        instructView.menuHolder = new InstructActionListener(this);

        adapters[1].callback = new FavoriteAdapterCallback(this);

        // favorite grid view
        favoriteView.setOnItemLongClickListener(new FavoriteLongClickListener(this));
        favoriteView.dragListener = new FavoriteDragListener(this);
        favoriteView.dropListener = new FavoriteDropListener(this);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size is stored before updateDragViewLoc, which uses viewWidth and viewHeight for pivots
        // and the close area.
        this.viewWidth = w;
        this.viewHeight = h;
        updateDragViewLoc();
        // With strokeWidth 4, menuHeight 300 and ringWidth 60: inner = 2 + (300 - 120) = 182 and
        // outer = 300 - 2 = 298 pixels.
        innerRadius = strokeWidth / 2 + (menuHeight - ringWidth * 2);
        outerRadius = menuHeight - strokeWidth / 2;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing focus triggers FocusLossTask unless MenuState reports the menu as pinned; posting
        // runs it on a later pass of the UI thread queue, after the focus callback has returned.
        if (!hasWindowFocus && !MenuState.isPinned()) {
            post(new FocusLossTask(this));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only vertical distance from the DOWN point is compared against touchSlop; horizontal
        // moves are left to the children.
        int y = (int) ev.getY();

        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            lastMotionY = y;
            this.downX = ev.getX();
            this.downY = ev.getY();
            break;

        case MotionEvent.ACTION_MOVE:
            // Past the slop, the gesture is taken when no page is dragging, or when some page
            // other than currentView is dragging; it is left to the children only while
            // currentView itself drags.
            if (Math.abs(y - lastMotionY) >= touchSlop) {
                boolean isScrolling = recentView.dragging
                        || favoriteView.dragging || toolsView.dragging;

                if (!isScrolling) {
                    return true;
                }

                if (!currentView.dragging) {
                    return true;
                }
            }
            break;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While a settle animation runs, touches are refused so a new drag cannot fight the
        // animator.
        if (touchLocked) {
            return false;
        }

        // Measures the close area lazily in case updateDragViewLoc ran before the close layout had
        // a measured width.
        if (closeWidth == 0 || closeTop == 0) {
            switch (direction) {
                case LEFT:
                    closeWidth = closeLayout.getMeasuredWidth();
                    closeTop = instructView.getTop() + closeLayout.getTop();
                    break;
                case RIGHT:
                    // For the right side closeWidth is the left edge of the close area, so the
                    // tests below compare with > instead of <.
                    closeWidth = viewWidth - closeLayout.getMeasuredWidth();
                    closeTop = instructView.getTop() + closeLayout.getTop();
                    break;
            }
        }

        switch (direction) {
            case LEFT:
                // A gesture that began over the close area, near the bottom corner, is not handled
                // here.
                if (this.downX < closeWidth && this.downY > closeTop) {
                    // do nothing
                    return false;
                } else {
                    break;
                }
            case RIGHT:
                if (this.downX > closeWidth && this.downY > closeTop) {
                    // do nothing
                    return false;
                } else {
                    break;
                }
            default:
                break;
        }

        this.lastX = ev.getX();
        this.lastY = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A DOWN only arrives here when no child took it; after interception the first
                // MOVE sets the references instead.
                lastAngle = getAngle(context, this.lastX, this.lastY);
                startAngle = lastAngle;
                instructView.scaleItems(currentIndex, 0f);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float angle = getAngle(context, this.lastX, this.lastY);

                if (lastAngle == 0) {
                    lastAngle = angle;
                    startAngle = angle;
                }
                // All pages rotate by the change since the last event, so their relative offsets
                // of 90 degrees never change during a drag.
                float dOffset = angle - lastAngle;
                for (int i = 0; i < gridViews.length; i++) {
                    View view = gridViews[i];
                    view.setRotation(view.getRotation() + dOffset);
                }

                lastAngle = angle;

                if (touchLocked || stopped) {
                    return true;
                }

                // The instruct icons follow the total angle since the drag began, not the last
                // step.
                instructView.scaleItems(currentIndex, angle
                        - startAngle);

                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // As in MOVE, 0 means no reference: an UP right after the interception has not
                // turned the page.
                if (lastAngle == 0) {
                    startAngle = getAngle(context, this.lastX, this.lastY);
                }
                float tOffset = getAngle(context, this.lastX,
                            this.lastY) - startAngle;
                float endValue = 0f;

                // A turn of at most 4 degrees counts as no page change; the release may still
                // dismiss the menu if the finger moved past swipeThreshold both toward the edge
                // and downward.
                if (Math.abs(tOffset) <= 4) {
                    switch (direction) {
                    case LEFT:
                        if (downX - this.lastX > swipeThreshold
                                && this.lastY - downY > swipeThreshold) {
                            SwipeManager.getInstance().dismiss(true);
                        }
                        break;
                    case RIGHT:
                        if (this.lastX - downX > swipeThreshold
                                && this.lastY - downY > swipeThreshold) {
                            SwipeManager.getInstance().dismiss(true);
                        }
                        break;
                    }

                    rotateMode = 12;
                    endValue = 0f;
                    // Duration scales with the remaining turn: a 3 degree offset gives 3/90 * 200
                    // = 6ms back to 0, while a 30 degree offset toward a new page gives 60/90 *
                    // 200 = 133ms.
                    animDuration = (long) (1 * (Math.abs(tOffset) / 90f) * 200);
                } else if (tOffset > 4) {
                    rotateMode = 10;
                    endValue = 90f;
                    animDuration = (long) (1 * ((90f - Math.abs(tOffset)) / 90f) * 200);
                } else {
                    rotateMode = 11;
                    endValue = -90f;
                    animDuration = (long) (1 * ((90f - Math.abs(tOffset)) / 90f) * 200);
                }

                // An offset past 90 degrees makes the remaining fraction negative, for example 120
                // gives (-30/90) * 200 = -66, so a fixed 100ms is used.
                if (animDuration < 0) {
                    animDuration = 100;
                }

                startRotateAnimation(tOffset, endValue, rotateMode, animDuration);

                // Zeroing every position restores the no-reference state that the next MOVE and UP
                // test for.
                lastAngle = 0;
                startAngle = 0;
                downX = 0;
                downY = 0;
                lastX = 0;
                lastY = 0;
                break;
            }
        }
        return true;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The draw filter turns on anti-aliasing and bitmap filtering for both rings and the
        // children drawn after them.
        canvas.setDrawFilter(drawFilter);

        switch (direction) {
        case LEFT:
            // Both rings are centred on the bottom corner of the menu side and drawn before
            // super.dispatchDraw, so the grids paint over them.
            canvas.drawCircle(0, viewHeight, innerRadius * scale, ringPaint);
            canvas.drawCircle(0, viewHeight, outerRadius * scale, ringPaint);
            break;
        case RIGHT:
            canvas.drawCircle(viewWidth, viewHeight, innerRadius * scale,
                    ringPaint);
            canvas.drawCircle(viewWidth, viewHeight, outerRadius * scale,
                    ringPaint);
            break;
        }
        super.dispatchDraw(canvas);
    }

    @Override
    @SuppressLint("NewApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first, uncancelled press acts; key repeats and the release do nothing
            // beyond being consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0 && !event.isCanceled()) {
                // Back first leaves edit mode on every page that is in it, and dismisses the menu
                // only when the current page is not in edit mode.
                if (currentView.editMode) {
                    if (recentView.editMode) {
                        recentView.exitEditMode();
                    }
                    if (favoriteView.editMode) {
                        favoriteView.exitEditMode();
                    }
                    if (toolsView.editMode) {
                        toolsView.exitEditMode();
                    }
                } else {
                    SwipeManager.getInstance().dismiss(true);
                }
            }
            // The release is taken too, so the window root does not close the menu on it.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public final void init(Context context) {
        this.context = context;
        // The layout is inflated into this view, so onFinishInflate can find the instruct view and
        // grids by id.
        SwipeConfig.init();
        inflate(context, SwipeLayouts.slide_menu_view_layout,
                this);
        touchSlop = DisplayUtil.dpToPx(context,
                5);
        screenWidth = DisplayUtil
                .getScreenWidth(context);
        screenHeight = DisplayUtil
                .getScreenHeight(context);
        swipeThreshold = DisplayUtil
                .dpToPx(this.context, 5);
        menuHeight = getResources()
                .getDimensionPixelSize(
                        SwipeDimens.duswipe_slide_menu_view_height);
        addItem = new AddAppContentItem(this.context);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        ringWidth = getResources().getDimensionPixelSize(
                SwipeDimens.duswipe_drag_curve_ring_width);
        strokeWidth = DisplayUtil
                .dpToPx(context, 2);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        // Alpha 0 after setColor makes the rings invisible until something raises the paint's
        // alpha.
        ringPaint.setColor(0xFF36404B);
        ringPaint.setAlpha(0);
    }

    /**
     * Lays out all pages, the instruct view and its icons for the current direction, then resets
     * the page rotations; used after a size change and after setDirection.
     */
    public final void updateDragViewLoc() {
        for (int i = 0; i < gridViews.length; i++) {
            // Each pivot goes to the bottom corner on the menu side, x = 0 for left and x =
            // viewWidth for right.
            gridViews[i].setPivotY(viewHeight);
            switch (direction) {
            case LEFT:
                gridViews[i].setPivotX(0f);
                closeWidth = closeLayout.getMeasuredWidth();
                closeTop = instructView.getTop() + closeLayout.getTop();
                break;
            case RIGHT:
                gridViews[i].setPivotX(viewWidth);
                closeWidth = viewWidth - closeLayout.getMeasuredWidth();
                closeTop = instructView.getTop() + closeLayout.getTop();
                break;
            }
        }

        RelativeLayout.LayoutParams p =
            (android.widget.RelativeLayout.LayoutParams) instructView
                .getLayoutParams();
        // The other side's rule is removed, so the view is not stretched between both edges.
        switch (direction) {
        case LEFT:
            p.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            break;
        case RIGHT:
            p.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            break;
        }
        instructView.setLayoutParams(p);

        // order the instruct icons by the menu side
        instructView.direction = direction;
        // The icon list is rebuilt in the same screen order as gridViews, so index i selects both
        // the icon and the page at position i.
        instructView.items.clear();
        switch (direction) {
        case LEFT:
            instructView.items.add(instructView.recentImage);
            instructView.items.add(instructView.favoriteImage);
            instructView.items.add(instructView.toolsImage);
            break;
        case RIGHT:
            instructView.items.add(instructView.toolsImage);
            instructView.items.add(instructView.favoriteImage);
            instructView.items.add(instructView.recentImage);
            break;
        }

        FrameLayout.LayoutParams lpRecent = (FrameLayout.LayoutParams) instructView.recentImage
            .getLayoutParams();
        FrameLayout.LayoutParams lpFavorite = (FrameLayout.LayoutParams) instructView.favoriteImage
            .getLayoutParams();
        FrameLayout.LayoutParams lpAddress = (FrameLayout.LayoutParams) instructView.removeIcon
            .getLayoutParams();
        FrameLayout.LayoutParams lpClose = (FrameLayout.LayoutParams) instructView.closeLayout
            .getLayoutParams();
        FrameLayout.LayoutParams lpTools = (FrameLayout.LayoutParams) instructView.toolsImage
            .getLayoutParams();
        FrameLayout.LayoutParams lpArraow = (FrameLayout.LayoutParams) instructView.closeIcon
            .getLayoutParams();
        // Margins set for the other side are cleared, so they no longer squeeze the icons.
        lpRecent.leftMargin = lpRecent.rightMargin = 0;
        lpFavorite.leftMargin = lpFavorite.rightMargin = 0;
        lpTools.leftMargin = lpTools.rightMargin = 0;
        lpAddress.leftMargin = lpAddress.rightMargin = 0;
        lpArraow.leftMargin = lpArraow.rightMargin = 0;
        switch (direction) {
        case LEFT:
            lpRecent.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lpRecent.leftMargin = instructView.resources
                .getDimensionPixelSize(SwipeDimens.duswipe_recent_image_margin_left);
            lpFavorite.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lpFavorite.leftMargin = instructView.resources
                .getDimensionPixelSize(SwipeDimens.duswipe_favorite_image_margin_left);
            lpTools.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lpTools.leftMargin = instructView.resources
                .getDimensionPixelSize(SwipeDimens.duswipe_tools_image_margin_left);

            lpAddress.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lpClose.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lpAddress.leftMargin = instructView.resources
                    .getDimensionPixelSize(SwipeDimens.duswipe_instruct_remove_icon_margin_left);
            lpArraow.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lpArraow.leftMargin = instructView.resources
                    .getDimensionPixelSize(SwipeDimens.duswipe_instruct_remove_icon_margin);
            lpArraow.bottomMargin = instructView.resources
                    .getDimensionPixelSize(SwipeDimens.duswipe_instruct_remove_icon_margin);

            instructView.closeLayout
                .setBackgroundResource(DrawableIds.slide_instruct_close_left_btn);
            break;
        case RIGHT:
            lpRecent.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            lpRecent.rightMargin = instructView.resources
                .getDimensionPixelSize(SwipeDimens.duswipe_recent_image_margin_left);
            lpFavorite.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            lpFavorite.rightMargin = instructView.resources
                .getDimensionPixelSize(SwipeDimens.duswipe_favorite_image_margin_left);
            lpTools.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            lpTools.rightMargin = instructView.resources
                .getDimensionPixelSize(SwipeDimens.duswipe_tools_image_margin_left);

            lpAddress.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            lpClose.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            lpAddress.rightMargin = instructView.resources
                    .getDimensionPixelSize(SwipeDimens.duswipe_instruct_remove_icon_margin_left);
            lpArraow.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            lpArraow.rightMargin = instructView.resources
                    .getDimensionPixelSize(SwipeDimens.duswipe_instruct_remove_icon_margin);
            lpArraow.bottomMargin = instructView.resources
                    .getDimensionPixelSize(SwipeDimens.duswipe_instruct_remove_icon_margin);

            instructView.closeLayout
                .setBackgroundResource(DrawableIds.slide_instruct_close_right_btn);
                break;
        }
        // Bottom margins are the same for both sides, so they are set once after the side-specific
        // values.
        lpRecent.bottomMargin = instructView.resources
            .getDimensionPixelSize(SwipeDimens.duswipe_recent_image_margin_bottom);
        lpFavorite.bottomMargin = instructView.resources
            .getDimensionPixelSize(SwipeDimens.duswipe_favorite_image_margin_bottom);
        lpTools.bottomMargin = instructView.resources
            .getDimensionPixelSize(SwipeDimens.duswipe_tools_image_margin_bottom);
        lpAddress.bottomMargin = instructView.resources
            .getDimensionPixelSize(SwipeDimens.duswipe_instruct_remove_icon_margin_bottom);

        instructView.recentImage.setLayoutParams(lpRecent);
        instructView.favoriteImage.setLayoutParams(lpFavorite);
        instructView.toolsImage.setLayoutParams(lpTools);
        instructView.removeIcon.setLayoutParams(lpAddress);
        instructView.closeLayout.setLayoutParams(lpClose);

        // Grids get the new direction and a layout pass so their contents follow the side change.
        for (CurveGridView gridView : gridViews) {
            gridView.direction = direction;
            gridView.requestLayout();
        }

        // After the swap, the current page returns to 0 degrees with its neighbours at plus and
        // minus 90.
        rotateViews(currentView, 0f, 12);
    }

    @SuppressLint("NewApi")
    public void startExitAnimation(Animation.AnimationListener listener) {
        CurveGridView currentView = this.currentView;
        // Only the first nine children of the current page get the slide-out, the same count
        // reload uses as the favorites capacity.
        for (int i = 0; i < currentView.getChildCount(); i++) {
            if (i >= 9) {
                break;
            }
            View child = currentView.getChildAt(i);
            AnimationSet animSet = new AnimationSet(false);
            animSet.setFillAfter(true);
            AlphaAnimation alphaAnimation =  new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(350);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
            
            TranslateAnimation translateAnimation = null;
            if (SlideDirection.LEFT == currentView.direction) {
                // Left side: the child moves left by its own left plus one item width, which takes
                // it past the left edge, and down to the grid bottom; right side moves it to the
                // right edge instead.
                translateAnimation = new TranslateAnimation(0, -(currentView.itemWidth + child.getLeft()),
                        0, currentView.gridHeight - child.getTop());
            } else if (SlideDirection.RIGHT == currentView.direction) {
                translateAnimation = new TranslateAnimation(0, currentView.gridWidth - child.getLeft(),
                        0, currentView.gridHeight - child.getTop());
            }
            translateAnimation.setDuration(500);
            translateAnimation.setInterpolator(new AnticipateOvershootInterpolator(1.1f));

            animSet.addAnimation(alphaAnimation);
            animSet.addAnimation(translateAnimation);
            child.startAnimation(animSet);
        }

        ValueAnimator viewAnimSet = ValueAnimator.ofFloat(1f, 0f);
        viewAnimSet.setInterpolator(new AnticipateOvershootInterpolator(0.1f));
        viewAnimSet.setDuration(350L);
        viewAnimSet.addUpdateListener(new FadeOutListener(currentView));
        viewAnimSet.start();

        // The instruct view shrinks toward its own bottom corner on the menu side, starting 150ms
        // after the fade begins.
        Animation scaleAnimation = null;
        if (SlideDirection.LEFT == direction) {
            scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1);
        } else if (SlideDirection.RIGHT == direction) {
            scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 1);
        }
        scaleAnimation.setDuration(350);
        scaleAnimation.setStartOffset(150);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(350);
        
        AnimationSet animSet = new AnimationSet(true);
        animSet.setInterpolator(new AnticipateOvershootInterpolator(1.1f));
        // The caller's listener is set on the instruct view's 350ms alpha animation, not on the
        // grid or ring animators.
        alphaAnimation.setAnimationListener(listener);
        animSet.addAnimation(scaleAnimation);
        animSet.addAnimation(alphaAnimation);
        instructView.startAnimation(animSet);

        ValueAnimator menuAnimSet = ValueAnimator.ofFloat(1f, 0f);
        menuAnimSet.setInterpolator(new AnticipateOvershootInterpolator(0.1f));
        menuAnimSet.setDuration(350L);
        menuAnimSet.addUpdateListener(new MenuHideUpdateListener(this));
        menuAnimSet.start();
    }

    public final float getAngle(Context context, float x, float y) {
        // Screen size is read again if init got zeros, which would otherwise divide by zero below.
        if (screenHeight == 0 || screenWidth == 0) {
            screenWidth = DisplayUtil
                    .getScreenWidth(context);
            screenHeight = DisplayUtil
                    .getScreenHeight(context);
        }

        // Left side: the angle from vertical about the screen's bottom-left corner; with
        // screenHeight 1920, x 300 and y 1620, 300/300 = 1 gives 45 degrees. Right side uses
        // height over width from the bottom-right corner.
        float distance = 0;
        switch (direction) {
        case LEFT:
            distance = x / (screenHeight - y);
            break;
        case RIGHT:
            distance = (screenHeight - y) / (screenWidth - x);
            break;
        }
        float radian = (float) Math.atan(distance);

        float angle = (float) Math.toDegrees(radian);
        // Zero, negative or NaN results, such as a touch on the left edge, reuse the previous
        // angle so a drag never jumps to 0.
        angle = angle > 0 ? angle : savedAngle;

        savedAngle = angle;

        return angle;

    }

    /**
     * A view that is not in gridViews also gives 0, the same as the first slot.
     */
    public final int getViewIndex(CurveGridView currentView) {
        int viewIndex = 0;
        if (currentView == gridViews[0]) {
            viewIndex = 0;
        } else if (currentView == gridViews[1]) {
            viewIndex = 1;
        } else if (currentView == gridViews[2]) {
            viewIndex = 2;
        }

        return viewIndex;
    }

    public void setDirection(SlideDirection direction) {
        // Only gridViews is reordered; callers must let updateDragViewLoc run, which this does, so
        // pivots and icons match the new order.
        this.direction = direction;

        switch (this.direction) {
        case LEFT:
            gridViews[0] = recentView;
            gridViews[1] = favoriteView;
            gridViews[2] = toolsView;
            break;
        case RIGHT:
            gridViews[0] = toolsView;
            gridViews[1] = favoriteView;
            gridViews[2] = recentView;
            break;
        }

        updateDragViewLoc();
    }

    public final void startRotateAnimation(final float sValue, final float eValue, final int direction,
            long duration) {
        // Touch stays locked from here on; RotateEndListener is attached to handle the end of the
        // animation.
        touchLocked = true;
        ValueAnimator animator = ValueAnimator.ofFloat(sValue, eValue);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        // The direction argument is a rotate mode (10, 11 or 12), not a SlideDirection.
        animator.addUpdateListener(new RotateUpdateListener(this, direction));
        animator.addListener(new RotateEndListener(this));
        animator.start();
    }

    public final void rotateViews(CurveGridView currentView, final float value, final int direction) {
        if (currentView == null) {
            return;
        }

        currentView.setRotation(value);
        // Neighbours wrap around: for a current index of 0 in mode 12, the left page is
        // gridViews[2] and the right page gridViews[1].
        int currentIndex = getViewIndex(currentView);

        GridView leftView = null;
        GridView rightView = null;

        switch (direction) {
        case 10:
            currentIndex--;
            if (currentIndex < 0) {
                currentIndex = gridViews.length - 1;
            }

            leftView = gridViews[currentIndex];
            // The neighbour keeps a fixed 90 degree gap, so as value goes from 0 to 90 it ends at
            // 0 and faces the user.
            leftView.setRotation(value - 90f);
            break;
        case 11:
            currentIndex++;
            if (currentIndex > gridViews.length - 1) {
                currentIndex = 0;
            }

            rightView = gridViews[currentIndex];
            rightView.setRotation(value + 90f);
            break;
        case 12:
            leftView = gridViews[currentIndex - 1 < 0 ? gridViews.length - 1
                    : currentIndex - 1];
            leftView.setRotation(value - 90f);

            rightView = gridViews[currentIndex + 1 > gridViews.length - 1 ? 0
                    : currentIndex + 1];
            rightView.setRotation(value + 90f);
            break;
        }
    }

    public void showGuideIfNeeded() {
        int currentIndex = getViewIndex(currentView);
        int normalLeftIndex = 0;

        // In both orders the index chosen here holds recentView, so the guide can only appear when
        // the recent page is current.
        switch (direction) {
        case LEFT:
            normalLeftIndex = 0;
            break;
        case RIGHT:
            normalLeftIndex = 2;
            break;
        }

        if (currentIndex == normalLeftIndex) {
            // The guide is shown at most while its shown flag is false, and not at all when
            // guideItem is null.
            if (guideItem != null) {
                if (!guideItem.shown) {
                    guideItem.show();
                }
            }
        }
    }

    public final void setCurrentDragView(CurveGridView view) {
        SwipeLog.d("SlideMenuView", "########## setCurrentDragView");
        // Clears the flag on the old page so only one page is current; view must not be null.
        if (currentView != null) {
            currentView.setCurrent(false);
        }

        currentView = view;
        currentView.setCurrent(true);
        showGuideIfNeeded();
    }

    /**
     * Selects the current grid's index and instruct icon in the screen order that setDirection
     * set, so icon taps turn to the right page on either side.
     */
    public void show() {
        // For the default favorites page the index is 1, so the middle icon gets scale 1.4 and
        // alpha 1 while the other two get 1.0 and 0.75.
        lastIndex = currentIndex = getViewIndex(currentView);
        List items = instructView.items;
        if (items != null && items.size() != 0) {
            instructView.centerScale = 1.4f;
            instructView.selectedIndex = currentIndex;
            instructView.currentIndex = currentIndex;
            for (int i = 0; i < instructView.items.size(); i++) {
                View icon = (View) instructView.items.get(i);
                float iconScale = i == currentIndex ? 1.4f : 1.0f;
                float iconAlpha = i == currentIndex ? 1.0f : 0.75f;
                icon.setScaleX(iconScale);
                icon.setScaleY(iconScale);
                icon.setAlpha(iconAlpha);
            }
        }
    }

    public void reloadTools() {
        SwipeLog.d("SlideMenuView", "reload tools");
        // The tools page leaves edit mode and is refilled from dataSources[2], which stays the
        // tools source whatever the side.
        toolsView.reset();
        toolsView.exitEditMode();

        List list = dataSources[2].loadItems();

        adapters[2].setItems(list);
    }

    public void reload() {
        SwipeLog.d("SlideMenuView", "reload");
        // A new ad loader is made on each reload, keyed by a remote-config value that falls back
        // to an empty string.
        adLoader = new NativeAdLoader(context, "GENIUS_CLEANER_SWIPE", RemoteConfig.get("GENIUS_CLEANER_SWIPE", ""));

        // Every page is reset and leaves edit mode before its contents are replaced.
        for (CurveGridView d : gridViews) {
            d.reset();
            d.exitEditMode();
        }

        for (int i = 0; i < gridViews.length; i++) {
            List list = dataSources[i].loadItems();
            // favorites page with free slots gets the "add" entry
            if (i == 1 && list.size() < 9) {
                list.add(addItem);
            }

            if (i == 0) {
                SwipeLog.d("SlideMenuView", "### no ad");
            }

            adapters[i].setItems(list);
        }

    }

    /**
     * Created in a field initializer, which runs before the constructor body calls init, so the
     * receiver exists before any attach.
     */
    public BroadcastReceiver closeDialogsReceiver = new CloseSystemDialogsReceiver(this);

}
