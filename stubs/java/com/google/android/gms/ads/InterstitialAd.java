/*
 * Stand-in for the Mobile Ads SDK's InterstitialAd: there is no ad server here, so an ad never
 * loads and isLoaded() stays false.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Nothing can be fetched, so the ad stays unloaded. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing to show, as no ad is ever loaded. */
    public void show() {
    }
}
