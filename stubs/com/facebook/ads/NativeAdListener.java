package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: callbacks of a native ad. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
