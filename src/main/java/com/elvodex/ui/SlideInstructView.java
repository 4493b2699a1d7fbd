/*
 * Draws a slide-in strip with three switch icons (recent, favorite, tools), a close button, a
 * remove icon that replaces them in remove mode, and a quarter-circle ripple in the bottom corner
 * on the menu's side. Once the view has a size, the icons slide in from their margins. Taps and
 * outside calls to scaleItems keep one icon enlarged to 1.4x with full alpha. The other icons stay
 * at 1.0x with 0.75 alpha. Tapping an icon also asks the owning menu to rotate toward the matching
 * page. direction must be set before taps or ripple drawing, because both switch on it.
 */
package com.elvodex.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import core.swipe.R;
import core.swipe.interpolator.TensionInterpolator;
import core.swipe.widget.RippleListener;
import core.swipe.widget.SelectionListener;
import obrevex.swipe.menu.InstructActionListener;
import obrevex.swipe.menu.SlideDirection;
import swipe.core.SwipeManager;

public class SlideInstructView extends FrameLayout implements View.OnClickListener {
    public SlideInstructView(Context context) {
        super(context);
        init(context);
    }

    public SlideInstructView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Cached in init so setRemoveDrawable can load drawables without looking them up again.
     */
    public Resources resources;

    public View recentImage;
    public View favoriteImage;
    public View toolsImage;

    public View closeLayout;
    public View closeIcon;
    public ImageView removeIcon;

    /**
     * Half the recent_icon bitmap size with integer division, for example 97 px becomes 48. It is
     * used as the scale pivot of every switch icon.
     */
    public int halfIconWidth;
    public int halfIconHeight;

    /**
     * Index into items of the icon that is currently enlarged. animateSwap starts from it, and
     * scaleItems takes it as the centre.
     */
    public int currentIndex;

    /**
     * Index into items that onClick maps the tapped icon to. With RIGHT the order is reversed, so
     * recentImage maps to 2.
     */
    public int selectedIndex;

    /**
     * The gap between the enlarged scale of 1.4 and the resting scale of 1.0, used by scaleItems.
     */
    public float scaleFactor = 0.39999998f;
    /**
     * The gap between full alpha and the resting alpha of 0.75, used by scaleItems.
     */
    public float fadeFactor = 0.25f;

    public float centerScale;
    public float sideScale;

    /**
     * Holds recentImage, favoriteImage and toolsImage in that order, filled in onFinishInflate.
     */
    public List items;
    public SlideDirection direction;

    public DrawFilter drawFilter;

    /**
     * Current ripple radius in pixels. A value of 0 skips the ripple in dispatchDraw.
     */
    public float rippleRadius;
    /**
     * Created in onSizeChanged and reset on each draw, so dispatchDraw allocates nothing.
     */
    public RectF rippleRect;

    public ValueAnimator rippleAnimator;

    public Paint ripplePaint;

    public int viewWidth;
    public int viewHeight;

    public InstructActionListener menuHolder;
    public boolean rippleEnabled;

    /**
     * min(width, height), the radius the ripple grows to when it is enabled.
     */
    public float maxRippleRadius;

    /**
     * Either maxRippleRadius or 0, depending on the last setRippleEnable call.
     */
    public float rippleTarget;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        recentImage = findViewById(R.id.recent_image);
        recentImage.setOnClickListener(this);

        favoriteImage = findViewById(R.id.favorite_image);
        favoriteImage.setOnClickListener(this);
        toolsImage = findViewById(R.id.tools_image);
        toolsImage.setOnClickListener(this);

        closeLayout = findViewById(R.id.instruct_close_layout);
        closeIcon = closeLayout.findViewById(R.id.instruct_close_icon);
        closeLayout.setOnClickListener(this);

        removeIcon = (ImageView) findViewById(R.id.instruct_remove_icon);

        // List order fixes the indices: recent is 0, favorite is 1, tools is 2.
        items = new ArrayList();
        items.add(recentImage);
        items.add(favoriteImage);
        items.add(toolsImage);

