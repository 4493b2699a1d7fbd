/*
 * Contract for a value read through getValue, which the lazy holders compute on first use.
 */
package sylaNia;

public interface Lazy<T> {
    T getValue();
}
