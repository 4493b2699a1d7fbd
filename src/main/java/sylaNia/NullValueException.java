/*
 * A NullPointerException subtype that adds no message or state.
 */
package sylaNia;

public class NullValueException
extends NullPointerException {
}
