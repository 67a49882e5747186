package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network interstitial callbacks (ad services are not rebuilt
 * here).
 */
public interface InterstitialAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
