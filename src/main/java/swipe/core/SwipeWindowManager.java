package swipe.core;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import com.elvodex.ui.CleanSwipeMainLayout;
import com.elvodex.ui.SlideMenuView;
import com.elvodex.ui.SwipeBackupActivity;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import obrevex.nfectedh.SwipeAnimator;
import obrevex.nfectedh.SwipeController;
import obrevex.nfectedh.SwipeHideListener;
import obrevex.nfectedh.SwipeTriggerView;
import overlay.compat.window.params.LayoutParamsCompat;
import swipe.core.common.SwipeConfig;
import swipeapp.trigger.view.BaseTriggerView;
import swipeapp.trigger.view.TriggerSide;

/**
 * Singleton that owns the swipe overlay windows: six edge trigger views plus a one-pixel-wide
 * triggerView that carries the global layout listener.
 */
public class SwipeWindowManager extends SwipeController {
   /**
    * Process-wide flag; isIdle reports its negation.
    */
   public static AtomicBoolean busy = new AtomicBoolean();
   public static SwipeWindowManager instance = null;
   public CleanSwipeMainLayout mainLayout;
   public FrameLayout swipeContainer;
   public WindowManager windowManager;
   public WindowManager.LayoutParams mainParams;
   public SlideMenuView slideMenu;
   public View triggerView;
   public Context context;
   public WindowManager.LayoutParams triggerParams;
   public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new SwipeLayoutListener(this);
   public BaseTriggerView rightTrigger;
   public BaseTriggerView rightAddTrigger;
   public BaseTriggerView leftTrigger;
   public BaseTriggerView leftAddTrigger;
   public BaseTriggerView leftBottomTrigger;
   public boolean triggersShown = false;
   public BaseTriggerView rightBottomTrigger;
   public SwipeAnimator swipeAnimator;
   public boolean flag;
   public StringBuffer logBuffer;
   public Locale locale;
   public String label;

   /**
    * Returns null when SwipeConfig can be neither fetched nor initialised, or when construction
    * throws. Nothing is cached on failure, so the next call tries again.
    */
   public static SwipeWindowManager getInstance(Context context) {
      if(instance == null) {
         try {
            SwipeConfig.getInstance();
         } catch (Exception e) {
            try {
               SwipeConfig.init(context);
            } catch (Exception e2) {
               return instance;
            }
         }

         try {
            instance = new SwipeWindowManager(context);
         } catch (Exception e) {
            // A failed construction leaves the instance unset.
         }
      }

      return instance;
   }

