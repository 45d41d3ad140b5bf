/*
 * Stand-in for the Mobile Ads SDK's PublisherAdRequest (Ad Manager request): only keeps the
 * network extras bundle, since no request is ever sent to an ad server here.
 */
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

public class PublisherAdRequest {
    private final Class<?> extrasAdapter;
    private final Bundle extras;

    private PublisherAdRequest(Builder builder) {
        this.extrasAdapter = builder.extrasAdapter;
        this.extras = builder.extras;
    }

    /** The bundle added for this adapter class, or null. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return adapterClass != null && adapterClass.equals(extrasAdapter) ? extras : null;
    }

    public static class Builder {
        private Class<?> extrasAdapter;
        private Bundle extras;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.extrasAdapter = adapterClass;
            this.extras = networkExtras;
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
