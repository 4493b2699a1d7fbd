/*
 * Drives NativeAdLoader and NativeAdRenderer against the ad SDK stub, where AdFill.set decides
 * whether a load fills. The listener writes each callback as a string into events, so a test can
 * assert their exact order. A filled load caches the ad by placement, and a renderer takes it out
 * once to build the layout and wire clicks. A load with no fill reports an error and caches
 * nothing.
 */
package zennemex.lelahad.lelahad.erreons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AdFill;

import java.util.ArrayList;
import java.util.List;

import mango.ad.plugin.base.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zennemex.lelahad.lelahad.R;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    private final List<String> events = new ArrayList<>();

    private final AdStateListener listener = new AdStateListener() {
        @Override
        public void onLoaded(String adSDK) {
            events.add("loaded " + adSDK);
        }

        @Override
        public void onClicked(String adSDK) {
            events.add("clicked " + adSDK);
        }

        @Override
        public void onError(String error) {
            events.add("error " + error);
        }
    };

    @After
    public void clearFill() {
        // The fill is static and outlives a test, so it is cleared here to keep later loads
        // unfilled.
        AdFill.set(null);
    }

    private void load(String placement) {
        new NativeAdLoader(BaseApplication.lelahad_4, placement, "").load(new String[]{"FACEBOOK"}, listener);
        // The stub answers loads in a task posted to the main looper; without idling, events would
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledAdIsCachedRenderedOnceAndReportsClicks() {
        AdFill.set(new AdFill("Acme", "Best widgets", "Install", "", "Sponsored"));
        load("GENIUS_CLEANER_SPLASH");
        // There is exactly one event: the load, tagged with the SDK name passed to load.
        assertEquals(List.of("loaded FACEBOOK"), events);

        FrameLayout container = new FrameLayout(BaseApplication.lelahad_4);
        new NativeAdRenderer("GENIUS_CLEANER_SPLASH").renderAd(container, R.layout.layout_native);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.findViewById(R.id.view_container).getVisibility());
        assertEquals("Acme", ((TextView) container.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Best widgets", ((TextView) container.findViewById(R.id.tv_body)).getText().toString());
        assertEquals("Install", ((TextView) container.findViewById(R.id.tv_call_to_action)).getText().toString());
        assertEquals("Sponsored", ((TextView) container.findViewById(R.id.tv_sponsor)).getText().toString());
        // an empty social context hides its row
        assertEquals(View.GONE, container.findViewById(R.id.tv_etc).getVisibility());
        assertEquals(1, ((FrameLayout) container.findViewById(R.id.view_ad_choice)).getChildCount());

        // A click on the call-to-action button reaches the listener as the second event.
        container.findViewById(R.id.tv_call_to_action).performClick();
        assertEquals("clicked FACEBOOK", events.get(1));

        // the cached ad is used once: a second render finds nothing and inflates nothing
        new NativeAdRenderer("GENIUS_CLEANER_SPLASH").renderAd(container, R.layout.layout_native);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void noFillReportsErrorAndCachesNothing() {
        load("GENIUS_CLEANER_SPLASH");
        // The message comes from AdError.NO_FILL, after the "error " prefix the listener adds.
        assertEquals(List.of("error No fill"), events);
        assertNull(AdCache.cache.get("GENIUS_CLEANER_SPLASH"));
    }
}
