// Stand-in for ExoPlayer 2.9/2.10's DefaultBandwidthMeter (not served by any registry): nothing
// is transferred, so nothing is measured.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
    public DefaultBandwidthMeter() {
    }

    public static final class Builder {
        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
