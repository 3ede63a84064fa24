package com.velleren.livewallgif.Rolagfdnd;

import android.content.Context;

import com.facebook.ads.NativeAd;

/**
 * Loads the app's Audience Network ad; the start activity hands it the application context.
 */
public class AudienceAds {

    public static Context mContext;
    public static NativeAd nativeAd;

    public static void loadAd() {
        // mContext must be set first; each call replaces the previous ad.
        nativeAd = new NativeAd(mContext, Config.BG_Native_KEY);
        nativeAd.loadAd();
    }
}
