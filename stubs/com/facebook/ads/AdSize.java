package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK: a banner's height in dp. */
public enum AdSize {
    /**
     * This is the only size here; the SDK also offers 90 and 250 dp heights.
     */
    BANNER_HEIGHT_50(50);

    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
