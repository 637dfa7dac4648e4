// Stand-in for ExoPlayer 2.9/2.10's CacheDataSourceFactory (not served by any registry): keeps the
// cache, upstream, cache reader/writer and flags it is built with; nothing is read.
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {
    private final Cache cache;
    private final DataSource.Factory upstreamFactory;
    private final DataSource.Factory cacheReadDataSourceFactory;
    private final CacheDataSinkFactory cacheWriteDataSinkFactory;
    private final int flags;
    private final CacheDataSource.EventListener eventListener;

    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory,
            DataSource.Factory cacheReadDataSourceFactory, CacheDataSinkFactory cacheWriteDataSinkFactory,
            int flags, CacheDataSource.EventListener eventListener) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
        this.cacheReadDataSourceFactory = cacheReadDataSourceFactory;
        this.cacheWriteDataSinkFactory = cacheWriteDataSinkFactory;
        this.flags = flags;
        this.eventListener = eventListener;
    }
}
