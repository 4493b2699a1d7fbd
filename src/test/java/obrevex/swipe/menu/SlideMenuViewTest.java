/*
 * Drives the quarter-circle SlideMenuView with touch events, key events and clicks. It checks the
 * current page, the page rotations, the grids' contents and the saved favourites. open starts the
 * app, saves any favourites given, flings on a trigger and settles the looper. Page 0 lists recent
 * apps, page 1 the favourites followed by the favorite_app_add plus tile, and page 2 the tools.
 * ring turns an angle into a point on the band, and every gesture helper ends with settle so
 * animations and posted work finish before the asserts.
 */
package obrevex.swipe.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.elvodex.ui.SlideMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hostapp.main.core.swipead.SwipeAdManager$ShowTask$Callback;
import obrevex.nfectedh.SwipeController;
import obrevex.nfectedh.SwipeIds;
import obrevex.nfectedh.SwipeStrings;
import obrevex.nfectedh.e.lelahad.ContentItem;
import obrevex.nfectedh.f.FavoriteRepository;
import obrevex.nfectedh.opleed.AddAppDialog;
import swipe.core.SwipeManager;
import swipe.core.SwipeMenuOpenTest;
import swipe.core.SwipeTestSupport;
import swipeapp.trigger.view.BaseTriggerView;

/** The quarter-circle menu's jobs, from the menu as an edge swipe opens it. */
@RunWith(RobolectricTestRunner.class)
public class SlideMenuViewTest {
    SwipeController swipe;
    SlideMenuView menu;

    /** Starts the app and flings on the left trigger, as a user opens the menu. */
    SlideMenuView open(String... favorites) {
        return open(true, favorites);
    }

