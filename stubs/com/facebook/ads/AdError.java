package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network load error (ad services are not rebuilt here); the
 * stand-in ads never fail, so nothing makes one.
 */
public class AdError {
}
