// Stand-in for ExoPlayer 2's SimpleExoPlayer: nothing is decoded; the position is a clock that
// runs on SystemClock.elapsedRealtime() while prepared and playWhenReady, and is frozen otherwise.
package com.google.android.exoplayer2;

import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {
    private MediaSource mediaSource;
    private boolean prepared;
    private boolean playWhenReady;
    // Position (ms) at the moment the clock was last folded, and that moment.
    private long basePositionMs;
    private long baseRealtimeMs;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        fold();
        this.mediaSource = mediaSource;
        prepared = true;
    }

    /** Test hook: the media source last given to prepare. */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        fold();
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public long getCurrentPosition() {
        if (prepared && playWhenReady) {
            return basePositionMs + (SystemClock.elapsedRealtime() - baseRealtimeMs);
        }
        return basePositionMs;
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public void seekTo(long positionMs) {
        basePositionMs = positionMs;
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    /** Stops the clock; the last position stays readable. */
    public void release() {
        fold();
        prepared = false;
    }

    // Moves the running time into basePositionMs so a state change starts from the current position.
    private void fold() {
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }
}
