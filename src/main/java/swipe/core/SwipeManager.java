package swipe.core;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import obrevex.nfectedh.InitTriggerTask;
import obrevex.nfectedh.RemoveTriggerTask;
import obrevex.nfectedh.SwipeController;
import obrevex.nfectedh.SwipeHideListener;
import hostapp.main.core.swipead.SwipeAdManager;
import swipe.core.callback.CloseCallback;
import swipe.core.common.AppCache;
import swipe.core.common.AppCacheLoader;
import swipe.core.common.PhoneStateReceiver;
import swipe.core.common.ScreenOffReceiver;
import swipe.core.common.SwipeConfig;
import swipe.core.common.SwipeLog;
import swipe.core.common.SwipeRestriction;
import swipe.core.coop.SwipeCoopServiceMgr;
import swipe.plugin.service.daemon.helper.starter.ServiceStarter;

/**
 * App-wide singleton, created only by onAppStart.
 */
public class SwipeManager {
   public static SwipeManager instance;
   public SwipeConfig config;
   public ScreenOffReceiver screenOffReceiver;
   public Context context;
   public PhoneStateReceiver phoneStateReceiver;
   public boolean registered;
   public IntentFilter screenOffFilter;
   public IntentFilter phoneStateFilter;
   public SwipeController controller;
   public Handler mainHandler;

   /**
    * Throws if AppCache already exists, so only one instance can be built per process. SwipeConfig
    * and the frame holder are created before this check. The cache loads on a separate thread.
    */
   public SwipeManager(Application app) {
      this.context = app.getApplicationContext();
      this.config = SwipeConfig.init(app);
      this.controller = SwipeController.getInstance(app);
      this.controller.showListener = new SwipeAdManager().showTask.callback;
      this.mainHandler = new Handler(Looper.getMainLooper());
      if(AppCache.instance != null) {
         throw new RuntimeException("AppCache has already been initialized");
      }
      AppCache appCache = AppCache.instance = new AppCache(app.getApplicationContext());
      new Thread(new AppCacheLoader(appCache)).start();
      this.screenOffReceiver = new ScreenOffReceiver();
      this.phoneStateReceiver = new PhoneStateReceiver();
      this.screenOffFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
      this.phoneStateFilter = new IntentFilter("android.intent.action.PHONE_STATE");
   }

   /**
    * Acts only while the holder is attached. attached is cleared first, so repeated calls do
    * nothing.
    */
   public void dismiss(boolean closedByUser) {
      SwipeController holder = this.controller;
      SwipeLog.d("dvedi", "FullScreenWindowManager:removeView");
      boolean removed;
      if(!holder.enabled) {
         removed = false;
      } else {
         holder.enabled = false;
         holder.slideMenuView.startExitAnimation(new SwipeHideListener(holder, closedByUser));
         if(holder.adColumnView.getVisibility() == 0) {
            Animation alpha = new AlphaAnimation(1.0F, 0.0F);
            alpha.setDuration(500L);
            holder.adColumnView.startAnimation(alpha);
         }

         CloseCallback callback = holder.closeCallback;
         if(callback != null) {
            callback.onClose();
         }

         removed = true;
      }

      // Receivers are unregistered only when a window was actually removed and they were
      // registered. Otherwise they stay registered.
      if(removed && this.registered) {
         this.context.unregisterReceiver(this.screenOffReceiver);
         this.context.unregisterReceiver(this.phoneStateReceiver);
         this.registered = false;
      }

   }

   /** Shows the edge triggers on the main thread; refresh rebuilds them. */
   public void showTriggers(boolean refresh) {
      this.mainHandler.post(new InitTriggerTask(this, refresh));
   }

   public void hideTriggers() {
      this.mainHandler.post(new RemoveTriggerTask(this));
   }

   /** While the menu shows, the screen going off or a call closes it. */
   public void registerReceivers() {
      if(!this.registered) {
         registerReceiver(this.screenOffReceiver, this.screenOffFilter);
         registerReceiver(this.phoneStateReceiver, this.phoneStateFilter);
         this.registered = true;
      }
   }

   private void registerReceiver(android.content.BroadcastReceiver receiver, IntentFilter filter) {
      if(Build.VERSION.SDK_INT >= 33) {
         this.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
      } else {
         this.context.registerReceiver(receiver, filter);
      }
   }

   /**
    * The first call builds the manager and SwipeCoopServiceMgr. Later calls only start the service
    * when it is enabled. Throws IllegalAccessError if SwipeCoopServiceMgr was already created
    * elsewhere.
    */
   public static void onAppStart(Application app) {
      if(instance != null) {
         if(SwipeConfig.getInstance().isEnabled()) {
            ServiceStarter.start(app.getApplicationContext());
         }

      } else {
         instance = new SwipeManager(app);
         if(SwipeCoopServiceMgr.instance != null) {
            throw new IllegalAccessError("SwipeCoopServiceMgr has already been started.");
         }
         SwipeCoopServiceMgr.instance = new SwipeCoopServiceMgr(app);
         if(SwipeConfig.getInstance().isEnabled()) {
            ServiceStarter.start(app.getApplicationContext());
         }

      }
   }

   /**
    * Throws until onAppStart has run.
    */
   public static SwipeManager getInstance() {
      if(instance == null) {
         throw new RuntimeException("Swipe not started, call onAppStart(Application) to start");
      } else {
         return instance;
      }
   }

   public boolean isSupported() {
      // Returns false when restricted or when the manufacturer string contains the listed name.
      // The contains match is case-sensitive.
      return !SwipeRestriction.isRestricted(this.context) && !Build.MANUFACTURER.contains("Xiaomi");
   }
}
