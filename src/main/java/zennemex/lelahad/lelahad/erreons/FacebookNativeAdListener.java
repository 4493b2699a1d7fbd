/*
 * Relays Facebook native-ad events for one load request. A successful load stores the ad in
 * AdCache under the owner's placement key and then notifies talsaria. Errors and mismatched ads go
 * to the owner's lelahad method as a message string. Clicks go to talsaria.
 */
package zennemex.lelahad.lelahad.erreons;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Passes Facebook native-ad events to the request's owner. A non-null owner must be a
 * sylaNia_2$lelahad, or the casts throw.
 */
public class FacebookNativeAdListener implements NativeAdListener {
    private static final String LOG_TAG = "-TedAdHelper-";

    /**
     * The ad this listener was built for; onAdLoaded compares callbacks against it by identity.
     */
    public final NativeAd nativeAd;
    public final AdLoadRequest request;

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(LOG_TAG, "[FACEBOOK NATIVE AD]Error: " + adError.getErrorMessage());
        // With a null owner the error is only logged.
        AdOwner owner = this.request.owner;
        if (owner != null) {
            ((sylaNia_2$lelahad) owner).lelahad(adError.getErrorMessage());
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // A load callback for a different ad instance is reported to the owner as an error and is
        // never cached.
        if (nativeAd != ad) {
            AdOwner owner = this.request.owner;
            if (owner != null) {
                ((sylaNia_2$lelahad) owner).lelahad("nativeAd != ad");
            }
            return;
        }

        Log.d(LOG_TAG, "[FACEBOOK NATIVE AD]Loaded");

        AdOwner owner = this.request.owner;
        // push native view to cache
        if (owner != null) {
            // Caches under the owner's outer placement key rather than request.placementKey; with
            // a null owner the loaded ad is neither cached nor reported.
            AdCache.put(((sylaNia_2$lelahad) owner).outer.placementKey, "FACEBOOK", nativeAd);
            // The cache is written before onLoaded fires, so a renderer invoked from that callback
            // finds the ad in AdCache.
            if (((sylaNia_2$lelahad) owner).outer.talsaria != null) {
                ((sylaNia_2$lelahad) owner).outer.talsaria.onLoaded("FACEBOOK");
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(LOG_TAG, "[FACEBOOK NATIVE AD]Clicked");
        AdOwner owner = request.owner;
        if (owner != null) {
            // Clicks are only forwarded when talsaria is set.
            if (((sylaNia_2$lelahad) owner).outer.talsaria != null) {
                ((sylaNia_2$lelahad) owner).outer.talsaria.onClicked("FACEBOOK");
            }
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {}

    /**
     * Pairs the request with the ad whose events this listener tracks; both fields are final.
     */
    public FacebookNativeAdListener(AdLoadRequest request, NativeAd nativeAd) {
        this.request = request;
        this.nativeAd = nativeAd;
    }
}
