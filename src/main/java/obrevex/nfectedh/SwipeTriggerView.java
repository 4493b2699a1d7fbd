/*
 * Edge trigger view that watches touches on one side of the screen and opens the swipe menu
 * through SwipeController. Every event is fed to a VelocityTracker. A fast fling during a move, or
 * enough travel by the time the finger lifts, calls showSwipeMenu with the direction fixed by the
 * trigger side. showSwipeMenu builds the menu layout again when it is missing or the locale has
 * changed, and may first hold the show behind an ad request. It then adds the layout to the window
 * manager and wires up its grids and close button.
 */
package obrevex.nfectedh;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvodex.ui.CleanSwipeMainLayout;
import com.elvodex.ui.FavoriteCurveGridView;
import com.elvodex.ui.RecentCurveGridView;
import com.elvodex.ui.SlideMenuView;
import com.elvodex.ui.SwipeBackupActivity;
import com.elvodex.ui.ToolsCurveGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mango.ad.plugin.base.BaseActivity;
import mango.ad.plugin.base.BaseApplication;

import hostapp.main.core.config.DebugSettings;
import hostapp.main.core.config.ServerClock;
import hostapp.main.core.swipead.DeferredShowTask;
import hostapp.main.core.swipead.SwipeAdLoadListener;
import hostapp.main.core.swipead.SwipeAdManager;
import hostapp.main.core.swipead.SwipeAdManager$ShowTask$Callback;
import hostapp.main.core.thread.MainHandler;

import obrevex.swipe.menu.CurveGridView;
import obrevex.swipe.menu.GridItemClickListener;
import obrevex.swipe.menu.SlideDirection;
import swipeapp.common.core.util.helper.device.SwipeUtils;
import swipeapp.trigger.view.BaseTriggerView;
import swipeapp.trigger.view.TriggerSide;
import zennemex.lelahad.lelahad.eashipd.RemoteConfig;
import zennemex.lelahad.lelahad.erreons.NativeAdLoader;

public class SwipeTriggerView extends BaseTriggerView {
    /**
     * Side the menu slides in from: LEFT for left-side triggers, RIGHT for right-side ones. It is
     * set once in the constructor.
     */
    public SlideDirection swipeDirection;
    public TriggerSide triggerSide;
    /**
     * Speed in pixels per second that a move must beat to count as a fling, made from 250 dp by
     * SwipeUtils.dpToPx.
     */
    public int minFlingVelocity;
    public VelocityTracker velocityTracker;
    /**
     * Both slops are in pixels. horizontalSlop (8 dp) is also the smallest release distance that
     * opens the menu. verticalSlop (6 dp) is used only by bottom triggers.
     */
    public int verticalSlop;
    public int horizontalSlop;
    /**
     * downX/downY hold the press point and currentX/currentY the latest point. All are raw screen
     * pixels, with Y shifted up by the status bar height so every value shares one origin.
     */
    public float downY;
    public float downX;
    public float currentX;
    public float currentY;

