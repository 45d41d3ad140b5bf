// Stand-in for ExoPlayer 2's ExtractorsFactory: no container is parsed here.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
