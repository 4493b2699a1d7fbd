package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in only (the Facebook Audience Network SDK is an ad service and is not rebuilt): the ad
 * content every load returns. Nothing sets it but a test's own call, so every load ends in a
 * no-fill error otherwise. Results arrive on the main thread, as the SDK's do.
 */
public final class AdFill {
    /**
     * One shared fill answers every ad and placement, with no network request such as the SDK
     * makes.
     */
    static AdFill current;

    public final String advertiserName;
    public final String bodyText;
    public final String callToAction;
    public final String socialContext;
    public final String sponsoredTranslation;

    public AdFill(String advertiserName, String bodyText, String callToAction, String socialContext,
                  String sponsoredTranslation) {
        this.advertiserName = advertiserName;
        this.bodyText = bodyText;
        this.callToAction = callToAction;
        this.socialContext = socialContext;
        this.sponsoredTranslation = sponsoredTranslation;
    }

    /** Sets the fill of later loads; null is no fill. */
    public static void set(AdFill fill) {
        current = fill;
    }

    /** Answers a load of ad: loaded with the current fill, else a no-fill error. */
    static void load(final Ad ad, final AdListener listener, final Loaded loaded) {
        final AdFill fill = current;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill != null) {
                    loaded.fill(fill);
                }
                if (listener == null) {
                    return;
                }
                if (fill == null) {
                    listener.onError(ad, AdError.NO_FILL);
                } else {
                    listener.onAdLoaded(ad);
                }
            }
        });
    }

    interface Loaded {
        void fill(AdFill fill);
    }
}
