// Stand-in for ExoPlayer 2.9/2.10's Cache (not served by any registry): the media cache type that
// the app's Dagger graph provides.
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
