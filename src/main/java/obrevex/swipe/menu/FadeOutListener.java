/*
 * Adds nothing to FadeInListener: the animator's value range alone sets the direction of the fade.
 */
package obrevex.swipe.menu;

/** Fades a page out with the animated value. */
public class FadeOutListener extends FadeInListener {
    public FadeOutListener(CurveGridView grid) {
        super(grid);
    }
}
