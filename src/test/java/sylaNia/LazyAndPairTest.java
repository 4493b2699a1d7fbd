/*
 * Checks that SynchronizedLazyImpl runs its initializer once and keeps the first value, and that
 * Pair equality compares both parts with nulls allowed.
 */
package sylaNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LazyAndPairTest {

    @Test
    public void lazyComputesOnce() {
        // A one-element array lets the lambda count its calls, since captured locals must be
        // effectively final.
        final int[] calls = {0};
        SynchronizedLazyImpl<String> lazy = new SynchronizedLazyImpl<>(() -> "v" + (++calls[0]), null, 2);
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        assertEquals(1, calls[0]);
    }

    @Test
    public void pairEqualityIsNullSafe() {
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertNotEquals(new Pair<>("a", null), new Pair<>("a", "b"));
        assertNotEquals(new Pair<>(null, "b"), new Pair<>("a", "b"));
    }
}
