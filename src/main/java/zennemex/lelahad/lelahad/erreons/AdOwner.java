/*
 * Empty marker type for whatever receives a request's ad callbacks.
 */
package zennemex.lelahad.lelahad.erreons;

public interface AdOwner {

}
