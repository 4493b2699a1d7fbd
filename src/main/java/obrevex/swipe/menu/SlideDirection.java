/*
 * Enum of the two anchoring sides; RIGHT mirrors x positions about the view's width.
 */
package obrevex.swipe.menu;

/** The bottom corner the swipe menu is anchored to. */
public enum SlideDirection {
    LEFT,
    RIGHT
}
