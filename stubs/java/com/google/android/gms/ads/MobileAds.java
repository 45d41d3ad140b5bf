/*
 * Stand-in for the Google Mobile Ads SDK entry point: there is no ad service here, so
 * initialization does nothing except report completion to the given listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    /** Reports completion right away. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    /** Older form taking an app id; does nothing. */
    public static void initialize(Context context, String applicationCode) {
    }
}
