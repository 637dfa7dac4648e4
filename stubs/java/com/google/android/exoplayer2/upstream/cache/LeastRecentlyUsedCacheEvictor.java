// Stand-in for ExoPlayer 2.9/2.10's LeastRecentlyUsedCacheEvictor (not served by any registry):
// holds the cache's size limit; nothing is ever cached, so nothing is evicted.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor {
    private final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
