// Stand-in for ExoPlayer 2.9/2.10's DefaultDataSourceFactory (not served by any registry): keeps
// the user agent it was given for network reads; nothing is read.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;
    private final String userAgent;
    private final DefaultBandwidthMeter listener;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
        this.listener = listener;
    }
}