    public SwipeTriggerView(Context context, TriggerSide side) {
        super(context, side);
        triggerSide = side;
        horizontalSlop = SwipeUtils.dpToPx(context, 8);
        verticalSlop = SwipeUtils.dpToPx(context, 6);
        minFlingVelocity = SwipeUtils.dpToPx(context, 250);
        // LEFT is the default, so a side outside the six cases listed below still gets a
        // direction.
        swipeDirection = SlideDirection.LEFT;
        switch (side) {
            case EnumTriggerSideLeft:
            case EnumTriggerSideLeftBottom:
            case EnumTriggerSideLeftAdd:
                swipeDirection = SlideDirection.LEFT;
                break;
            case EnumTriggerSideRight:
            case EnumTriggerSideRightBottom:
            case EnumTriggerSideRightAdd:
                swipeDirection = SlideDirection.RIGHT;
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is obtained lazily because ACTION_UP recycles it and sets it to null; the
        // next gesture's first event gets a fresh one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int eventaction = event.getAction();
        switch (eventaction) {
            case MotionEvent.ACTION_DOWN:
                System.currentTimeMillis();
                downX = event.getRawX();
                // Every event subtracts the same status bar height, so differences between points
                // are unaffected by it.
                downY = event.getRawY() - SwipeUtils.getStatusBarHeight(getContext());
                currentX = event.getRawX();
                currentY = event.getRawY() - SwipeUtils.getStatusBarHeight(getContext());
                break;
            case MotionEvent.ACTION_UP:
                // The tracker is recycled before the release distance is worked out, since that
                // distance needs only the stored points.
                if (velocityTracker != null) {
                    velocityTracker.clear();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                currentX = event.getRawX();
                currentY = event.getRawY() - SwipeUtils.getStatusBarHeight(getContext());
                // Straight-line distance in any direction, e.g. press (10,300) and release
                // (40,340) give moveX -30, moveY -40 and dist 50, which opens the menu if
                // horizontalSlop is 16 px.
                int moveX = (int) downX - (int) currentX;
                int moveY = (int) downY - (int) currentY;
                double dist = Math.sqrt(Math.pow(moveX, 2) + Math.pow(moveY, 2));
                if (dist > horizontalSlop) {
                    showSwipeMenu(swipeDirection);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // An argument of 1000 gives pixels per second, the unit of minFlingVelocity. abs()
                // lets a fling in either direction count.
                velocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int) velocityTracker.getXVelocity();
                int velocityY = (int) velocityTracker.getYVelocity();
                currentX = event.getRawX();
                currentY = event.getRawY() - SwipeUtils.getStatusBarHeight(getContext());
                // open the menu on a horizontal fling, or on a vertical fling that also moved far enough away from the edge
                switch (triggerSide) {
                    case EnumTriggerSideLeft:
                    case EnumTriggerSideLeftAdd:
                        // For left triggers a vertical fling counts only after the finger has
                        // moved right, away from the edge, by more than horizontalSlop.
                        if (Math.abs(velocityX) > minFlingVelocity || (Math.abs(velocityY) > minFlingVelocity && currentX - downX > horizontalSlop)) {
                            showSwipeMenu(swipeDirection);
                        }
                        break;
                    case EnumTriggerSideLeftBottom:
                        // For bottom triggers a vertical fling counts only after the finger has
                        // risen more than verticalSlop above the press point.
                        if (Math.abs(velocityX) > minFlingVelocity || (Math.abs(velocityY) > minFlingVelocity && downY - currentY > verticalSlop)) {
                            showSwipeMenu(swipeDirection);
                        }
                        break;
                    case EnumTriggerSideRight:
                    case EnumTriggerSideRightAdd:
                        // For right triggers a vertical fling counts only after the finger has
                        // moved left by more than horizontalSlop.
                        if (Math.abs(velocityX) > minFlingVelocity || (Math.abs(velocityY) > minFlingVelocity && downX - currentX > horizontalSlop)) {
                            showSwipeMenu(swipeDirection);
                        }
                        break;
                    case EnumTriggerSideRightBottom:
                        if (Math.abs(velocityX) > minFlingVelocity || (Math.abs(velocityY) > minFlingVelocity && downY - currentY > verticalSlop)) {
                            showSwipeMenu(swipeDirection);
                        }
                        break;
                }
                break;
        }
        // The event is always consumed, so the rest of the gesture keeps coming to this view.
        return true;
    }

    public final void showSwipeMenu(SlideDirection d) {
        SwipeController swipe = SwipeController.getInstance(getContext());
        // Repeated calls from every qualifying move, and again at release, return here once
        // isShowing() reports true.
        if (swipe.isShowing()) {
            return;
        }
        SlideDirection direction = SlideDirection.values()[d.ordinal()];
        if (swipe.released) {
            throw null;
        }
        // The buffer is reused: it is emptied, then filled with the current configuration's
        // language and country, e.g. "en-US".
        if (swipe.localeBuffer == null) {
            swipe.localeBuffer = new StringBuffer();
        }
        StringBuffer buffer = swipe.localeBuffer;
        buffer.delete(0, buffer.length());
        Locale locale = swipe.locale = swipe.context.getResources().getConfiguration().locale;
        swipe.localeBuffer.append(locale.getLanguage());
        swipe.localeBuffer.append("-");
        swipe.localeBuffer.append(swipe.locale.getCountry());
        // inflate the menu when it is missing, or again after the locale changed
        initLayout:
        {
            // An existing layout is kept when no tag was ever stored or the stored tag matches the
            // current language-country; only a changed locale forces a new inflation.
            if (swipe.mainLayout != null) {
                String tag = swipe.localeTag;
                if (tag == null) {
                    break initLayout;
                }
                StringBuffer current = swipe.localeBuffer;
                if (current == null || tag.equals(current.toString())) {
                    break initLayout;
                }
            }
            Log.d("<<<DAP_SWIPE>>>", "init menu triggerContainer");
            if (swipe.locale == null) {
                swipe.locale = swipe.context.getResources().getConfiguration().locale;
            }
            // The tag records the locale this layout was built for and is compared on later calls.
            swipe.localeTag = swipe.locale.getLanguage() + "-" + swipe.locale.getCountry();
            (swipe.mainLayout = (CleanSwipeMainLayout) LayoutInflater.from(swipe.context)
                    .inflate(SwipeLayouts.full_screen_swipe_layout, null)).setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Hardware layers are set on the root layout and the menu view. Back-key presses on
            // the layout go to a KeyBackHandler built with this controller.
            swipe.mainLayout.setKeyBackCallback(new KeyBackHandler(swipe));
            (swipe.slideMenuView = (SlideMenuView) swipe.mainLayout.findViewById(R.id.slide_menu_view))
                    .setLayerType(View.LAYER_TYPE_HARDWARE, null);
            swipe.adColumnView = swipe.mainLayout.findViewById(R.id.ad_column_view);
        }
        // With no show listener the ad gate is skipped and the menu shows at once. With one, the
        // menu shows only when an ad request was actually made below.
        SwipeAnimator listener = swipe.showListener;
        if (listener != null) {
            FrameLayout adColumn = swipe.adColumnView;
            SwipeAdManager$ShowTask$Callback callback = (SwipeAdManager$ShowTask$Callback) listener;
            int adRequested;
            requestAd:
            {
                // A request needs no BaseActivity active and at least 5000 ms since the last
                // attempt; abs() also accepts a clock that moved backwards. The time is stored
                // before the later checks, so a rejected attempt still starts a new 5 s wait.
                if (!BaseActivity.active
                        && Math.abs(System.currentTimeMillis() - callback.this$1.this$0.lastShowTime) >= 5000L) {
                    callback.this$1.this$0.lastShowTime = System.currentTimeMillis();
                    if (SwipeUtils.isFeatureEnabled()) {
                        // Remote delay in minutes, 180 by default: requests wait until 180 × 60000
                        // = 10,800,000 ms have passed on ServerClock since the stored
                        // first-install time. A missing time reads as 0, which passes at once.
                        int delayMinutes = RemoteConfig.get("genius_cleaner_swipeffeelay",
                                Integer.valueOf(180)).intValue();
                        if (ServerClock.now()
                                - SwipeUtils.getLong("GENIUS_CLEANER_FIRST_INSTALL_REMOTE_TIME", 0L) >= delayMinutes * 60000L
                                && !SwipeUtils.isSuppressed()) {
                            Context appContext = BaseApplication.appContext;
                            // no ad while a dialer app is in the foreground
                            Intent intent = new Intent("android.intent.action.CALL");
                            List<ResolveInfo> list = appContext.getPackageManager().queryIntentActivities(intent, 1);
                            boolean inCall;
                            if (list != null) {
                                ArrayList<String> dialerPackages = new ArrayList<>();
                                for (ResolveInfo info : list) {
                                    dialerPackages.add(info.activityInfo.packageName);
                                }
                                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) appContext.getSystemService("activity"))
                                        .getRunningAppProcesses();
                                if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
                                    inCall = dialerPackages.contains(runningAppProcesses.get(0).processName);
                                } else {
                                    inCall = false;
                                }
                            } else {
                                inCall = false;
                            }
                            if (!inCall) {
                                // When shouldDefer() is true the show goes to a DeferredShowTask
                                // on the main thread and adRequested stays 0, so this call returns
                                // without showing.
                                if (SwipeUtils.shouldDefer()) {
                                    MainHandler.post(new DeferredShowTask(callback));
                                } else if (SwipeUtils.checkState(BaseApplication.appContext)
                                        || DebugSettings.forceShow) {
                                    // With the default cap of 10, requests go ahead while the
                                    // stored counter is 0 through 10, because the test is >=;
                                    // forceShow skips the cap.
                                    int swipeCount = SwipeUtils.getInt("GENIUS_CLEANER_SWIPE_COUNTER", 0);
                                    if (RemoteConfig.get("genius_cleaner_sfwaeadafunt",
                                            Integer.valueOf(10)).intValue() >= swipeCount
                                            || DebugSettings.forceShow) {
                                        SwipeAdManager adManager = callback.this$1.this$0;
                                        if (adManager == null) {
                                            throw null;
                                        }
                                        ViewGroup group = (ViewGroup) LayoutInflater.from(BaseApplication.appContext)
                                                .inflate(R.layout.fragment_swipe, null);
                                        // The native ad is loaded into a freshly inflated
                                        // fragment_swipe group. The listener gets the ad manager,
                                        // that group and the menu's ad column.
                                        new NativeAdLoader(BaseApplication.appContext,
                                                "GENIUS_CLEANER_SWIPE",
                                                RemoteConfig.get("GENIUS_CLEANER_SWIPE", ""))
                                                .load(new String[]{"FACEBOOK"},
                                                        new SwipeAdLoadListener(adManager, group, adColumn));
                                        // The counter goes up as soon as the request is issued,
                                        // whether or not an ad later arrives.
                                        SwipeUtils.increment("GENIUS_CLEANER_SWIPE_COUNTER");
                                        adRequested = 1;
                                        break requestAd;
                                    }
                                }
                            }
                        }
                    }
                }
                adRequested = 0;
            }
            // No request made, or the layout already has a parent, means this call shows nothing.
            if (adRequested == 0 || swipe.mainLayout.getParent() != null) {
                Log.d("<<<DAP_SWIPE>>>", "skip swipe show");
                return;
            }
        }
        SwipeUtils.checkState(swipe.context);
        swipe.slideMenuView.setDirection(direction);
        swipe.slideMenuView.reload();
        swipe.prepareShow();
        FrameLayout layout = swipe.mainLayout;
        // The layout is detached first because addView fails on a view that already has a parent.
        if (layout != null && layout.getParent() != null) {
            swipe.windowManager.removeView(swipe.mainLayout);
        }
        try {
            // If addView throws, the error is printed, launch() is skipped, and the method still
            // goes on to show and wire the menu.
            swipe.windowManager.addView(swipe.mainLayout, swipe.mainParams);
            SwipeBackupActivity.launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
        swipe.slideMenuView.show();
        // Listeners are bound again on every show, replacing earlier ones. The grids get indexes
        // 0, 1 and 2 for recent, favorite and tools.
        swipe.mainLayout.findViewById(R.id.instruct_close_layout)
                .setOnClickListener(new InstructCloseListener(swipe));
        CurveGridView recentGrid = (RecentCurveGridView) swipe.slideMenuView.findViewById(R.id.recent_curve_grid_view);
        CurveGridView favoriteGrid = (FavoriteCurveGridView) swipe.slideMenuView.findViewById(R.id.favorite_curve_grid_view);
        CurveGridView toolsGrid = (ToolsCurveGridView) swipe.slideMenuView.findViewById(R.id.tools_curve_grid_view);
        recentGrid.setOnItemClickListener(new GridItemClickListener(swipe.slideMenuView, 0));
        favoriteGrid.setOnItemClickListener(new GridItemClickListener(swipe.slideMenuView, 1));
        toolsGrid.setOnItemClickListener(new GridItemClickListener(swipe.slideMenuView, 2));
        // The ad column's layout params are set back unchanged, which asks for a new layout pass.
        // The column is then made visible (0 is View.VISIBLE).
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) swipe.adColumnView.getLayoutParams();
        swipe.adColumnView.setLayoutParams(layoutParams);
        swipe.adColumnView.setVisibility(0);
    }
}
