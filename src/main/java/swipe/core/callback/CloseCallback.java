/*
 * Single-method callback for the start of the menu window closing.
 */
package swipe.core.callback;

/** Told when the menu window starts closing. */
public interface CloseCallback {
    void onClose();
}
