/*
 * Stand-in for the Mobile Ads SDK's PublisherAdView (Ad Manager banner): an empty view that keeps
 * the sizes set on it. There is no ad server here, so every load ends in "no fill", reported to
 * the listener set at delivery time, if any.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends FrameLayout {
    /** Error code passed to onAdFailedToLoad: no ad to show. */
    private static final int ERROR_NO_FILL = 3;

    private AdListener adListener;
    private AdSize[] adSizes;

    public PublisherAdView(Context context) {
        super(context);
    }

    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSizes(AdSize... sizes) {
        this.adSizes = sizes;
    }

    /** The first size set, or null if none was set. */
    public AdSize getAdSize() {
        return adSizes != null && adSizes.length > 0 ? adSizes[0] : null;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Never loads: posts a no-fill failure on the main looper. */
    public void loadAd(PublisherAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_NO_FILL);
                }
            }
        });
    }
}
