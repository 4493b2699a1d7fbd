/*
 * Loads a native ad by walking the networks array in order; only "FACEBOOK" starts a request, and
 * other names are skipped. A failed Facebook load comes back through sylaNia_2$lelahad, which
 * calls loadNext again from the saved index. Each network is therefore tried at most once per
 * load.
 */
package zennemex.lelahad.lelahad.erreons;

import android.content.Context;

import com.facebook.ads.NativeAd;

/**
 * Native ad loader: tries the given networks in turn; a loaded ad is cached under the placement
 * key (see FacebookNativeAdListener) and the listener told, else the listener gets the last error.
 */
public class NativeAdLoader {
    public final Context context;
    /** Placement key: the AdCache key. */
    public final String placementKey;
    public final String adUnitId;
    public AdStateListener talsaria;
    public String[] networks;
    /**
     * Index of the next network to try; load resets it to 0.
     */
    public int next;

    public NativeAdLoader(Context context, String placementKey, String adUnitId) {
        this.context = context;
        this.placementKey = placementKey;
        this.adUnitId = adUnitId;
    }

    public void load(String[] networks, AdStateListener listener) {
        this.networks = networks;
        this.talsaria = listener;
        this.next = 0;
        loadNext("no ad network");
    }

    /** Loads from the next network, or reports error when none is left. */
    void loadNext(String error) {
        // networks must be non-null, and an empty array goes straight to onError.
        while (next < networks.length) {
            String network = networks[next++];
            if ("FACEBOOK".equals(network)) {
                NativeAd nativeAd = new NativeAd(context, adUnitId);
                nativeAd.setAdListener(new FacebookNativeAdListener(
                        new AdLoadRequest(context, placementKey, new sylaNia_2$lelahad(this)), nativeAd));
                nativeAd.loadAd();
                return;
            }
        }
        // Example: {"X"} skips X and reports "no ad network"; {"FACEBOOK"} after a failure reports
        // that network's error.
        if (talsaria != null) {
            talsaria.onError(error);
        }
    }
}
