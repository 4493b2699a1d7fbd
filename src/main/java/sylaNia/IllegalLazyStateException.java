/*
 * An unchecked exception that carries a message and adds no other state.
 */
package sylaNia;

public final class IllegalLazyStateException extends RuntimeException {
    public IllegalLazyStateException(String message) {
        super(message);
    }
}