        View itemView;
        for (int i = 0; i < items.size(); i++) {
            itemView = (View) items.get(i);
            // Pivots come from the icon bitmap size rather than the view size, so scaling is
            // centred on the drawn icon.
            itemView.setPivotX(halfIconWidth);
            itemView.setPivotY(halfIconHeight);
        }

        // hw layers
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child != null) {
                // Gives each direct child a hardware layer, so the frequent scale and alpha
                // changes can re-composite cached layers.
                child.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == recentImage || v == favoriteImage || v == toolsImage) {
            if (menuHolder != null) {
                // Taps are ignored while the menu has touch locked.
                if (menuHolder.menuView.touchLocked) return;
            }

            switch (direction) {
                case LEFT:
                    if (v == recentImage) {
                        selectedIndex = 0;
                    } else if (v == favoriteImage) {
                        selectedIndex = 1;
                    } else if (v == toolsImage) {
                        selectedIndex = 2;
                    }
                    break;
                case RIGHT:
                    if (v == recentImage) {
                        selectedIndex = 2;
                    } else if (v == favoriteImage) {
                        selectedIndex = 1;
                    } else if (v == toolsImage) {
                        selectedIndex = 0;
                    }
                    break;
            }

            if (menuHolder != null) {
                int current = currentIndex;
                int selected = selectedIndex;
                SlideMenuView menuView = menuHolder.menuView;
                if (!menuView.touchLocked) {
                    // rotation mode depends on where the selected item sits relative to the current one
                    int previous = current - 1;
                    // Wraps backwards, so with three grids and current 0 the previous index is 2.
                    int previousIndex = previous < 0 ? menuView.gridViews.length - 1 : previous;
                    // Mode 12 means the same page, 10 means the previous page and 11 means any
                    // other page. For example, with current 0 and three grids: selecting 2 gives
                    // 10, selecting 1 gives 11, and selecting 0 gives 12.
                    menuView.rotateMode = current == selected ? 12 : previousIndex == selected ? 10 : 11;

                    int rotateMode = menuView.rotateMode;
                    // Mode 10 rotates by 90 degrees, mode 11 by -90 and mode 12 by 0, over 200 ms.
                    int angle = 90;
                    if (rotateMode == 11) {
                        angle = -90;
                    } else if (rotateMode == 12) {
                        angle = 0;
                    }
                    menuView.startRotateAnimation(0, angle, menuView.rotateMode, 200L);
                }
            }

            // The icons are always re-scaled, even when the menu is null or locked.
            animateSwap(currentIndex, selectedIndex, 200, null);
        } else if (v == closeLayout) {
            // Close is handled by dismissing the whole swipe UI through the SwipeManager
            // singleton.
            SwipeManager.getInstance().dismiss(true);
        }
    }

    /**
     * Remove mode hides the icons and the close button and shows only removeIcon. Leaving it also
     * shrinks the ripple back to 0.
     */
    public void setRemoveMode(boolean remove) {
        if (remove) {
            removeIcon.setVisibility(VISIBLE);

            recentImage.setVisibility(INVISIBLE);
            favoriteImage.setVisibility(INVISIBLE);
            toolsImage.setVisibility(INVISIBLE);

            closeLayout.setVisibility(INVISIBLE);
        } else {
            removeIcon.setVisibility(INVISIBLE);

            recentImage.setVisibility(VISIBLE);
            favoriteImage.setVisibility(VISIBLE);
            toolsImage.setVisibility(VISIBLE);

            closeLayout.setVisibility(VISIBLE);

            setRippleEnable(false);
        }
    }

    public final void layoutButtons() {
        LayoutParams recentParams = (LayoutParams) recentImage.getLayoutParams();
        LayoutParams favoriteParams = (LayoutParams) favoriteImage.getLayoutParams();
        LayoutParams toolsParams = (LayoutParams) toolsImage.getLayoutParams();
        LayoutParams closeParams = (LayoutParams) closeIcon.getLayoutParams();

        // Start offsets point toward the screen edge: LEFT uses minus leftMargin and RIGHT uses
        // plus rightMargin. A positive bottomMargin starts each view below its slot, and each
        // animates back to translation 0.
        if (SlideDirection.LEFT == direction) {
            animateIn(recentImage, -recentParams.leftMargin, recentParams.bottomMargin);
            animateIn(favoriteImage, -favoriteParams.leftMargin, favoriteParams.bottomMargin);
            animateIn(toolsImage, -toolsParams.leftMargin, toolsParams.bottomMargin);
            animateIn(closeIcon, -closeParams.leftMargin, closeParams.bottomMargin);
        } else if (SlideDirection.RIGHT == direction) {
            animateIn(recentImage, recentParams.rightMargin, recentParams.bottomMargin);
            animateIn(favoriteImage, favoriteParams.rightMargin, favoriteParams.bottomMargin);
            animateIn(toolsImage, toolsParams.rightMargin, toolsParams.bottomMargin);
            animateIn(closeIcon, closeParams.rightMargin, closeParams.bottomMargin);
        }
    }

    public final void animateIn(View v, int xIn, int yIn) {
        // The 30 ms linear fade finishes almost at once, while the 1500 ms translation uses
        // TensionInterpolator.
        long duration = 1500;
        long alphaDuration = 30;
        float tension = 1500;

        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(v, "alpha", 0, 1);
        animAlpha.setDuration(alphaDuration);
        animAlpha.setInterpolator(new LinearInterpolator());

        ObjectAnimator animX = ObjectAnimator.ofFloat(v, "translationX", xIn, 0);
        ObjectAnimator animY = ObjectAnimator.ofFloat(v, "translationY", yIn, 0);
        animX.setInterpolator(new TensionInterpolator(tension));
        animX.setDuration(duration);
        animY.setInterpolator(new TensionInterpolator(tension));
        animY.setDuration(duration);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animX, animY, animAlpha);
        set.start();
    }

    public final void init(Context context) {
        resources = getResources();

        BitmapDrawable recentDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.recent_icon);
        Bitmap bmp = recentDrawable.getBitmap();

        // Computed before inflate, so the pivots set in onFinishInflate can read them.
        halfIconWidth = bmp.getWidth() / 2;
        halfIconHeight = bmp.getHeight() / 2;

        inflate(context, R.layout.slide_instruct_view_layout, this);

        // Applied to the canvas in dispatchDraw, so the ripple and the children draw with
        // anti-aliasing and bitmap filtering.
        int paintFlags = Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG;
        drawFilter = new PaintFlagsDrawFilter(0, paintFlags);

        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ripplePaint.setColor(0xFFFF5F5F);
    }

    public void animateSwap(final int from, final int to, long duration, final Animator.AnimatorListener listener) {
        // The from icon shrinks to 1.0 and dims to 0.75, and the to icon grows to 1.4 with full
        // alpha. Each starts from its current values, so a swap can pick up partway through a
        // drag.
        final View fromView = (View) items.get(from);
        final ObjectAnimator fromAnimX = ObjectAnimator.ofFloat(fromView, "scaleX",
                fromView.getScaleX(), 1f);
        final ObjectAnimator fromAnimY = ObjectAnimator.ofFloat(fromView, "scaleY",
                fromView.getScaleY(), 1f);
        final ObjectAnimator fromAnimAlpha = ObjectAnimator.ofFloat(fromView, "alpha",
                fromView.getAlpha(), 0.75f);

        final View toView = (View) items.get(to);
        ObjectAnimator toAnimX = ObjectAnimator.ofFloat(toView, "scaleX",
                toView.getScaleX(), 1.4f);
        Animator toAnimY = ObjectAnimator.ofFloat(toView, "scaleY",
                toView.getScaleY(), 1.4f);
        ObjectAnimator toAnimAlpha = ObjectAnimator.ofFloat(toView, "alpha",
                toView.getAlpha(), 1f);

        // The SelectionListener is attached only to the to icon's scaleY animator, and receives
        // the caller's listener and the target index.
        toAnimY.addListener(new SelectionListener(this, listener, to));

        AnimatorSet set = new AnimatorSet();
        // The set duration overrides the duration of every child animator, so all six run together
        // for the same time.
        set.setDuration(duration);
        AnimatorSet.Builder builder = set.play(fromAnimX);
        builder.with(fromAnimY);
        builder.with(fromAnimAlpha);
        builder.with(toAnimX);
        builder.with(toAnimY);
        builder.with(toAnimAlpha);
        set.start();
    }

    /**
     * progress is scaled by 90, so its magnitude goes from 0 to 90. Positive progress pairs the
     * centre icon with the previous icon and negative progress with the next one, wrapping around
     * both ends.
     */
    public void scaleItems(int position, float progress) {
        View main = (View) items.get(position);

        // At 0 the centre icon is snapped to the enlarged state, and the neighbours are left as
        // they are.
        if (progress == 0) {
            if (main != null) {
                main.setScaleX(1.4f);
                main.setScaleY(1.4f);
                main.setAlpha(1);
            }
            return;
        }

        int next = position;
        if (progress > 0) {
            next = position - 1;
            if (next < 0)
                next = items.size() - 1;
        } else if (progress < 0) {
            next = position + 1;
            if (next > items.size() - 1)
                next = 0;
        }

        View side = (View) items.get(next);

        float end = 90;
        // For example, progress 45 gives factor 0.5. The centre then becomes scale 1.2 with alpha
        // 0.875, and the side becomes scale 1.2 with alpha 0.875. At 90 the two icons have fully
        // traded places.
        float factor = Math.abs(progress) / end;

        centerScale = 1.4f - factor * scaleFactor;
        sideScale = 1 + factor * scaleFactor;

        main.setScaleX(centerScale);
        main.setScaleY(centerScale);
        main.setAlpha(1 - factor * fadeFactor);

        side.setScaleX(sideScale);
        side.setScaleY(sideScale);
        side.setAlpha(0.75f + factor * fadeFactor);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The filter is set before the ripple is drawn, so the ripple arc is anti-aliased too.
        canvas.setDrawFilter(drawFilter);

        // The ripple is drawn before super.dispatchDraw, so it sits beneath the icons.
        if (rippleRadius != 0) {
            switch (direction) {
                case LEFT:
                    // Centred on the bottom-left corner. The sweep from -90 to 0 draws only the
                    // quarter that lies inside the view.
                    rippleRect.set(-rippleRadius, viewHeight - rippleRadius, rippleRadius, viewHeight + rippleRadius);
                    canvas.drawArc(rippleRect, -90, 90, true, ripplePaint);
                    break;
                case RIGHT:
                    // Centred on the bottom-right corner. The sweep from -180 to -90 draws only
                    // the inside quarter.
                    rippleRect.set(viewWidth - rippleRadius, viewHeight - rippleRadius, viewWidth + rippleRadius, viewHeight + rippleRadius);
                    canvas.drawArc(rippleRect, -180, 90, true, ripplePaint);
                    break;
            }
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A non-zero height means the view was sized earlier, so the slide-in replays when the
        // view is attached again. The first appearance is driven by onSizeChanged.
        if (viewHeight > 0) {
            layoutButtons();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        rippleRect = new RectF(-rippleRadius, viewHeight - rippleRadius, rippleRadius, viewHeight + rippleRadius);
        maxRippleRadius = viewWidth <= viewHeight ? viewWidth : viewHeight;

        // Every size change restarts the slide-in animations.
        layoutButtons();
    }

    public void setRippleEnable(boolean enable) {
        // Repeated calls with the same value do nothing, so a running animation is not restarted.
        if (this.rippleEnabled != enable) {
            this.rippleEnabled = enable;

            if (rippleAnimator != null) {
                // Cancelling first and then starting from the current radius lets a reversal
                // continue from where the ripple is now. It does not jump.
                rippleAnimator.cancel();
            }

            rippleTarget = enable ? maxRippleRadius : 0;
            rippleAnimator = ValueAnimator.ofFloat(rippleRadius, rippleTarget);
            rippleAnimator.setDuration(200);
            rippleAnimator.addUpdateListener(new RippleListener(this));
            rippleAnimator.start();
        }
    }

    public void setRemoveDrawable(int removeDrawable) {
        // removeIcon is assigned only in onFinishInflate, so calls made before that are ignored.
        if (removeIcon != null) {
            removeIcon.setImageDrawable(resources.getDrawable(removeDrawable));
        }
    }
}
