// Stand-in for ExoPlayer 2's TrackSelector base class: no tracks exist here, so it holds nothing.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
