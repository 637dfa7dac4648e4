// Stand-in for ExoPlayer 2.9/2.10's TrackSelectionArray (not served by any registry): only named
// as a listener parameter type.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
