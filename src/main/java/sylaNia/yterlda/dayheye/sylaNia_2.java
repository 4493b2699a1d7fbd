/*
 * Offers a null-safe equality test and two throw helpers; the three overloads differ only in their
 * parameters.
 */
package sylaNia.yterlda.dayheye;

/** Null checks for the lazy values and Pair. */
public class sylaNia_2 {
    /** Null-safe equals. */
    public static boolean lelahad(Object first, Object second) {
        // Two nulls are equal, but a null against a non-null is not, so (null, "a") gives false.
        return first == null ? second == null : first.equals(second);
    }

    /** Throws for a parameter that was given as null. */
    public static void lelahad(String parameterName) {
        // Always throws, so code after a call to it never runs.
        throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
    }

    /** Throws for a value that must not be null. */
    public static void lelahad() {
        throw new NullPointerException();
    }
}
