/*
 * Opens the swipe menu before each test and gives subclasses helpers for the tools grid. The
 * helpers find a tile by tag, click it the way a user would, read the resource id of its icon, and
 * check that an outside change refreshed the grid. The tools grid is menu.adapters[2]. A
 * DataSetObserver on it counts notifications in refreshes, and assertRefreshedBy compares that
 * count before and after a change.
 */
package obrevex.nfectedh.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;

import com.elvodex.ui.SlideMenuView;

import org.junit.Before;

import obrevex.nfectedh.SwipeController;
import obrevex.nfectedh.e.lelahad.ContentItem;
import swipe.core.SwipeManager;
import swipe.core.SwipeMenuOpenTest;
import swipe.core.SwipeTestSupport;

/** The open menu's tools grid, clicked as a user does. */
public abstract class ToolsGridFixture {
    SwipeController swipe;
    SlideMenuView menu;
    Context app;
    /**
     * Number of onChanged calls on the tools adapter since openMenu registered the observer.
     */
    int refreshes;

    @Before
    public void openMenu() {
        SwipeTestSupport.startApp();
        app = SwipeTestSupport.app;
        swipe = SwipeManager.getInstance().controller;
        SwipeMenuOpenTest.fling(swipe.leftTop, 200);
        // Drops the intents started while opening, so assertOpened sees only the ones started by
        // clicks.
        shadowOf(SwipeTestSupport.app).clearNextStartedActivities();
        menu = swipe.slideMenuView;
        menu.adapters[2].registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                refreshes++;
            }
        });
    }

    int position(String tag) {
        for (int i = 0; i < menu.adapters[2].getCount(); i++) {
            if (tag.equals(menu.adapters[2].getItem(i).getTag())) {
                return i;
            }
        }
        // An unknown tag fails at once instead of returning a position.
        throw new AssertionError("no tile " + tag);
    }

    ContentItem tile(String tag) {
        return menu.adapters[2].getItem(position(tag));
    }

    /** Clicks the tile's view in the tools grid and returns that view. */
    View click(String tag) {
        int position = position(tag);
        // Builds a fresh view for the position and clicks it through the grid, so the grid's item
        // click listener runs as it would on a real tap.
        View view = menu.adapters[2].getView(position, null, menu.toolsView);
        menu.toolsView.performItemClick(view, position, position);
        // Lets work posted by the click finish before the caller reads icons or intents.
        SwipeTestSupport.idle();
        return view;
    }

    int icon(String tag) {
        // The resource id the tile's current icon drawable was created from, compared with
        // R.drawable values.
        return shadowOf(tile(tag).getIcon()).getCreatedFromResId();
    }

    void assertOpened(String action) {
        Intent intent = shadowOf(SwipeTestSupport.app).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        assertFalse("the menu closes for the settings screen", swipe.enabled);
    }

    void assertRefreshedBy(Runnable outsideChange) {
        int before = refreshes;
        outsideChange.run();
        // Runs the looper so receivers and content observers handle the change before the count is
        // compared.
        SwipeTestSupport.idle();
        assertTrue("the tools grid shows the change", refreshes > before);
    }

    void notifySetting(final android.net.Uri uri) {
        assertRefreshedBy(() -> app.getContentResolver().notifyChange(uri, null));
    }

    void broadcast(final Intent intent) {
        assertRefreshedBy(() -> app.sendBroadcast(intent));
    }
}
