// Stand-in for ExoPlayer 2.9/2.10's Timeline (not served by any registry): only named as a
// listener parameter type.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
