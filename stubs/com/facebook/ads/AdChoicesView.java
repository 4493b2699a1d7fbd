package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the Facebook Audience Network SDK's AdChoices mark: the word "AdChoices". */
public class AdChoicesView extends TextView {
    /**
     * Ignores both arguments and shows fixed text, not the SDK's AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
        setTextSize(9);
    }
}
