// Stand-in for ExoPlayer 2's DataSource: no data is read here, so it has no members.
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    /** Makes data sources; a marker here. */
    interface Factory {
    }
}
