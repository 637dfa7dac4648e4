// Stand-in for ExoPlayer 2.9/2.10's DefaultTrackSelector (not served by any registry): nothing is
// decoded, so there are no tracks to choose from.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class DefaultTrackSelector {
    private final DefaultBandwidthMeter bandwidthMeter;

    public DefaultTrackSelector(DefaultBandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }
}
