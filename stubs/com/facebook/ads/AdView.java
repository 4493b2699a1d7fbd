package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the Facebook Audience Network SDK's banner (see AdFill): a filled one shows its text. */
public class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        // Passes no listener, so this banner reports no load, error or click, where the SDK's
        // AdView calls the listener set on it.
        AdFill.load(this, null, new AdFill.Loaded() {
            @Override
            public void fill(AdFill fill) {
                TextView text = new TextView(getContext());
                text.setText(fill.advertiserName + " · " + fill.bodyText);
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.BLACK);
                text.setBackgroundColor(Color.rgb(255, 236, 179));
                removeAllViews();
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT,
                        Math.round(adSize.height * getResources().getDisplayMetrics().density)));
            }
        });
    }
}
