// Stand-in for ExoPlayer 2.9/2.10's VideoListener (not served by any registry).
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
            float pixelWidthHeightRatio) {}

    default void onRenderedFirstFrame() {}
}
