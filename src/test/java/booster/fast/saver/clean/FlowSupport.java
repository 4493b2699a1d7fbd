/*
 * Shared helpers for flow tests that step Robolectric's main looper while the app's background
 * pool runs on real threads. idleUntil polls in wall-clock time so pool work can finish. advance
 * and advanceUntil move the looper clock in 100 ms steps for animations and timers. appStarted
 * waits for the shared executor to drain before a test begins.
 */
package booster.fast.saver.clean;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import java.util.concurrent.ThreadPoolExecutor;

import talsaria.lelahad.lelahad.lelahad.dayheye.ExecutorHolder;

/** Waits and looks for the flow tests. */
public final class FlowSupport {
    private FlowSupport() {
    }

    /** Runs the main looper until the condition holds; background work runs in real time. */
    public static void idleUntil(BooleanSupplier done) {
        // Allows 30 s of wall-clock time; the condition is checked before any sleep, so a
        // condition that already holds returns without idling.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // Gives pool threads real time to post their results before the looper runs them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // idle() runs only the tasks due now and does not move the clock, so delayed posts
            // still need advance.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Advances the main looper's clock (animations, timers). */
    public static void advance(long millis) {
        // Rounds up to whole 100 ms steps: 250 ms runs three steps (300 ms), and 0 runs none.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Advances the main looper's clock until the condition holds, at most the given time. */
    public static void advanceUntil(BooleanSupplier done, long maxMillis) {
        // The condition is checked before each step; e.g. with maxMillis 1000, eleven steps run
        // and the test fails when t reaches 1100.
        for (long t = 0; !done.getAsBoolean(); t += 100) {
            if (t > maxMillis) {
                fail("not reached in " + maxMillis + " ms");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits until the app's start-up work on the shared pool has ended. */
    public static void appStarted() {
        // The cast needs the holder's executor to be a ThreadPoolExecutor; the active count and
        // the queue together cover running and waiting tasks.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ExecutorHolder.getInstance().executor;
        idleUntil(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
    }

    public static Fragment shown(FragmentActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    public static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