    SlideMenuView open(boolean left, String... favorites) {
        SwipeTestSupport.startApp();
        if (favorites.length > 0) {
            // Saved before the fling, so the favourites grid is built from them.
            FavoriteRepository.getInstance().save(Arrays.asList(favorites));
        }
        swipe = SwipeManager.getInstance().controller;
        BaseTriggerView trigger = left ? swipe.leftTop : swipe.rightTop;
        long t = SystemClock.uptimeMillis();
        trigger.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        // From x 100 to 300 on the left, or to -100 on the right, is a 200 px horizontal drag away
        // from the edge.
        trigger.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, left ? 300 : -100, 500, 0));
        settle();
        // Drops any activity started by opening, so later getNextStartedActivity calls return only
        // the ones a test starts.
        shadowOf(SwipeTestSupport.app).getNextStartedActivity();
        return menu = swipe.slideMenuView;
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static void install(String... packages) {
        for (String pkg : packages) {
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(SwipeTestSupport.app.getPackageManager()).addActivityIfNotPresent(main);
            shadowOf(SwipeTestSupport.app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
    }

    void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** A finger on the ring band at the given angle from the left edge's vertical. */
    float[] ring(double degrees) {
        // The corner is (0, height), and r is the menu height less the band width. For example,
        // with r 300 and 30 degrees, the point is x 150 and height minus 259.8.
        double r = menu.menuHeight - menu.ringWidth;
        return new float[]{(float) (r * Math.sin(Math.toRadians(degrees))),
                (float) (menu.getHeight() - r * Math.cos(Math.toRadians(degrees)))};
    }

    void dragAround(double from, double to) {
        touch(MotionEvent.ACTION_DOWN, ring(from)[0], ring(from)[1]);
        // Steps one degree at a time toward to and stops within half a degree. From 60 to 20 this
        // sends moves at 60 down to 21, which is 40 moves.
        for (double a = from; Math.abs(a - to) > 0.5; a += Math.signum(to - from)) {
            touch(MotionEvent.ACTION_MOVE, ring(a)[0], ring(a)[1]);
        }
        // The menu takes the gesture from the grid on a move; the next moves turn it.
        touch(MotionEvent.ACTION_MOVE, ring(to)[0], ring(to)[1]);
        touch(MotionEvent.ACTION_MOVE, ring(to)[0], ring(to)[1]);
        touch(MotionEvent.ACTION_UP, ring(to)[0], ring(to)[1]);
        settle();
    }

    float[] centre(View v) {
        return new float[]{(v.getLeft() + v.getRight()) / 2f, (v.getTop() + v.getBottom()) / 2f};
    }

    void tap(View item) {
        float[] c = centre(item);
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(MotionEvent.ACTION_UP, c[0], c[1]);
        settle();
    }

    /** Long press on a favourite, then drag it to (x, y) and let go. */
    void longPressAndDrop(View item, float x, float y) {
        float[] c = centre(item);
        touch(MotionEvent.ACTION_DOWN, c[0], c[1]);
        // A second of looper time turns the press into a long press before any move.
        settle();
        touch(MotionEvent.ACTION_MOVE, (c[0] + x) / 2, (c[1] + y) / 2);
        touch(MotionEvent.ACTION_MOVE, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        settle();
    }

    static List<Object> tags(SlideMenuView menu, int page) {
        List<Object> tags = new ArrayList<>();
        // Reads the adapter's items directly, so the plus tile is included.
        for (ContentItem item : menu.adapters[page].items) {
            tags.add(item.getTag());
        }
        return tags;
    }

    void back() {
        // A back press reaches the views as a down and up pair.
        swipe.mainLayout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        swipe.mainLayout.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    @Test
    public void opensOnFavouritesAndRotatesByIconTapAndByDragAroundTheCorner() {
        open();
        assertSame(menu.favoriteView, menu.currentView);
        assertEquals(0f, menu.favoriteView.getRotation(), 0.01f);

        menu.instructView.recentImage.performClick();
        // Touch is locked while the page turns; settle lets the animation end.
        assertTrue(menu.touchLocked);
        settle();
        assertSame(menu.recentView, menu.currentView);
        assertEquals(0f, menu.recentView.getRotation(), 0.01f);
        // The page left behind is turned 90 degrees out of view.
        assertEquals(90f, menu.favoriteView.getRotation(), 0.01f);

        // A 2-degree drag is too short to turn the page.
        dragAround(40, 42);
        assertSame(menu.recentView, menu.currentView);
        assertEquals(0f, menu.recentView.getRotation(), 0.01f);

        // A 40-degree drag toward the left edge turns back to favourites and ends the lock.
        dragAround(60, 20);
        assertSame(menu.favoriteView, menu.currentView);
        assertEquals(0f, menu.favoriteView.getRotation(), 0.01f);
        assertFalse(menu.touchLocked);
    }

    @Test
    public void reopenedOnTheRightTheInstructIconsTurnToTheMirroredPages() {
        open();
        int width = menu.instructView.getWidth();
        int toolsWidth = menu.instructView.toolsImage.getWidth();
        menu.instructView.toolsImage.performClick();
        settle();
        SwipeManager.getInstance().dismiss(true);
        settle();
        ((SwipeAdManager$ShowTask$Callback) swipe.showListener).this$1.this$0.lastShowTime -= 5000L;
        SwipeMenuOpenTest.fling(swipe.rightTop, -200);
        settle();
        // The tools page chosen before the dismiss is still current after reopening.
        assertSame(menu.toolsView, menu.currentView);
        // The instruct corner moves to the right edge at its own size, its icons too.
        assertEquals(width, menu.instructView.getWidth());
        assertEquals(menu.getWidth(), menu.instructView.getRight());
        assertEquals(toolsWidth, menu.instructView.toolsImage.getWidth());

        menu.instructView.favoriteImage.performClick();
        settle();
        assertSame(menu.favoriteView, menu.currentView);

        menu.instructView.recentImage.performClick();
        settle();
        assertSame(menu.recentView, menu.currentView);
        assertEquals(0f, menu.recentView.getRotation(), 0.01f);
    }

    @Test
    public void aQuickFlickInsideTheBandLeavesThePage() {
        open();
        // A single 3-degree move followed by lifting the finger does not turn the page.
        touch(MotionEvent.ACTION_DOWN, ring(40)[0], ring(40)[1]);
        touch(MotionEvent.ACTION_MOVE, ring(43)[0], ring(43)[1]);
        touch(MotionEvent.ACTION_UP, ring(43)[0], ring(43)[1]);
        settle();
        assertSame(menu.favoriteView, menu.currentView);
        assertEquals(0f, menu.favoriteView.getRotation(), 0.01f);
    }

    @Test
    public void nineFavouritesLeaveNoPlus() {
        SwipeTestSupport.startApp();
        String[] apps = new String[9];
        for (int i = 0; i < 9; i++) {
            apps[i] = "com.example.app" + i;
        }
        install(apps);
        open(apps);
        // Nine favourites fill the page, so the list ends without favorite_app_add.
        assertEquals(Arrays.asList((Object[]) apps), tags(menu, 1));
    }

    @Test
    public void gridsListRecentAppsFavouritesWithPlusAndTools() {
        SwipeTestSupport.startApp();
        install("com.example.mail", "com.example.maps", "com.example.music");
        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) SwipeTestSupport.app.getSystemService("usagestats");
        // Mail at now minus 1000 comes before maps at now minus 3000, and the host app's own newer
        // event is left out.
        shadowOf(usage).addEvent("com.example.maps", now - 3000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(usage).addEvent("com.example.mail", now - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(usage).addEvent(SwipeTestSupport.app.getPackageName(), now - 500, UsageEvents.Event.MOVE_TO_FOREGROUND);
        // music is only a favourite and has no usage event, so it does not appear among the
        // recents.
        open("com.example.music");

        assertEquals(Arrays.asList("com.example.mail", "com.example.maps"), tags(menu, 0));
        assertEquals(Arrays.asList("com.example.music", "favorite_app_add"), tags(menu, 1));
        // Ten tools in the adapter, and all ten laid out as child views.
        assertEquals(10, menu.adapters[2].getCount());
        assertEquals(10, menu.toolsView.getChildCount());
    }

    @Test
    public void tappingAnAppLaunchesItAndClosesTheMenu() {
        SwipeTestSupport.startApp();
        install("com.example.mail");
        open("com.example.mail");

        tap(menu.favoriteView.getChildAt(0));

        Intent launched = shadowOf(SwipeTestSupport.app).getNextStartedActivity();
        assertEquals("com.example.mail", launched.getComponent().getPackageName());
        assertFalse(swipe.isShowing());
    }

    @Test
    public void plusOpensTheDialogWhoseChoiceIsSavedShownAndKeptAndLimitedToNine() {
        SwipeTestSupport.startApp();
        String[] apps = new String[10];
        for (int i = 0; i < 10; i++) {
            apps[i] = "com.example.app" + i;
        }
        install(apps);
        open();

        View plus = menu.favoriteView.getChildAt(0);
        // Recorded before the tap so its place can be compared after the dialog causes another
        // layout.
        int left = plus.getLeft();
        int top = plus.getTop();
        tap(plus);
        AddAppDialog dialog = (AddAppDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The tile stays on its arc whatever lays the grid out again.
        assertEquals(left, plus.getLeft());
        assertEquals(top, plus.getTop());
        // The dialog takes the focus from the menu window, which stays open for it.
        swipe.mainLayout.dispatchWindowFocusChanged(false);
        settle();
        assertTrue(swipe.isShowing());
        choose(dialog, apps[0], apps[1]);
        dialog.findViewById(SwipeIds.edit_app_dialog_ok).performClick();
        settle();
        // OK saves the picked apps in the order they were picked.
        assertEquals(Arrays.asList(apps[0], apps[1]), FavoriteRepository.getInstance().load());
        assertEquals(Arrays.asList(apps[0], apps[1], "favorite_app_add"), tags(menu, 1));

        // The app starts again: the favourites come back from the saved store.
        FavoriteRepository.instance = null;
        open();
        assertEquals(Arrays.asList(apps[0], apps[1], "favorite_app_add"), tags(menu, 1));

        // Child 2 is the plus tile, which follows the two favourites.
        tap(menu.favoriteView.getChildAt(2));
        dialog = (AddAppDialog) ShadowDialog.getLatestDialog();
        choose(dialog, apps[2], apps[3], apps[4], apps[5], apps[6], apps[7], apps[8]);
        // The dialog opens with the two saved apps selected, so seven more make nine; the tenth is
        // refused with the limit toast.
        choose(dialog, apps[9]);
        assertEquals(9, dialog.selected.size());
        assertEquals(SwipeTestSupport.app.getString(SwipeStrings.swipe_edit_app_dialog_limit),
                ShadowToast.getTextOfLatestToast());
    }

    static void choose(AddAppDialog dialog, String... packages) {
        GridView grid = (GridView) dialog.findViewById(SwipeIds.edit_app_gridview);
        for (String pkg : packages) {
            for (int i = 0; i < dialog.apps.size(); i++) {
                if (dialog.apps.get(i).activityInfo.packageName.equals(pkg)) {
                    // A null view is enough to select the app; matching by package makes the
                    // dialog's app order irrelevant.
                    grid.performItemClick(null, i, i);
                }
            }
        }
    }

    @Test
    public void aFavouriteDroppedOnTheTrashIsRemovedAndDroppedElsewhereIsMoved() {
        SwipeTestSupport.startApp();
        install("com.example.a", "com.example.b", "com.example.c");
        open("com.example.a", "com.example.b", "com.example.c");

        float[] a = centre(menu.favoriteView.getChildAt(0));
        touch(MotionEvent.ACTION_DOWN, a[0], a[1]);
        settle();
        // Dragging to (20, height minus 20), next to the corner, shows the remove icon.
        touch(MotionEvent.ACTION_MOVE, 20, menu.getHeight() - 20);
        settle();
        assertEquals(View.VISIBLE, menu.instructView.removeIcon.getVisibility());
        assertTrue(menu.instructView.rippleRadius > 0);
        touch(MotionEvent.ACTION_UP, 20, menu.getHeight() - 20);
        settle();
        // Dropped on the remove icon, a is gone from the saved list.
        assertEquals(Arrays.asList("com.example.b", "com.example.c"), FavoriteRepository.getInstance().load());
        assertEquals(View.INVISIBLE, menu.instructView.removeIcon.getVisibility());

        float[] to = centre(menu.favoriteView.getChildAt(1));
        // b, now child 0, is dropped on c's centre, so the two change places.
        longPressAndDrop(menu.favoriteView.getChildAt(0), to[0], to[1]);
        assertEquals(Arrays.asList("com.example.c", "com.example.b"), FavoriteRepository.getInstance().load());
        assertEquals(Arrays.asList("com.example.c", "com.example.b", "favorite_app_add"), tags(menu, 1));
    }

    @Test
    public void backLeavesEditModeFirstThenCloses() {
        SwipeTestSupport.startApp();
        install("com.example.a");
        open("com.example.a");
        float[] c = centre(menu.favoriteView.getChildAt(0));
        // A long press dropped in place enters edit mode without moving anything.
        longPressAndDrop(menu.favoriteView.getChildAt(0), c[0], c[1]);
        assertTrue(menu.favoriteView.editMode);

        // The first back only leaves edit mode.
        back();
        assertFalse(menu.favoriteView.editMode);
        assertTrue(swipe.isShowing());

        back();
        assertFalse(swipe.isShowing());
    }

    @Test
    public void cornerSwipeCloseButtonAndHomeKeyCloseTheMenu() {
        open();
        // A swipe from (200, height minus 250) down and left toward the corner closes the menu.
        touch(MotionEvent.ACTION_DOWN, 200, menu.getHeight() - 250);
        touch(MotionEvent.ACTION_MOVE, 160, menu.getHeight() - 200);
        touch(MotionEvent.ACTION_MOVE, 140, menu.getHeight() - 175);
        touch(MotionEvent.ACTION_UP, 120, menu.getHeight() - 150);
        settle();
        assertFalse(swipe.isShowing());

        open();
        menu.instructView.closeLayout.performClick();
        settle();
        assertFalse(swipe.isShowing());

        open();
        // The system sends ACTION_CLOSE_SYSTEM_DIALOGS when Home is pressed, and the menu closes
        // on it.
        SwipeTestSupport.app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        settle();
        assertFalse(swipe.isShowing());
    }
}
