// Stand-in for ExoPlayer 2.9/2.10's DataSource (not served by any registry): only its Factory type
// is handed around by the app.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
