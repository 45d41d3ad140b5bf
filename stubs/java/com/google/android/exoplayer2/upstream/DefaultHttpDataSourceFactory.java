// Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory: a marker factory; nothing is fetched.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

    public DefaultHttpDataSourceFactory(String userAgent) {
    }
}
