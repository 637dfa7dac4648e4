/*
 * Wraps an ExoPlayer that draws into a TextureView, with an inflated control overlay stacked on
 * top, and plays the media URL passed to open(). Touches go through a GestureDetector: a tap shows
 * or hides the controller, a double tap toggles play, pause or replay, and a drag seeks, changes
 * window brightness or changes music volume. Player state callbacks drive the loading spinner, a
 * progress ticker that reposts itself every 300 ms, the keep-screen-on flag and the finish and
 * error panels, and each state is forwarded to playListener. The Context must be an Activity,
 * because the window, system UI flags and requested orientation are all changed through that cast.
 * Callers call open(), control playback with play/pause/rePlay, and call release() when the view
 * is done.
 */
package com.zenteria.designer.common.widget

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Matrix
import android.media.AudioManager
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.getDp

import kotlin.math.abs

/**
 * Is its own click listener for every overlay button and its own seek bar listener, so gesture
 * seeking reuses onStartTrackingTouch and onStopTrackingTouch.
 */
class VideoView : FrameLayout, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Created once for each view and never recreated; after release() this instance cannot play
     * again.
     */
    private val exoPlayer: SimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
        context, DefaultTrackSelector(
            DefaultBandwidthMeter()
        )
    )
    /**
     * A TextureView is used so that adjustSize can apply a Matrix transform to fit the video
     * inside the view.
     */
    private val playView = TextureView(context)

    private val mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Countdown read by hideControlViewRunnable; clicks and taps reset it to 5, which extends a
     * countdown already running without posting it again.
     */
    private var time = 5 //控制器展示时间 秒
    /**
     * Compared in open() to skip re-preparing, and reused by the retry and still_play buttons.
     */
    private var url = "" //视频地址

    /**
     * Controller visibility captured when a seek drag starts, so the drag end can restore it: if
     * it was visible the auto-hide restarts, otherwise the controller is hidden.
     */
    private var visible = View.GONE

    /**
     * Progress is a percent of duration: 45 000 ms of 180 000 ms gives 25. The current time is
     * shown as mm:ss without wrapping hours, so 125 000 ms gives "02:05" and 3 700 s gives
     * "61:40".
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            findViewById<SeekBar>(R.id.progress_bar).progress =
                (exoPlayer.currentPosition * 100 / exoPlayer.duration).toInt()
            findViewById<SeekBar>(R.id.progress_bar).secondaryProgress =
                exoPlayer.bufferedPercentage
            findViewById<TextView>(R.id.tv_current_duration).text =
                String.format(
                    "%02d:%02d",
                    exoPlayer.contentPosition / 1000 / 60,
                    exoPlayer.contentPosition / 1000 % 60
                )

            // Runs the preview-limit check on every tick, so onPreViewEnd keeps firing every 300
            // ms while its condition holds.
            check()

            // Reschedules itself until removeCallbacks stops it, which happens on any state other
            // than READY and when a drag starts.
            postDelayed(this, 300)
        }
    }

    /**
     * Posted with time = 5, the first run happens at once (5→4) and later runs follow at
     * one-second steps, so the controller hides about 4 s after the post.
     */
    private val hideControlViewRunnable = object : Runnable {
        override fun run() {
            time--
            if (time <= 0) {
                hideController()
            } else {
                postDelayed(this, 1000)
            }
        }
    }

    private val gestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {

            // True between a down event and the first scroll, so the gesture type is chosen only
            // once per drag.
            var flag = false

            override fun onDown(e: MotionEvent?): Boolean {
                isScroll = false
                flag = true
                // Volume at touch start; volume drags are measured from this value and not from
                // the previous step.
                vol = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                if (isDrawerOpen()) {
                    closeDrawer()
                }
                return true
            }

            // Fires only after a double tap has been ruled out. It either shows the controller and
            // starts a fresh countdown, or hides the controller and cancels the countdown.
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                if (findViewById<RelativeLayout>(R.id.control_layout).visibility != View.VISIBLE) {
                    showController()
                    time = 5
                    post(hideControlViewRunnable)
                } else {
                    hideController()
                    removeCallbacks(hideControlViewRunnable)
                }
                return true
            }

            // Replays from the end when playback has ended; otherwise toggles playWhenReady.
            override fun onDoubleTap(e: MotionEvent?): Boolean {
                if (exoPlayer.playbackState == Player.STATE_ENDED) {
                    rePlay()
                    return true
                }
                if (exoPlayer.playWhenReady) {
                    pause()
                } else {
                    play()
                }
                return true
            }

            // e1 is the down event and e2 the current one, so the differences between them are
            // totals since touch start, while distanceX/distanceY are only the last step.
            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                isScroll = true
                if (e1.action == MotionEvent.ACTION_DOWN && flag) {
                    // The first scroll step picks the mode. A mostly horizontal step means seek
                    // (0) and starts tracking, so dragBefore holds the position. Otherwise the
                    // left half of the screen means brightness (1) and the right half means volume
                    // (2). Example: distanceX 3, distanceY 8 at x = 200 on a 1080-wide screen
                    // gives 1.
                    type = when {
                        abs(distanceX) >= abs(distanceY) -> {
                            onStartTrackingTouch(findViewById(R.id.progress_bar))
                            0
                        }
                        e1.x < BaseApplication.screenWidth / 2 -> {
                            1
                        }
                        else -> {
                            2
                        }
                    }
                    flag = false
                }
                // Milliseconds of media per pixel of view width: 120 000 ms over 1200 px gives
                // 100.
                val per = 1f * exoPlayer.duration / width
                if (type == 0) {
                    // Only the seek bar moves here, which triggers onProgressChanged to update the
                    // labels; the real seek happens in onStopTrackingTouch. Example: start at 30
                    // 000 ms and drag 300 px right, so e1.x − e2.x = −300 and the target is 60 000
                    // ms, which is 50 of 120 000.
                    findViewById<SeekBar>(R.id.progress_bar).progress =
                        ((dragBefore - (e1.x - e2.x) * per) * 100f / exoPlayer.duration).toInt()
                } else if (type == 1) {
                    val lp = (context as Activity).window.attributes
                    // A negative window brightness means the window follows the system level, so
                    // the system setting (0–255, default 255) is read to start from the real
                    // brightness.
                    if (lp.screenBrightness < 0) {
                        lp.screenBrightness = Settings.System.getInt(
                            context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255
                        ) / 255f
                    }
                    // distanceY is positive when the finger moves up, so a 300 px climb covers the
                    // whole 0–1 range; the result is clamped to that range.
                    val f = distanceY / 300f
                    when {
                        lp.screenBrightness + f < 0 -> lp.screenBrightness = 0f
                        lp.screenBrightness + f > 1 -> lp.screenBrightness = 1f
                        else -> {
                            lp.screenBrightness += f
                        }
                    }
                    (context as Activity).window.attributes = lp
                    findViewById<ProgressBar>(R.id.pb_brightness).progress =
                        (lp.screenBrightness * 100).toInt()
                    findViewById<LinearLayout>(R.id.ll_brightness).visibility = View.VISIBLE
                } else {
                    val v = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // The full view height maps to the maximum volume: with a maximum of 15 on a
                    // 600 px view, a 200 px upward drag adds 5 to the starting volume.
                    val volume = (vol + (e1.y - e2.y) * v / height).toInt()
                    mAudioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND
                    )
                    // Indicator percent: volume 5 of a maximum 15 gives 33.
                    findViewById<ProgressBar>(R.id.pb_volume).progress =
                        volume * 100 / v
                    findViewById<LinearLayout>(R.id.ll_volume).visibility = View.VISIBLE
                }
                return true
            }
        }
    )

    /**
     * Used when the view is created from code.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * The order matters: the texture is added first so the overlay, added second, draws above it,
     * and the player attaches only after its texture exists.
     */
    private fun init() {
        setBackgroundColor(Color.BLACK)
        initPlayView()
        initControlView()
        initMediaPlayer()
    }

    private fun initPlayView() {
        addView(
            playView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    private fun initControlView() {
        // Inflated with no root and then added with match-parent parameters, so the overlay covers
        // the whole view.
        addView(
            inflate(context, R.layout.video_controller_layout, null),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Marks 1.0X as selected at start to match the player's default speed.
        findViewById<TextView>(R.id.tv_1_0X).isSelected = true
        findViewById<ImageView>(R.id.iv_exit).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_play_pause).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_full_screen).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_replay).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_retry).setOnClickListener(this)
        findViewById<View>(R.id.still_play).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_play_speed).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_2_0X).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_1_5X).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_1_0X).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_0_75X).setOnClickListener(this)
        findViewById<SeekBar>(R.id.progress_bar).setOnSeekBarChangeListener(this)
    }

    private fun initMediaPlayer() {
        exoPlayer.setVideoTextureView(playView)
        // Stores the decoded video size and refits it, since the texture stretches to the view
        // until adjustSize runs.
        exoPlayer.videoComponent?.addVideoListener(object : VideoListener {
            override fun onRenderedFirstFrame() {

            }

            override fun onVideoSizeChanged(
                width: Int,
                height: Int,
                unappliedRotationDegrees: Int,
                pixelWidthHeightRatio: Float
            ) {
                videoWidth = width
                videoHeight = height
                adjustSize()
            }
        })

        // Playback starts by default as soon as a source is prepared.
        exoPlayer.playWhenReady = true
        exoPlayer.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {

            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray
            ) {

            }

            override fun onSeekProcessed() {

            }

            // Progress ticks only while READY and playing. The screen is kept on while playing and
            // released when paused in READY, ended or idle.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
                    if (playWhenReady) {
                        post(progressRunnable)

                        // Makes this widget itself visible once playback begins.
                        visibility = View.VISIBLE

                        (context as Activity).window.setFlags(
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        )
                    } else {
                        (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                    // Total length is shown as mm:ss, with minutes not wrapped at the hour.
                    findViewById<TextView>(R.id.tv_duration).text =
                        String.format(
                            "%02d:%02d",
                            exoPlayer.duration / 1000 / 60,
                            exoPlayer.duration / 1000 % 60
                        )
                } else {
                    removeCallbacks(progressRunnable)
                    if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE) {
                        (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }
                // The spinner is shown for buffering and hidden again on READY.
                if (playbackState == Player.STATE_BUFFERING) {
                    findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
                }
                // Reaching the end shows the finish panel and leaves full screen.
                if (playbackState == Player.STATE_ENDED) {
                    finishPlay()
                }
                // The play/pause icon is selected only while the player is actually playing.
                findViewById<ImageView>(R.id.iv_play_pause).isSelected =
                    (playbackState == Player.STATE_READY && playWhenReady)
                playListener?.onPlayerStateChanged(playWhenReady, playbackState)
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            // Every playback error shows the no-network panel; its retry button reopens url if the
            // player is idle.
            override fun onPlayerError(error: ExoPlaybackException) {
                noNetwork()
            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onTimelineChanged(
                timeline: Timeline, manifest: Any?, reason: Int
            ) {

            }
        })
    }

    /**
     * In portrait the height is forced to 16:9 of the width plus one pixel, and every child is
     * measured exactly at that height: 1080 wide gives 607 + 1 = 608. Landscape uses normal
     * measuring.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val w = MeasureSpec.getSize(widthMeasureSpec)
            val h = w * 9 / 16 + 1
            for (i in 0 until childCount) {
                measureChild(getChildAt(i), widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
            }
            setMeasuredDimension(w, h)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Any resize, including one caused by rotation, refits the video to the new bounds.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        adjustSize()
    }

    /**
     * Returns true so that move and up events keep arriving after the down event.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestDisallowInterceptTouchEvent(true)
        } else {
            requestDisallowInterceptTouchEvent(false)
        }
        // During a horizontal seek drag, parents are asked not to intercept the move events.
        if (event?.action == MotionEvent.ACTION_MOVE && type == 0) {
            requestDisallowInterceptTouchEvent(true)
        } else {
            requestDisallowInterceptTouchEvent(false)
        }
        // isScroll is set only by onScroll, so plain taps skip this. Ending a drag commits the
        // seek or hides the brightness or volume indicator.
        if (isScroll && (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL)) {
            when (type) {
                0 -> onStopTrackingTouch(findViewById(R.id.progress_bar))
                1 -> findViewById<LinearLayout>(R.id.ll_brightness).visibility = View.GONE
                else -> findViewById<LinearLayout>(R.id.ll_volume).visibility = View.GONE
            }
        }
        return true
    }

    /**
     * Portrait restores a stable, light status bar and hides the exit, title and speed views.
     * Landscape goes immersive full screen and shows them. The full-screen icon stays selected
     * while in landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            (context as Activity).window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

            findViewById<ImageView>(R.id.iv_exit).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            findViewById<TextView>(R.id.tv_play_speed).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_full_screen).isSelected = false
        } else if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (context as Activity).window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)

            findViewById<ImageView>(R.id.iv_exit).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_play_speed).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_full_screen).isSelected = true
        }
    }

    /**
     * Every click resets the auto-hide countdown to 5 seconds.
     */
    override fun onClick(v: View?) {
        time = 5
        when (v?.id) {
            R.id.iv_play_pause -> {
                if (exoPlayer.playbackState == Player.STATE_ENDED) {
                    rePlay()
                } else {
                    if (exoPlayer.playWhenReady) {
                        pause()
                    } else {
                        play()
                    }
                }
            }
            // Only requests a rotation; the UI changes follow in onConfigurationChanged.
            R.id.iv_full_screen -> {
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    enterFullScreen()
                } else {
                    exitFullScreen()
                }
            }
            R.id.iv_exit -> exitFullScreen()
            R.id.tv_replay -> {
                defaultState()
                rePlay()
            }
            // Sets the shared companion flag, clears the panels, then reopens the URL if the
            // player is idle or resumes it if it is ready.
            R.id.still_play -> {
                is4gCanPlay = true
                defaultState()
                if (exoPlayer.playbackState == Player.STATE_IDLE) {
                    open(url)
                } else if (exoPlayer.playbackState == Player.STATE_READY) {
                    exoPlayer.playWhenReady = true
                }
            }
            R.id.tv_retry -> {
                defaultState()
                if (exoPlayer.playbackState == Player.STATE_IDLE) {
                    open(url)
                } else if (exoPlayer.playbackState == Player.STATE_READY) {
                    exoPlayer.playWhenReady = true
                }
            }
            // Opening the speed drawer also hides the controller so the two do not overlap.
            R.id.tv_play_speed -> {
                if (isDrawerOpen()) {
                    closeDrawer()
                } else {
                    openDrawer()
                    hideController()
                }
            }
            // Every speed option shares one handler, which maps the tapped view by its child
            // index.
            R.id.tv_2_0X, R.id.tv_1_5X, R.id.tv_1_0X, R.id.tv_0_75X -> {
                changePlaySpeed(v)
            }
        }
    }

    /**
     * Progress is a percent: 30 of 200 000 ms gives 60 000 ms, shown as "01:00" and "01:00/03:20".
     * Called both for drags and for the ticker's own updates.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val duration = exoPlayer.duration * progress / 100
        findViewById<TextView>(R.id.tv_current_duration).text =
            String.format("%02d:%02d", duration / 1000 / 60, duration / 1000 % 60)
        findViewById<TextView>(R.id.tv_progress).text =
            String.format(
                "%02d:%02d/%02d:%02d",
                duration / 1000 / 60,
                duration / 1000 % 60,
                exoPlayer.duration / 1000 / 60,
                exoPlayer.duration / 1000 % 60
            )
    }

    /**
     * Saves the position for gesture seeking and the controller state, and stops the ticker and
     * the auto-hide so neither overrides the drag.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        dragBefore = exoPlayer.currentPosition
        visible = findViewById<RelativeLayout>(R.id.control_layout).visibility
        removeCallbacks(progressRunnable)
        removeCallbacks(hideControlViewRunnable)
        showController()
        findViewById<TextView>(R.id.tv_progress).visibility = View.VISIBLE
    }

    /**
     * progressRunnable is not reposted here; it resumes only when a READY-and-playing state
     * callback posts it.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (visible == View.VISIBLE) {
            time = 5
            post(hideControlViewRunnable)
        } else {
            hideController()
        }
        findViewById<TextView>(R.id.tv_progress).visibility = View.GONE
        // Seek steps are 1% of duration: 2 000 ms for a 200 s video.
        exoPlayer.seekTo(exoPlayer.duration * findViewById<SeekBar>(R.id.progress_bar).progress / 100)
    }

    private fun showController() {
        findViewById<RelativeLayout>(R.id.control_layout).visibility = View.VISIBLE
    }

    private fun hideController() {
        findViewById<RelativeLayout>(R.id.control_layout).visibility = View.GONE
    }

    /**
     * Shows only the no-network panel and hides the controller and the other panels.
     */
    private fun noNetwork() {
        findViewById<RelativeLayout>(R.id.control_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_no_wifi).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_no_network).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_finish_play).visibility = View.GONE
    }

    /**
     * Shows only the no-wifi panel, hiding the other panels and the controller.
     */
    private fun noWifi() {
        findViewById<RelativeLayout>(R.id.control_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_no_wifi).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_no_network).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_finish_play).visibility = View.GONE
    }

    /**
     * Returns to portrait first if the view is in landscape, then shows only the finish panel.
     */
    private fun finishPlay() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            exitFullScreen()
        }
        findViewById<RelativeLayout>(R.id.control_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_no_wifi).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_no_network).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_finish_play).visibility = View.VISIBLE
    }

    //播放
    fun play() {
        // Sets playWhenReady and then notifies controllerListener; open() does not notify it.
        exoPlayer.playWhenReady = true
        controllerListener?.onVideoPlay()
    }

    //重新播放
    fun rePlay() {
        // Does not touch playWhenReady, so playback resumes from the start only if it is still
        // set.
        exoPlayer.seekTo(0)
        controllerListener?.onVideoReplay()
    }

    //暂停
    fun pause() {
        exoPlayer.playWhenReady = false
        controllerListener?.onVideoRPause()
    }

    fun stop() {
        // stop(true) resets the player to idle and drops the media, so open() must be called
        // before playing again.
        exoPlayer.stop(true)
    }

    //释放资源
    fun release() {
        // After release the player must not be used again, so this view cannot be reused.
        exoPlayer.stop(true)
        exoPlayer.release()
    }

    /**
     * Notified only through play, pause and rePlay, whether a button, a gesture or the caller
     * triggered them.
     */
    var controllerListener: ControllerListener? = null

    interface ControllerListener {
        fun onVideoReplay()

        fun onVideoPlay()

        fun onVideoRPause()
    }

    /**
     * Receives every raw player state and the preview-limit signal from check().
     */
    var playListener: PlayListener? = null

    //视频播放监听
    interface PlayListener {

        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)

        /**
         * Called repeatedly every 300 ms while the preview limit is exceeded, not just once.
         */
        fun onPreViewEnd()
    }

    //进入全屏
    private fun enterFullScreen() {
        (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    //退出全屏
    private fun exitFullScreen() {
        (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Hides the controller and every status panel, leaving only the video.
     */
    private fun defaultState() {
        findViewById<RelativeLayout>(R.id.control_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_no_wifi).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_no_network).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_finish_play).visibility = View.GONE
    }

    /**
     * Reset on each down event, so drag-end handling runs only for real drags.
     */
    private var isScroll = false
    private var videoHeight = 0
    private var videoWidth = 0
    private var type = 0 //0 滑动进度条  1 滑动亮度 2 滑动声音
    /**
     * Stream volume captured on each down event.
     */
    private var vol = 0
    /**
     * Player position in ms captured when a seek drag starts.
     */
    private var dragBefore = 0L

    /**
     * The texture stretches the video to the view. preScale undoes that stretch to the native
     * size, preTranslate centres it, and postScale fits it by the smaller factor about the centre.
     * Example: a 720x1280 video in a 1080x608 view gives scaleX 1.5 and scaleY 0.475, so 0.475 is
     * used and the result is 342x608, centred.
     */
    private fun adjustSize() {
        // Skipped until a video size is known, since onSizeChanged can run before the first frame.
        if (videoWidth > 0 && videoHeight > 0) {
            val scaleX = width.toFloat() / videoWidth
            val scaleY = height.toFloat() / videoHeight
            val matrix = Matrix()
            matrix.preTranslate(
                (width - videoWidth) / 2f, (height - videoHeight) / 2f
            )
            matrix.preScale(videoWidth.toFloat() / width, videoHeight.toFloat() / height)
            if (scaleX >= scaleY) {
                matrix.postScale(scaleY, scaleY, width / 2f, height / 2f)
            } else {
                matrix.postScale(scaleX, scaleX, width / 2f, height / 2f)
            }
            playView.setTransform(matrix)
            playView.postInvalidate()
        }
    }

    /**
     * The drawer counts as open at translationX 0 and closed when shifted 200 dp sideways.
     */
    private fun openDrawer() {
        findViewById<LinearLayout>(R.id.ll_play_speed).animate().translationX(0f).setDuration(300)
            .start()
    }

    private fun closeDrawer() {
        findViewById<LinearLayout>(R.id.ll_play_speed).animate()
            .translationX(getDp(200f)).setDuration(
                300
            ).start()
    }

    /**
     * Only an exact 0 counts as open, so a drawer still animating reads as closed.
     */
    private fun isDrawerOpen(): Boolean {
        return findViewById<LinearLayout>(R.id.ll_play_speed).translationX == 0f
    }

    /**
     * Selects only the tapped child, then uses its child index into parameters, so child order
     * must match that array (2, 1.5, 1, 0.75…). The label text comes from the view's tag.
     */
    private fun changePlaySpeed(v: View?) {
        for (i in 0 until findViewById<LinearLayout>(R.id.ll_play_speed).childCount) {
            findViewById<LinearLayout>(R.id.ll_play_speed).getChildAt(
                i
            ).isSelected = findViewById<LinearLayout>(R.id.ll_play_speed).getChildAt(i) == v
        }
        exoPlayer.setPlaybackParameters(parameters[findViewById<LinearLayout>(R.id.ll_play_speed).indexOfChild(
            v
        )])
        findViewById<TextView>(R.id.tv_play_speed).text = v?.tag.toString()
        closeDrawer()
    }

    /**
     * Opens with an empty title and autoplay.
     */
    fun open(url: String) {
        open(url, "")
    }

    /**
     * The title and panels update even on the early return. If the same URL is already READY, only
     * playWhenReady changes. Otherwise a new extractor source is built, using the package name as
     * the user agent, and the player is prepared.
     */
    fun open(url: String, title: String, playWhenReady: Boolean = true) {
        findViewById<TextView>(R.id.tv_title).text = title
        defaultState()

        if (this.url == url && exoPlayer.playbackState == Player.STATE_READY) {
            exoPlayer.playWhenReady = playWhenReady
            return
        }
        this.url = url

        val bandwidthMeter = DefaultBandwidthMeter.Builder().build()
        val dataSourceFactory =
            DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.packageName), bandwidthMeter)
        val videoSource =
            ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.prepare(videoSource)
    }

    // 试看控制
    private fun check() {
        val currentPosition = exoPlayer.currentPosition
        val duration = exoPlayer.duration
        if (duration > 30000L && duration <= 60000L && currentPosition > 10000L) {
            playListener?.onPreViewEnd()
        } else if (duration > 60000L && duration <= 300000L && currentPosition > 30000L) {
            playListener?.onPreViewEnd()
        } else if (duration > 300000L && currentPosition > 60000L) {
            playListener?.onPreViewEnd()
        }
    }

    /**
     * Both values are in milliseconds and read straight from the player.
     */
    fun getDuration() = exoPlayer.duration
    fun getCurrentPosition() = exoPlayer.currentPosition

    /**
     * Shared by every VideoView in the process; parameters is indexed by the child position in the
     * speed drawer.
     */
    companion object {
        var is4gCanPlay = false
        val parameters = arrayOf(
            PlaybackParameters(2f),
            PlaybackParameters(1.5f),
            PlaybackParameters(1f),
            PlaybackParameters(0.75f),
            PlaybackParameters(0.5f)
        )
    }
}
