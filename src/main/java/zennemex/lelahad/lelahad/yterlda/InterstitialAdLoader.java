/*
 * Loads a Facebook interstitial for one ad unit and reports load, error and dismissal to an
 * InterstitialListener, while talsaria tracks the load state. networks is static and shared by
 * every loader, so it must hold "FACEBOOK" before lelahad() is called.
 */
package zennemex.lelahad.lelahad.yterlda;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

/** Interstitial ad of one unit id, loaded from the networks listed in networks. */
public class InterstitialAdLoader {
    /** Networks to load from. */
    public static ArrayList<String> networks = new ArrayList<>();

    public final Activity activity;
    /** Ad unit id. */
    public String adUnitId;
    /**
     * Must be non-null, since every outcome, including the no-network case, calls it.
     */
    public InterstitialListener listener;
    /** State: 0 none (or used), 1 loaded, 2 loading. */
    public int talsaria;
    public InterstitialAd interstitialAd;

    public InterstitialAdLoader(Activity activity, String adUnitId, InterstitialListener listener) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Starts a load; without a network it fails at once. */
    public void lelahad() {
        if (!networks.contains("FACEBOOK")) {
            listener.onError("no ad network");
            return;
        }
        // Each call replaces interstitialAd with a new instance.
        interstitialAd = new InterstitialAd(activity, adUnitId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal leaves talsaria unchanged.
                listener.onClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                talsaria = 0;
                listener.onError(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                talsaria = 1;
                listener.onLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Set before loadAd, so the state reads 2 until a callback sets 1 or 0.
        talsaria = 2;
        interstitialAd.loadAd();
    }
}
