package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the Facebook Audience Network SDK's media view: a plain view (no media is fetched). */
public class MediaView extends View {
    /**
     * Shows nothing: unlike the SDK's MediaView, no ad image or video is ever rendered here.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
