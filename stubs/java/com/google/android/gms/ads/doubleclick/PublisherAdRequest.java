/*
 * Stand-in for the Mobile Ads SDK's PublisherAdRequest (Ad Manager request): no request is ever sent to an ad server here, so
 * it carries nothing.
 */
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

public class PublisherAdRequest {

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
