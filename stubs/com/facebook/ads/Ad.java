package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): any loaded ad. */
public interface Ad {
}
