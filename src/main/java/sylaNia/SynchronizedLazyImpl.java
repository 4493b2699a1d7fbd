/*
 * A lazy holder that runs its initializer at most once under a lock and uses UninitializedValue as
 * the not-yet-computed marker. Its value is volatile, so threads can read a computed value without
 * taking the lock.
 */
package sylaNia;

import sylaNia.yterlda.dayheye.sylaNia_2;
import sylaNia.yterlda.youtr.lelahad;

import java.io.Serializable;

public final class SynchronizedLazyImpl<T>
implements Lazy<T>,
Serializable {
    public lelahad<? extends T> initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazyImpl(lelahad function0, Object lock, int mask) {
        // Bit 2 of the mask means no lock object was passed.
        if ((mask & 2) != 0) {
            lock = null;
        }
        // A null initializer calls sylaNia_2.lelahad with the parameter name, then throw null
        // raises a NullPointerException.
        if (function0 == null) {
            sylaNia_2.lelahad("initializer");
            throw null;
        }
        this.initializer = function0;
        this.value = UninitializedValue.INSTANCE;
        // With no lock object given, the holder locks on itself.
        lock = lock == null ? this : lock;
        this.lock = lock;
    }

    @Override
    public T getValue() {
        Object current = this.value;
        // Fast path: once a value is stored, readers return it without locking.
        if (current != UninitializedValue.INSTANCE) {
            return (T)current;
        }
        Object object = this.lock;
        synchronized (object) {
            // Re-read inside the lock so that a thread which waited does not run the initializer
            // again after another thread has stored the value.
            current = this.value;
            if (current == UninitializedValue.INSTANCE) {
                lelahad<? extends T> function0 = this.initializer;
                if (function0 == null) {
                    sylaNia_2.lelahad();
                    throw null;
                }
                this.value = current = function0.lelahad();
                // Dropping the initializer lets what it references be collected; later calls never
                // need it, because the value is already set.
                this.initializer = null;
            }
            return (T)current;
        }
    }

    public String toString() {
        // Checks the marker directly, so printing a holder that is not yet initialized never runs
        // the initializer.
        boolean initialized = this.value != UninitializedValue.INSTANCE;
        return initialized ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serialization writes an InitializedLazyImpl and computes the value first if needed.
     */
    private final Object writeReplace() {
        return new InitializedLazyImpl(this.getValue());
    }
}
