/*
 * A lazy holder that computes its value on the first getValue call and caches it, taking no lock
 * and storing the value in a non-volatile field. UninitializedValue marks the not-yet-computed
 * state, and the initializer is discarded once it has run.
 */
package sylaNia;

import sylaNia.yterlda.dayheye.sylaNia_2;
import sylaNia.yterlda.youtr.lelahad;

import java.io.Serializable;

public final class UnsafeLazyImpl<T>
implements Lazy<T>, Serializable {
    public lelahad<? extends T> initializer;
    public Object value;

    public UnsafeLazyImpl(lelahad<? extends T> initializer) {
        // A null initializer calls sylaNia_2.lelahad with the parameter name, then throw null
        // raises a NullPointerException.
        if (initializer == null) {
            sylaNia_2.lelahad("initializer");
            throw null;
        }
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public T getValue() {
        // The initializer runs only while the value is still the sentinel; if the initializer is
        // already null here, the code ends in throw null.
        if (this.value == UninitializedValue.INSTANCE) {
            lelahad<? extends T> function0 = this.initializer;
            if (function0 == null) {
                sylaNia_2.lelahad();
                throw null;
            }
            this.value = function0.lelahad();
            // Clearing the initializer after storing the value frees whatever it captured.
            this.initializer = null;
        }
        return (T)this.value;
    }

    public String toString() {
        // Reads the marker directly, so printing never forces computation.
        boolean initialized = this.value != UninitializedValue.INSTANCE;
        return initialized ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serializes as an InitializedLazyImpl holding the computed value, running the initializer
     * first if it has not run yet.
     */
    private final Object writeReplace() {
        return new InitializedLazyImpl<T>(this.getValue());
    }
}
