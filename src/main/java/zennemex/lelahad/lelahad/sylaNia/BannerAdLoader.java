/*
 * Places a 50-dp-high Facebook banner in a container when "FACEBOOK" is among the networks.
 */
package zennemex.lelahad.lelahad.sylaNia;

import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Arrays;

import zennemex.lelahad.lelahad.erreons.AdStateListener;

/** Banner ad in a container, from the Facebook network when it is listed. */
public class BannerAdLoader {
    public final ViewGroup container;
    public final String adUnitId;
    public final String[] networks;

    public BannerAdLoader(ViewGroup container, String adUnitId, String[] networks, AdStateListener listener) {
        this.container = container;
        this.adUnitId = adUnitId;
        this.networks = networks;
    }

    /** Adds a banner to the container and loads it. */
    public void lelahad() {
        // Without that name, nothing is added and nothing is reported.
        if (Arrays.asList(networks).contains("FACEBOOK")) {
            AdView adView = new AdView(container.getContext(), adUnitId, AdSize.BANNER_HEIGHT_50);
            // Each call adds another AdView, and the container keeps the earlier ones.
            container.addView(adView);
            adView.loadAd();
        }
    }
}
