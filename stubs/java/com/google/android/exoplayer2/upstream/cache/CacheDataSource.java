// Stand-in for ExoPlayer 2.9/2.10's CacheDataSource (not served by any registry): the flags the
// app combines and the event listener type it passes (as null).
package com.google.android.exoplayer2.upstream.cache;

public final class CacheDataSource {
    /** Reads wait while another reader holds the same cached range. */
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    /** Cache errors fall back to the upstream source. */
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 1 << 1;

    private CacheDataSource() {
    }

    public interface EventListener {
    }
}
