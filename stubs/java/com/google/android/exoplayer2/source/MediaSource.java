// Stand-in for ExoPlayer 2's MediaSource: a marker for things the player can be prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
