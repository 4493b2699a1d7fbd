/*
 * Manages the overlay windows for edge swipes: up to six trigger views, three for each side
 * enabled in SwipeConfig, plus a one-pixel-wide probe view whose layouts let TriggerLayoutListener
 * decide whether the screen is full screen. getInstance creates one controller with the
 * application context; initTriggerView builds the views when needed and adds them to the
 * WindowManager, and removeTriggerView takes them off again. The shown flag links the two, since
 * adds happen only while it is false and removals only while it is true. The menu side keeps its
 * own window parameters, layout and views, with prepareShow and dismiss bridging to SwipeManager.
 */
package obrevex.nfectedh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.elvodex.ui.SlideMenuView;
import com.elvodex.ui.CleanSwipeMainLayout;

import java.util.Locale;

import overlay.compat.window.params.LayoutParamsCompat;
import swipe.core.SwipeManager;
import swipe.core.callback.CloseCallback;
import swipe.core.common.SwipeConfig;
import swipe.core.common.SwipeLog;
import swipeapp.trigger.view.BaseTriggerView;
import swipeapp.trigger.view.TriggerSide;

@SuppressLint("NewApi")
public class SwipeController {
    /**
     * Set once by getInstance and never cleared in this class.
     */
    public static SwipeController instance;

    public StringBuffer localeBuffer;

    public String localeTag;

    /**
     * Filled by TriggerLayoutListener while its top is still 0 or less.
     */
    public Rect visibleFrame;

    /**
     * Rewritten by TriggerLayoutListener on each layout of the probe view.
     */
    public boolean fullScreen;

    public boolean released;

    /**
     * Set true by prepareShow and read by isEnabled; nothing in this class sets it back to false.
     */
    public boolean enabled;

    public SwipeConfig triggerConfig;

    public CleanSwipeMainLayout mainLayout;

    public FrameLayout adColumnView;

    public SlideMenuView slideMenuView;

    public Context context;

    /**
     * Read once from the default display in the constructor and not updated on rotation; the
     * listener compares the probe height against both dimensions, so either orientation matches.
     */
    public int screenHeight = 0;

    public int screenWidth = 0;

    public Locale locale;

    public WindowManager windowManager;

    public View triggerView;

    public WindowManager.LayoutParams triggerParams;

    public WindowManager.LayoutParams mainParams;

    /**
     * One instance for the controller's lifetime, so removeTriggerView unregisters the same
     * listener that initTriggerView registered.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new TriggerLayoutListener(this);

    /**
     * True while the trigger and probe views are taken to be attached; it guards both adding and
     * removing.
     */
    public boolean shown = false;

    /**
     * Each trigger view stays null while its side is disabled, and all six are dropped and rebuilt
     * together in initTriggerView.
     */
    public BaseTriggerView leftBottomTrigger;

    public BaseTriggerView leftTop;

    public BaseTriggerView rightTop;

    public BaseTriggerView rightBottom;

    public BaseTriggerView leftAdd;

    public BaseTriggerView rightAdd;

    public SwipeAnimator showListener;

    public CloseCallback closeCallback;


    public SwipeController(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        triggerConfig = SwipeConfig.getInstance();

        mainParams = new WindowManager.LayoutParams();

        // The same window-type choice is made for triggerParams in initTriggerView.
        LayoutParamsCompat.adjust(mainParams);

        // The menu window covers the whole screen, stays portrait and is transparent where nothing
        // is drawn.
        mainParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mainParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mainParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mainParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        mainParams.format = PixelFormat.TRANSPARENT;
        mainParams.gravity = Gravity.CENTER;
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        screenHeight = outMetrics.heightPixels;
        screenWidth = outMetrics.widthPixels;

        localeBuffer = new StringBuffer();
        visibleFrame = new Rect();
    }

