/*
 * Holds nothing: its constructor ignores the controller it is given.
 */
package obrevex.nfectedh;

public class ControllerHolder {

    public ControllerHolder(SwipeController controller) {
    }
}
