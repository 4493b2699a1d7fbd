package sylaNia;

/**
 * Thrown when a cast operation fails.
 */
public class TypeCastException extends ClassCastException {
    /**
     * Because it is a ClassCastException, handlers for that type catch it too.
     */
    public TypeCastException(String message) {
        super(message);
    }
}
