// Stand-in for ExoPlayer 2's IMA extension ImaAdsMediaSource: wraps content with an ads loader;
// no ads are played.
package com.google.android.exoplayer2.ext.ima;

import android.view.ViewGroup;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ImaAdsMediaSource implements MediaSource {
    private final MediaSource contentMediaSource;
    private final ImaAdsLoader adsLoader;

    public ImaAdsMediaSource(MediaSource contentMediaSource, DataSource.Factory dataSourceFactory,
            ImaAdsLoader imaAdsLoader, ViewGroup adUiViewGroup) {
        this.contentMediaSource = contentMediaSource;
        this.adsLoader = imaAdsLoader;
    }

    /** Test hook: the wrapped content source. */
    public MediaSource getContentMediaSource() {
        return contentMediaSource;
    }

    /** Test hook: the ads loader given at construction. */
    public ImaAdsLoader getAdsLoader() {
        return adsLoader;
    }
}
