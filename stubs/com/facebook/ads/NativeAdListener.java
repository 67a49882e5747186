package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network native ad callbacks (ad services are not rebuilt
 * here).
 */
public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
