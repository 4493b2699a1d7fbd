package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook Audience Network SDK's native ad (see AdFill). */
public class NativeAd implements Ad {
    private NativeAdListener listener;
    private AdFill fill;
    private final List<View> registered = new ArrayList<>();

    /**
     * Context and placementId are ignored here, unlike the SDK, which requests ads for that
     * placement.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdFill.load(this, listener, new AdFill.Loaded() {
            @Override
            public void fill(AdFill loaded) {
                fill = loaded;
            }
        });
    }

    public String getAdvertiserName() {
        return fill == null ? null : fill.advertiserName;
    }

    public String getAdBodyText() {
        return fill == null ? null : fill.bodyText;
    }

    public String getAdCallToAction() {
        return fill == null ? null : fill.callToAction;
    }

    public String getAdSocialContext() {
        return fill == null ? null : fill.socialContext;
    }

    public String getSponsoredTranslation() {
        return fill == null ? null : fill.sponsoredTranslation;
    }

    /** Clicks on the given views report onAdClicked. */
    public void registerViewForInteraction(View adView, MediaView mediaView, ImageView iconView, List<View> clickableViews) {
        // adView, mediaView and iconView are ignored here, while the SDK fills the media and icon
        // views from the loaded ad.
        unregisterView();
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAd.this);
                    }
                }
            });
            registered.add(view);
        }
    }

    public void unregisterView() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }
}
