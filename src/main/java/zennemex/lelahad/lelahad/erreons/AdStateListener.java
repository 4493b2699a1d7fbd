/*
 * Callbacks for ad load, click and error events; FacebookNativeAdListener passes "FACEBOOK" as the
 * SDK name.
 */
package zennemex.lelahad.lelahad.erreons;

public interface AdStateListener {
    void onLoaded(String adSDK);
    void onClicked(String adSDK);
    void onError(String error);
}
