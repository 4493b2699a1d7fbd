package obrevex.nfectedh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.elvodex.ui.SlideMenuView;
import com.elvodex.ui.SwipeMainLayout;

import java.util.Locale;

import app.swipe.helper.SwipeHelper;
import app.swipe.trigger.TriggerSide;
import app.swipe.trigger.TriggerView;
import app.swipe.util.SwipeLog;
import app.swipe.util.SwipeSettings;

@SuppressLint("NewApi")
public class SwipeController {
    public StringBuffer log;

    public String text;

    public Rect visibleFrame;

    public boolean fullScreen;

    public boolean pendingFlag;

    public boolean enabled;

    public SwipeSettings triggerConfig;

    public SwipeMainLayout mainLayout;

    public FrameLayout frameLayout;

    public SlideMenuView slideMenu;

    public Context context;

    public int screenHeight = 0;

    public int screenWidth = 0;

    public Locale locale;

    public WindowManager windowManager;

    public View triggerView;

    public WindowManager.LayoutParams triggerParams;

    public WindowManager.LayoutParams mainParams;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new TriggerLayoutListener(this);

    public boolean shown = false;

    public TriggerView leftBottomTrigger;

    public TriggerView leftTop;

    public TriggerView rightTop;

    public TriggerView rightBottom;

    public TriggerView leftAdd;

    public TriggerView rightAdd;

    public SwipeHelper helper;


    public SwipeController(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        triggerConfig = SwipeSettings.getInstance();

        mainParams = new WindowManager.LayoutParams();

        // The same window-type choice is repeated for triggerParams in initTriggerView; keep both
        // in step.
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 25) {
            mainParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            mainParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        mainParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        mainParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mainParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mainParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

        mainParams.format = PixelFormat.TRANSPARENT;
        mainParams.gravity = Gravity.CENTER;
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Screen size is sampled once here, and TriggerLayoutListener compares against these
        // values on each layout pass.
        screenHeight = outMetrics.heightPixels;
        screenWidth = outMetrics.widthPixels;

        log = new StringBuffer();
        visibleFrame = new Rect();
    }

    @SuppressWarnings("deprecation")
    public void initTriggerView(boolean refresh) {

        // Views are rebuilt only on the first call or when refresh is set; otherwise only the
        // attach step below runs.
        if (leftTop == null || refresh) {
            Context context = this.context;

            SwipeLog.debug("dvedi", "### initTriggerView");

            // Because && binds tighter than ||, each *Add null check counts only when that side is
            // enabled.
            if (refresh || leftTop == null || leftBottomTrigger == null || leftAdd == null && triggerConfig.isLeftTriggerEnabled()
             || rightTop == null || rightBottom == null || rightAdd == null && triggerConfig.isRightTriggerEnabled()) {
                // All six are cleared first so a disabled side stays null, which lets
                // removeTriggerView skip it.
                leftTop = null;
                leftBottomTrigger = null;
                rightTop = null;
                rightBottom = null;
                leftAdd = null;
                rightAdd = null;

                if (triggerConfig.isLeftTriggerEnabled()) {
                    leftTop = new TriggerView(context, TriggerSide.EnumTriggerSideLeft);
                    leftBottomTrigger = new TriggerView(context, TriggerSide.EnumTriggerSideLeftBottom);
                    leftAdd = new TriggerView(context, TriggerSide.EnumTriggerSideLeftAdd);
                }
                if (triggerConfig.isRightTriggerEnabled()) {
                    rightTop = new TriggerView(context, TriggerSide.EnumTriggerSideRight);
                    rightBottom = new TriggerView(context, TriggerSide.EnumTriggerSideRightBottom);
                    rightAdd = new TriggerView(context, TriggerSide.EnumTriggerSideRightAdd);
                }

                triggerParams = new WindowManager.LayoutParams();
                if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 25) {
                    triggerParams.type = WindowManager.LayoutParams.TYPE_TOAST;
                } else {
                    triggerParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }

                triggerParams.format = PixelFormat.TRANSPARENT;

                triggerParams.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                triggerParams.gravity = Gravity.TOP | Gravity.LEFT;
                // The probe view is one pixel wide and full height at the top left;
                // TriggerLayoutListener reads its height.
                triggerParams.width = 1;
                triggerParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // A new probe view is created on each rebuild; the layout listener is attached to
                // it only after it is added.
                triggerView = new View(this.context);
            }
        }

        // The shown flag prevents adding the same views a second time, which WindowManager
        // rejects.
        if (!shown) {
            try {
                if (triggerConfig.isLeftTriggerEnabled()) {
                    windowManager.addView(leftTop, leftTop.layoutParams);
                    windowManager.addView(leftBottomTrigger, leftBottomTrigger.layoutParams);
                    windowManager.addView(leftAdd, leftAdd.layoutParams);
                    SwipeLog.info("dvedi", "showTriggerView left");
                }
                if (triggerConfig.isRightTriggerEnabled()) {
                    windowManager.addView(rightTop, rightTop.layoutParams);
                    windowManager.addView(rightBottom, rightBottom.layoutParams);
                    windowManager.addView(rightAdd, rightAdd.layoutParams);
                    SwipeLog.info("dvedi", "showTriggerView right");
                }

                windowManager.addView(triggerView, triggerParams);
                triggerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                // This is set only after every addView call and the listener registration succeed.
                shown = true;
            } catch (Exception e) {
                shown = false;
                SwipeLog.error("dvedi", "showTriggerView", e);
            }
        }

    }

    public boolean isEnabled() {
        return enabled;
    }

    @SuppressWarnings("deprecation")
    public void removeTriggerView() {
        // Acts only while shown. An exception partway through is logged, and shown still becomes
        // false.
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
                // The listener is removed after the probe view is detached. This is the deprecated
                // method name, hence the suppression on the method.
                triggerView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            } catch (Exception e) {
                SwipeLog.error("dvedi", "removeTriggerView", e);
            }
            shown = false;
        }
    }

    public void refreshSlideMenu() {
        // slideMenu must already be set, because this class never assigns it.
        slideMenu.refresh();
    }
}
