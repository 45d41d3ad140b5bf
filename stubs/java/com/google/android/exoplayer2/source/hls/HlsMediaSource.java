// Stand-in for ExoPlayer 2's HlsMediaSource: only records the playlist URI; nothing is loaded.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource implements MediaSource {

    /** Builds HlsMediaSource instances. */
    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        // Nothing is loaded, so the flag has no effect.
        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            return this;
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri);
        }
    }

    private final Uri uri;

    private HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
