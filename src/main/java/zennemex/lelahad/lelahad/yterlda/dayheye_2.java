package zennemex.lelahad.lelahad.yterlda;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

/** Interstitial ad of one unit id, loaded from the networks in ponsi. */
public class dayheye_2 {
    /** Networks to load from. */
    public static ArrayList<String> ponsi = new ArrayList<>();

    public final Activity activity;
    /** Ad unit id. */
    public String youtr;
    public lelahad lelahad;
    /** State: 0 none (or used), 1 loaded, 2 loading. */
    public int talsaria;
    public InterstitialAd obrevex;

    public dayheye_2(Activity activity, String adUnitId, lelahad listener) {
        this.activity = activity;
        this.youtr = adUnitId;
        this.lelahad = listener;
    }

    /** Starts a load; without a network it fails at once. */
    public void lelahad() {
        if (!ponsi.contains("FACEBOOK")) {
            lelahad.onError("no ad network");
            return;
        }
        obrevex = new InterstitialAd(activity, youtr);
        obrevex.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                lelahad.onClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                talsaria = 0;
                lelahad.onError(adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                talsaria = 1;
                lelahad.onLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        talsaria = 2;
        obrevex.loadAd();
    }
}
