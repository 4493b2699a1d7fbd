/*
 * Gives interstitial ad code a callback type with load, error and close hooks that subclasses
 * override as needed.
 */
package zennemex.lelahad.lelahad.yterlda;

/** Interstitial callbacks; each does nothing unless overridden. */
public class InterstitialListener {
    public void onLoaded() {
    }

    public void onError(String error) {
    }

    public void onClosed() {
    }
}
