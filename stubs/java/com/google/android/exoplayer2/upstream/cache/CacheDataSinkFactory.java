// Stand-in for ExoPlayer 2.9/2.10's CacheDataSinkFactory (not served by any registry): the cache
// writer's settings (cache and largest fragment size).
package com.google.android.exoplayer2.upstream.cache;

public final class CacheDataSinkFactory {
    private final Cache cache;
    private final long maxCacheFileSize;

    public CacheDataSinkFactory(Cache cache, long maxCacheFileSize) {
        this.cache = cache;
        this.maxCacheFileSize = maxCacheFileSize;
    }
}
