// Stand-in for ExoPlayer 2.9/2.10's SimpleExoPlayer (not served by any registry). A renderer that
// decodes nothing: it keeps the player's state (source, playWhenReady, playback state, position,
// speed, repeat mode, listeners) and reports each change to its listeners. A prepared source goes
// BUFFERING and then, on the player's looper, READY; its duration stays unknown, so it never ends.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Decodes nothing, unlike ExoPlayer: the position follows the clock times the speed, prepare turns
 * READY on the next looper turn without loading anything, and the duration stays unknown, so the
 * state never becomes ENDED.
 */
public class SimpleExoPlayer implements Player.VideoComponent {
    /** The duration of a source whose length is not known. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Handler handler;
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();

    private ExtractorMediaSource source;
    private TextureView textureView;
    private boolean playWhenReady;
    private int playbackState = Player.STATE_IDLE;
    private int repeatMode = Player.REPEAT_MODE_OFF;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f);
    /** Position when playing last started or stopped, and the clock time of that moment. */
    private long positionMs;
    private long positionSetAtMs;

    SimpleExoPlayer(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public Player.VideoComponent getVideoComponent() {
        return this;
    }

    /**
     * The view is only kept: nothing is drawn on it and no VideoListener is ever called, unlike
     * ExoPlayer, which renders frames there.
     */
    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    public void prepare(final ExtractorMediaSource mediaSource) {
        handler.removeCallbacksAndMessages(null);
        source = mediaSource;
        positionMs = 0;
        positionSetAtMs = SystemClock.elapsedRealtime();
        setState(Player.STATE_BUFFERING);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (source == mediaSource) {
                    setState(Player.STATE_READY);
                }
            }
        });
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        holdPosition();
        this.playWhenReady = playWhenReady;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        this.repeatMode = repeatMode;
        for (Player.EventListener listener : listeners) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }

    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        holdPosition();
        this.playbackParameters = playbackParameters;
        for (Player.EventListener listener : listeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        positionSetAtMs = SystemClock.elapsedRealtime();
        for (Player.EventListener listener : listeners) {
            // Sent at once here, whereas ExoPlayer sends it only after its playback thread has
            // handled the seek.
            listener.onSeekProcessed();
        }
    }

    /** The position advances with the clock (times the speed) only while READY and playing. */
    public long getCurrentPosition() {
        if (playbackState == Player.STATE_READY && playWhenReady) {
            long elapsed = SystemClock.elapsedRealtime() - positionSetAtMs;
            return positionMs + (long) (elapsed * playbackParameters.speed);
        }
        return positionMs;
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    public long getDuration() {
        return TIME_UNSET;
    }

    /** Nothing is loaded, so nothing is buffered. */
    public int getBufferedPercentage() {
        // ExoPlayer gives the share actually buffered.
        return 0;
    }

    public void stop(boolean reset) {
        handler.removeCallbacksAndMessages(null);
        holdPosition();
        if (reset) {
            source = null;
            positionMs = 0;
        }
        setState(Player.STATE_IDLE);
    }

    public void release() {
        stop(true);
        textureView = null;
        listeners.clear();
        videoListeners.clear();
    }

    private void holdPosition() {
        positionMs = getCurrentPosition();
        positionSetAtMs = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        holdPosition();
        playbackState = state;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