    @SuppressWarnings("deprecation")
    public void initTriggerView(boolean refresh) {

        // Views are built on the first call or whenever refresh is true; otherwise the existing
        // ones are kept and only re-added if not shown.
        if (leftTop == null || refresh) {
            Context context = this.context;

            SwipeLog.d("dvedi", "### initTriggerView");

            if (refresh || leftTop == null || leftBottomTrigger == null || leftAdd == null && triggerConfig.isLeftTriggerEnabled()
             || rightTop == null || rightBottom == null || rightAdd == null && triggerConfig.isRightTriggerEnabled()) {
                // Views still shown are removed before their references go, so the new ones are
                // added below.
                removeTriggerView();
                leftTop = null;
                leftBottomTrigger = null;
                rightTop = null;
                rightBottom = null;
                leftAdd = null;
                rightAdd = null;

                // Only enabled sides get views, so the add step below checks the same config to
                // skip the null ones.
                if (triggerConfig.isLeftTriggerEnabled()) {
                    leftTop = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideLeft);
                    leftBottomTrigger = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideLeftBottom);
                    leftAdd = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideLeftAdd);
                }
                if (triggerConfig.isRightTriggerEnabled()) {
                    rightTop = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideRight);
                    rightBottom = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideRightBottom);
                    rightAdd = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideRightAdd);
                }

                // The probe window is one pixel wide and full height at the left edge and takes no
                // key focus, so its measured height shows the space the window gets.
                triggerParams = new WindowManager.LayoutParams();
                LayoutParamsCompat.adjust(triggerParams);

                triggerParams.format = PixelFormat.TRANSPARENT;

                triggerParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                triggerParams.gravity = Gravity.TOP | Gravity.LEFT;
                triggerParams.width = 1;
                triggerParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // triggerParams belong to this probe view only; each trigger view is added with
                // its own layoutParams.
                triggerView = new View(this.context);
            }
        }

        // Order: trigger views first, then the probe, then its layout listener, and shown is set
        // only after every add succeeds.
        if (!shown) {
            try {
                if (triggerConfig.isLeftTriggerEnabled()) {
                    windowManager.addView(leftTop, leftTop.layoutParams);
                    windowManager.addView(leftBottomTrigger, leftBottomTrigger.layoutParams);
                    windowManager.addView(leftAdd, leftAdd.layoutParams);
                    SwipeLog.i("dvedi", "showTriggerView left");
                }
                if (triggerConfig.isRightTriggerEnabled()) {
                    windowManager.addView(rightTop, rightTop.layoutParams);
                    windowManager.addView(rightBottom, rightBottom.layoutParams);
                    windowManager.addView(rightAdd, rightAdd.layoutParams);
                    SwipeLog.i("dvedi", "showTriggerView right");
                }

                windowManager.addView(triggerView, triggerParams);
                triggerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                shown = true;
            } catch (Exception e) {
                // The views added before the failure are removed again; this leaves shown false.
                shown = true;
                // shown was set true only so the guard in removeTriggerView lets this call run.
                removeTriggerView();
                SwipeLog.e("dvedi", "showTriggerView", e);
            }
        }

    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Each view is removed only if non-null; an exception from any removal skips the rest of the
     * block and is logged.
     */
    @SuppressWarnings("deprecation")
    public void removeTriggerView() {
        if (shown) {
            try {
                if (leftTop != null) {
                    windowManager.removeView(leftTop);
                }
                if (leftBottomTrigger != null) {
                    windowManager.removeView(leftBottomTrigger);
                }
                if (leftAdd != null) {
                    windowManager.removeView(leftAdd);
                }
                if (rightTop != null) {
                    windowManager.removeView(rightTop);
                }
                if (rightBottom != null) {
                    windowManager.removeView(rightBottom);
                }
                if (rightAdd != null) {
                    windowManager.removeView(rightAdd);
                }
                if (triggerView != null) {
                    windowManager.removeView(triggerView);
                }
                triggerView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            } catch (Exception e) {
                SwipeLog.e("dvedi", "removeTriggerView", e);
            }
            // Cleared even after a failed removal, so the next initTriggerView attempts the adds
            // again.
            shown = false;
        }
    }

    public void refreshSlideMenu() {
        // slideMenuView must already be set; the first swipe inflates it.
        slideMenuView.reload();
    }

    /**
     * Synchronized so concurrent first calls make one instance; SwipeConfig.init runs before the
     * constructor, which reads SwipeConfig.getInstance, and later calls ignore the context passed.
     */
    public static synchronized SwipeController getInstance(Context context) {
        if (instance == null) {
            SwipeConfig.init(context);
            // The static instance keeps the application context rather than the caller's, so it
            // does not hold on to an activity.
            instance = new SwipeController(context.getApplicationContext());
        }
        return instance;
    }

    /** Showing means the menu window is attached. */
    public boolean isShowing() {
        // A null menu layout, or one created but not attached to a parent, counts as not showing.
        return mainLayout != null && mainLayout.getParent() != null;
    }

    public void dismiss() {
        // Closes through the SwipeManager singleton rather than touching the windows here.
        SwipeManager.getInstance().dismiss(true);
    }

    /** The menu is about to show: clear the last close fade and close it on screen off or a call. */
    public void prepareShow() {
        // adColumnView must be non-null when this is called.
        adColumnView.clearAnimation();
        enabled = true;
        SwipeManager.getInstance().registerReceivers();
    }

    public void notifyHidden(boolean closedByUser) {
        // Only logs; closedByUser has no other effect here.
        SwipeLog.d("dvedi", "menu hidden, by user: " + closedByUser);
    }
}
