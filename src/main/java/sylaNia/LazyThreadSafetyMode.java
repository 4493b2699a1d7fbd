/*
 * Three constants naming lazy threading modes, with no behavior attached.
 */
package sylaNia;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    private LazyThreadSafetyMode() {
    }
}
