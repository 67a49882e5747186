package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network ad type (ad services are not rebuilt here).
 */
public interface Ad {
}
