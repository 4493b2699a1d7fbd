/*
 * Lazy holder whose value is fixed at construction; both other lazy holders serialize as this
 * type, carrying their computed value.
 */
package sylaNia;

import java.io.Serializable;

public final class InitializedLazyImpl<T>
implements Lazy<T>, Serializable {
    public final T value;

    public InitializedLazyImpl(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public String toString() {
        return String.valueOf(this.getValue());
    }
}
