// Stand-in for ExoPlayer 2's DefaultExtractorsFactory: a marker; no container is parsed here.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
