/*
 * Renders a cached Facebook native ad for one placement key into a container supplied by the
 * caller. renderAd takes the entry out of AdCache and inflates the given layout into the
 * container. It then binds the ad's text fields and AdChoices view, and registers the container,
 * media view and clickable views with the ad. If nothing is cached for the key, nothing is
 * inflated. An entry without a FACEBOOK key inflates the layout but binds nothing.
 */
package zennemex.lelahad.lelahad.erreons;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mango.ad.plugin.base.BaseApplication;
import zennemex.lelahad.lelahad.R;

public class NativeAdRenderer {
    public String placementKey;

    public ViewGroup inflatedView;
    public ViewGroup adContainer;
    public ViewGroup adChoicesContainer;
    public ImageView iconView;
    public TextView titleView;
    public TextView bodyView;
    public MediaView mediaView;
    public TextView etcView;
    public TextView sponsorView;
    public TextView callToActionView;

    public void renderAd(ViewGroup container, int layout) {
        // each cached ad is shown only once
        Map adMap = AdCache.cache.remove(placementKey);
        // Returning here before inflation leaves the container untouched when no ad was cached or
        // it was already rendered.
        if (adMap == null) {
            return;
        }

        // With a non-null root, inflate attaches the layout to container and returns container
        // itself, so inflatedView is the caller's container, not the layout's root view.
        inflatedView = (ViewGroup) ((LayoutInflater) BaseApplication.lelahad_4.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE))
                .inflate(layout, container);
        // Each lookup assumes the layout defines the id; a missing one leaves the field null and
        // the FACEBOOK branch then throws when it uses it.
        adContainer             = inflatedView.findViewById(R.id.view_container);
        iconView                = inflatedView.findViewById(R.id.iv_logo);
        titleView               = inflatedView.findViewById(R.id.tv_name);
        bodyView                = inflatedView.findViewById(R.id.tv_body);
        mediaView               = inflatedView.findViewById(R.id.native_ad_media_facebook);
        etcView                 = inflatedView.findViewById(R.id.tv_etc);
        sponsorView             = inflatedView.findViewById(R.id.tv_sponsor);
        callToActionView        = inflatedView.findViewById(R.id.tv_call_to_action);
        adChoicesContainer      = inflatedView.findViewById(R.id.view_ad_choice);

        if (adMap.containsKey("FACEBOOK")) {
            NativeAd nativeAd = (NativeAd) adMap.get("FACEBOOK");
            // Detaches the ad from views registered earlier, so registerViewForInteraction at the
            // end can attach it to this layout.
            nativeAd.unregisterView();
            mediaView.setVisibility(View.VISIBLE);
            String advertiserName = nativeAd.getAdvertiserName();
            String adBodyText = nativeAd.getAdBodyText();
            String adCallToAction = nativeAd.getAdCallToAction();
            String adSocialContext = nativeAd.getAdSocialContext();
            String nativeAdSponsoredLabel = nativeAd.getSponsoredTranslation();

            // An empty advertiser name keeps whatever title text the layout already has, while the
            // body below is set even when empty.
            if (!TextUtils.isEmpty(advertiserName)) {
                titleView.setText(advertiserName);
            }
            bodyView.setText(adBodyText);

            // set sponsor mark
            if (TextUtils.isEmpty(nativeAdSponsoredLabel)) {
                sponsorView.setVisibility(View.GONE);
            } else {
                sponsorView.setVisibility(View.VISIBLE);
                sponsorView.setText(nativeAdSponsoredLabel);
            }

            // social context
            if (TextUtils.isEmpty(adSocialContext)) {
                etcView.setVisibility(View.GONE);
            } else {
                etcView.setVisibility(View.VISIBLE);
                etcView.setText(adSocialContext);
            }

            // button
            if (TextUtils.isEmpty(adCallToAction)) {
                callToActionView.setVisibility(View.GONE);
            } else {
                callToActionView.setVisibility(View.VISIBLE);
                callToActionView.setText(adCallToAction);
            }

            // A new AdChoices view is built for this ad, and the container is cleared first so
            // repeated renders do not stack icons.
            AdChoicesView adChoicesView = new AdChoicesView(inflatedView.getContext(), nativeAd, true);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adChoicesView);
            adContainer.setVisibility(View.VISIBLE);

            // Only title, icon, body and call-to-action are clickable; sponsor and social-context
            // views are left out, and the media view is passed separately.
            List<View> clickableViewList = new ArrayList<>();
            clickableViewList.add(titleView);
            clickableViewList.add(iconView);
            clickableViewList.add(bodyView);
            clickableViewList.add(callToActionView);
            nativeAd.registerViewForInteraction(adContainer, mediaView, iconView, clickableViewList);
        }
    }

    /**
     * The key selects which AdCache entry renderAd consumes.
     */
    public NativeAdRenderer(String placementKey) {
        this.placementKey = placementKey;
    }
}
