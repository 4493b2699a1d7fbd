/*
 * Empty marker type; showSwipeMenu reads SwipeController.showListener as this type and then casts
 * it to the ad callback.
 */
package obrevex.nfectedh;

public interface SwipeAnimator {
}
