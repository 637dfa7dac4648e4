// Stand-in for ExoPlayer 2.9/2.10's ExoPlaybackException (not served by any registry).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
