// Stand-in for ExoPlayer 2's IMA extension ImaAdsLoader: only records the ad tag; no ads are requested.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;

public final class ImaAdsLoader {

    /** Builds an ImaAdsLoader for an ad tag. */
    public static final class Builder {

        public Builder(Context context) {
        }

        public ImaAdsLoader buildForAdTag(Uri adTagUri) {
            return new ImaAdsLoader(adTagUri);
        }
    }

    private final Uri adTagUri;

    private ImaAdsLoader(Uri adTagUri) {
        this.adTagUri = adTagUri;
    }

    /** No ads were requested, so there is nothing to release. */
    public void release() {
    }

    /** Test hook: the ad tag this loader was built for. */
    public Uri getAdTagUri() {
        return adTagUri;
    }
}
