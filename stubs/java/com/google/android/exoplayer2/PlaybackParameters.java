// Stand-in for ExoPlayer 2.9/2.10's PlaybackParameters (not served by any registry): a playback
// speed.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public final float speed;

    public PlaybackParameters(float speed) {
        this.speed = speed;
    }
}
