/*
 * Holder whose constructor takes a boolean but keeps no state.
 */
package zennemex.lelahad.lelahad.hetil;

public class BooleanHolder {
    public BooleanHolder(boolean value){
    }
}
