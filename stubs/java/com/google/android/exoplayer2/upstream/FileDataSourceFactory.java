// Stand-in for ExoPlayer 2.9/2.10's FileDataSourceFactory (not served by any registry).
package com.google.android.exoplayer2.upstream;

public final class FileDataSourceFactory implements DataSource.Factory {
    public FileDataSourceFactory() {
    }
}