   /**
    * Existing triggers are removed first so that addView is never called on a view that is already
    * attached. With reinit true, all six trigger views and triggerParams are rebuilt.
    */
   public void showTriggerView(boolean reinit) {
      this.removeTriggerView();
      if(this.leftTrigger == null || reinit) {
         Context context = this.context;
         Log.d("<<<DAP_SWIPE>>>", "### initTriggerView");
         if(reinit || this.leftTrigger == null || this.leftBottomTrigger == null || this.leftAddTrigger == null && this.rightTrigger == null || this.rightBottomTrigger == null || this.rightAddTrigger == null) {
            // Every trigger is cleared before rebuilding, so old and new views never end up in the
            // same set.
            this.leftTrigger = null;
            this.leftBottomTrigger = null;
            this.rightTrigger = null;
            this.rightBottomTrigger = null;
            this.leftAddTrigger = null;
            this.rightAddTrigger = null;
            this.leftTrigger = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideLeft);
            this.leftBottomTrigger = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideLeftBottom);
            this.leftAddTrigger = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideLeftAdd);
            this.rightTrigger = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideRight);
            this.rightBottomTrigger = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideRightBottom);
            this.rightAddTrigger = new SwipeTriggerView(context, TriggerSide.EnumTriggerSideRightAdd);
            this.triggerParams = new WindowManager.LayoutParams();
            // The window type depends on the SDK level: one value for 23 and 24, another for every
            // other level.
            this.triggerParams.type = Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 25 ? 2005 : 2002;
            this.triggerParams.format = -2;
            this.triggerParams.flags = 16777224;
            this.triggerParams.gravity = Gravity.LEFT | Gravity.TOP;
            // One pixel wide, so this window only observes layout and takes no space.
            this.triggerParams.width = 1;
            this.triggerParams.height = -1;
            this.triggerView = new View(this.context);
         }
      }

      if(!this.triggersShown) {
         try {
            // Each trigger's params pass through LayoutParamsCompat.adjust before addView.
            LayoutParamsCompat.adjust(this.leftTrigger.layoutParams);
            this.windowManager.addView(this.leftTrigger, this.leftTrigger.layoutParams);
            LayoutParamsCompat.adjust(this.leftBottomTrigger.layoutParams);
            this.windowManager.addView(this.leftBottomTrigger, this.leftBottomTrigger.layoutParams);
            LayoutParamsCompat.adjust(this.leftAddTrigger.layoutParams);
            this.windowManager.addView(this.leftAddTrigger, this.leftAddTrigger.layoutParams);
            Log.d("<<<DAP_SWIPE>>>", "showTriggerView left");
            LayoutParamsCompat.adjust(this.rightTrigger.layoutParams);
            this.windowManager.addView(this.rightTrigger, this.rightTrigger.layoutParams);
            LayoutParamsCompat.adjust(this.rightBottomTrigger.layoutParams);
            this.windowManager.addView(this.rightBottomTrigger, this.rightBottomTrigger.layoutParams);
            LayoutParamsCompat.adjust(this.rightAddTrigger.layoutParams);
            this.windowManager.addView(this.rightAddTrigger, this.rightAddTrigger.layoutParams);
            Log.d("<<<DAP_SWIPE>>>", "showTriggerView right");
            LayoutParamsCompat.adjust(this.triggerParams);
            this.windowManager.addView(this.triggerView, this.triggerParams);
            // The listener is attached only after every addView has succeeded; removeTriggerView
            // detaches it.
            this.triggerView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            this.triggersShown = true;
         } catch (Exception e) {
            // Any exception while adding removes the windows added before it and leaves
            // triggersShown false.
            this.triggersShown = true;
            this.removeTriggerView();
            Log.d("<<<DAP_SWIPE>>>", "showTriggerView", e);
         }
      }

   }

   public SwipeWindowManager(Context context) {
      super(context);
      this.context = context;
      this.windowManager = (WindowManager)context.getSystemService("window");
      this.mainParams = new WindowManager.LayoutParams();
      // adjust runs before the fields below are set, so the flags, size, orientation, format and
      // gravity assigned here replace whatever it set for them.
      LayoutParamsCompat.adjust(this.mainParams);
      this.mainParams.flags = 83886336;
      this.mainParams.width = -1;
      this.mainParams.height = -1;
      this.mainParams.screenOrientation = 1;
      this.mainParams.format = -2;
      this.mainParams.gravity = Gravity.CENTER;
      DisplayMetrics dm = new DisplayMetrics();
      this.windowManager.getDefaultDisplay().getMetrics(dm);
      this.logBuffer = new StringBuffer();
      new Rect();
   }

   public static boolean isIdle() {
      return !busy.get();
   }

   @Override
   public boolean isShowing() {
      // Showing means the main layout is currently attached to a parent.
      return this.mainLayout != null && this.mainLayout.getParent() != null;
   }

   /**
    * Does nothing unless the triggers were shown. triggersShown is cleared even when a removal
    * throws, so the next showTriggerView adds the views again.
    */
   public void removeTriggerView() {
      if(this.triggersShown) {
         try {
            if(this.leftTrigger != null) {
               this.windowManager.removeView(this.leftTrigger);
            }

            if(this.leftBottomTrigger != null) {
               this.windowManager.removeView(this.leftBottomTrigger);
            }

            if(this.leftAddTrigger != null) {
               this.windowManager.removeView(this.leftAddTrigger);
            }

            if(this.rightTrigger != null) {
               this.windowManager.removeView(this.rightTrigger);
            }

            if(this.rightBottomTrigger != null) {
               this.windowManager.removeView(this.rightBottomTrigger);
            }

            if(this.rightAddTrigger != null) {
               this.windowManager.removeView(this.rightAddTrigger);
            }

            if(this.triggerView != null) {
               this.windowManager.removeView(this.triggerView);
            }

            this.triggerView.getViewTreeObserver().removeGlobalOnLayoutListener(this.layoutListener);
         } catch (Exception e) {
            Log.d("<<<DAP_SWIPE>>>", "removeTriggerView", e);
         }

         this.triggersShown = false;
      }

   }

   public boolean removeSwipeMain() {
      // The backup activity is finished on every call, even when no main layout is attached.
      SwipeBackupActivity.sendCloseBroadcast();
      // Returns true only when the main layout was attached. The menu closes through
      // SwipeCloseListener.
      if(this.mainLayout != null && this.mainLayout.getParent() != null) {
         this.slideMenu.startExitAnimation(new SwipeHideListener(this, true));
         if(this.swipeContainer.getVisibility() == 0) {
            // A 500 ms fade runs only while the container is visible. fillAfter keeps it
            // transparent once the fade ends.
            AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
            alpha.setDuration(500L);
            alpha.setFillAfter(true);
            this.swipeContainer.startAnimation(alpha);
         }

         return true;
      } else {
         Log.d("<<<DAP_SWIPE>>>", "ignore remove swipe main");
         return false;
      }
   }

   public void updateMenu() {
      // Requires slideMenu to be set.
      this.slideMenu.reloadTools();
   }
}
