/*
 * Sentinel marking a lazy value as not yet computed; holders compare against it by identity.
 */
package sylaNia;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
