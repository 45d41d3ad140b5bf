// Stand-in for ExoPlayer 2's DefaultTrackSelector: selects nothing, nothing is decoded here.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {

    public DefaultTrackSelector() {
    }
}
