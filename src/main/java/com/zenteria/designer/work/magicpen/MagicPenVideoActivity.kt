/*
 * Plays one magic-pen animation video, chosen by the "id" intent extra, with author, scheme and
 * share actions shown below it. onCreate wires the views and builds a looping, auto-playing
 * ExoPlayer, then initData asks the presenter for the detail. success stores the detail in bean,
 * fills the bottom bar and prepares the player with its videoUrl. Player state moves v_handler
 * between load, none and error, and each video size change feeds adjustSize, which fits the frame
 * into the TextureView. onPause and onResume pause and resume that same player, and onDestroy
 * stops and releases it.
 */
package com.zenteria.designer.work.magicpen

import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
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
import com.google.android.exoplayer2.video.VideoListener
import com.gyf.immersionbar.ImmersionBar
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.SuperPenVideoDetailBean
import kotlinx.android.synthetic.main.activity_magic_pen_video.*

/**
 * @desc 神笔动画视频播放
 */
class MagicPenVideoActivity : BaseMvpActivity<SuperPenVideoDetailBean, MagicPenVideoContact.View, MagicPenVideoContact.Presenter>(), MagicPenVideoContact.View {

    // Created in onCreate and released in onDestroy, so it must not be touched after onDestroy.
    lateinit var exoPlayer: SimpleExoPlayer

    // Null until success runs, so the author, scheme and share taps do nothing before the detail
    // has loaded.
    var bean: SuperPenVideoDetailBean? = null

    // Last size reported by the player; both stay 0 until the first size callback, and adjustSize
    // does nothing while either is 0.
    private var videoWidth = 0
    private var videoHeight = 0

    override fun injectPresenter() {
        val component = DaggerMagicPenVideoComponent.builder()
            .magicPenVideoModule(MagicPenVideoModule(this)).build()
        component.inject(this)

        // mPresenter is cast to MagicPenVideoPresenter, the class MagicPenVideoModule builds, so
        // the presenter's own members are filled from the same module.
        component.inject(mPresenter as MagicPenVideoPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_magic_pen_video)

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        // Pushes the toolbar down by the status bar height so it is not drawn under the status
        // bar, which ImmersionBar styles with light icons.
        tool_bar.layoutParams = (tool_bar.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = BaseApplication.statusBarHeight
        }

        iv_back.setOnClickListener {
            finish()
        }

        layout_user.setOnClickListener {
            bean?.run {
                ARouter.getInstance().build("/designer/detail/designer")
                    .withString("id", authorInfo?.homepageId)
                    .navigation(this@MagicPenVideoActivity)
            }
        }

        layout_scheme.setOnClickListener {
            bean?.run {
                ARouter.getInstance().build("/local/scheme/detail/3d")
                    .withInt("schemeType", 0)
                    .withString("id", sourceSchemeId)
                    .navigation(this@MagicPenVideoActivity)
            }
        }

        layout_share.setOnClickListener {
            navigateShare()
        }

        // Once navigateShare has stored this flag, iv_share stays hidden every time the screen is
        // opened again.
        if (SPUtils.getInstance().getBoolean("SP_SHARE_CLICK_MAGIC_PEN")) {
            iv_share.visibility = View.GONE
        }

        // Built before the data arrives; a source is only prepared later, in play.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector(DefaultBandwidthMeter()))

        //设置展示视图
        exoPlayer.setVideoTextureView(texture_view)

        // videoComponent is nullable, so no size listener is added when it is null; each size
        // change recomputes the transform.
        exoPlayer.videoComponent?.addVideoListener(object : VideoListener {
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

            override fun onRenderedFirstFrame() {
            }
        })

        // Loops the video endlessly and, with playWhenReady set just below, starts it as soon as
        // play prepares a source.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL

        //设置自动播放
        exoPlayer.playWhenReady = true

        exoPlayer.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                //加载变化时
            }

            // Only READY and BUFFERING change v_handler; other states leave it as it is.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 是否准备完毕
                if (playbackState == Player.STATE_READY) {
                    v_handler.none()
                }
                // 是否处于缓存
                if (playbackState == Player.STATE_BUFFERING) {
                    v_handler.load()
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            }

            // Every playback error is shown as a network problem and switches v_handler to its
            // error state; the player is not prepared again here.
            override fun onPlayerError(error: ExoPlaybackException) {
                //播放出错时
                toast("网络异常,请稍后再试")
                v_handler.error()
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                //Timeline改变时
            }

            override fun onSeekProcessed() {
                //设置位置时
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                //设置媒体参数时
            }
        })

        initData()
    }

    // Fits the video inside the view with its aspect ratio kept and centred. TextureView stretches
    // the frame to fill itself, so the matrix shrinks it back to the video's pixel size, centres
    // it in layout_root, then scales it evenly about the centre.
    private fun adjustSize() {
        if (videoWidth > 0 && videoHeight > 0) {
            val scaleX = texture_view.width.toFloat() / videoWidth
            val scaleY = texture_view.height.toFloat() / videoHeight

            // preTranslate and preScale combine so a point is scaled first and offset second;
            // postScale then acts on that result.
            val matrix = Matrix()
            //得到视频相对于布局空间中心的偏移量
            matrix.preTranslate(
                (layout_root.width - videoWidth) / 2f,
                (layout_root.height - videoHeight) / 2f
            )
            //放大到原本尺寸
            matrix.preScale(
                videoWidth * 1f / layout_root.width,
                videoHeight * 1f / layout_root.height
            )
            //以空间的中心点为轴进行缩放
            if (scaleX >= scaleY) {
                // Takes the smaller ratio so the whole frame fits. With the view and layout_root
                // both 1080x1920 and a 1920x1080 video, scaleX is 0.5625 and scaleY about 1.78, so
                // 0.5625 is used and the video shows as 1080x607.5 with bars above and below.
                matrix.postScale(scaleY, scaleY, layout_root.width / 2f, layout_root.height / 2f)
            } else {
                matrix.postScale(scaleX, scaleX, layout_root.width / 2f, layout_root.height / 2f)
            }

            // setTransform applies the matrix to the view's content, and postInvalidate asks for a
            // redraw.
            texture_view.setTransform(matrix)
            texture_view.postInvalidate()
        }
    }

    @LoginNeed
    private fun navigateShare() {
        iv_share.visibility = View.GONE

        // Stored so that onCreate hides iv_share on later visits as well.
        SPUtils.getInstance().put("SP_SHARE_CLICK_MAGIC_PEN", true)

        // Shares only once bean is loaded; the link uses the intent id, or an empty string when it
        // is missing.
        bean?.run {
            ShareActivity.shareVideo(
                this@MagicPenVideoActivity,
                "神笔动画-$sourceSchemeName",
                sourceSchemeInfo,
                imagePathUrl,
                "${BaseWebView.WEB_HOST}/magic-pen/${intent.getStringExtra("id") ?: ""}",
                videoUrl,
                null
            )
        }
    }

    private fun initData() {
        v_handler.load()

        // A missing id is sent as an empty string; the answer comes back through success or
        // showErrorLayout.
        mPresenter.getSuperPenVideoDetail(intent.getStringExtra("id") ?: "")
    }

    override fun showErrorLayout() {
        v_handler.error()
    }

    // Stores bean, fills the bottom bar and starts playback. The play/pause tap handler is set
    // only here, so taps do nothing before the data arrives.
    override fun success(data: SuperPenVideoDetailBean) {
        bean = data

        layout_bottom.visibility = View.VISIBLE

        Glide.with(this).load(data.authorInfo?.headerPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .circleCrop().into(iv_avatar)
        tv_nick.text = data.authorInfo?.nickName
        tv_scheme_name.text = data.sourceSchemeName

        play(data.videoUrl)

        layout_control.setOnClickListener {
            // Toggling works only once the player is READY; iv_pause is set from the state before
            // the flip, so pausing shows it and resuming hides it.
            if (exoPlayer.playbackState == Player.STATE_READY) {
                iv_pause.visibility = if (exoPlayer.playWhenReady) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                exoPlayer.playWhenReady = !exoPlayer.playWhenReady
            }
        }
    }

    // Builds a progressive media source on the app's shared data source factory; prepare starts
    // loading, and the playWhenReady flag set in onCreate starts playback.
    private fun play(videoUrl: String?) {
        val mediaSource = ExtractorMediaSource.Factory(BaseApplication.instance.appComponent.getDataSourceFactory())
            .createMediaSource(Uri.parse(videoUrl))

        exoPlayer.prepare(mediaSource)
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.playWhenReady = false
    }

    // Always restarts playback and hides iv_pause, even when the user had paused the video before
    // leaving.
    override fun onResume() {
        super.onResume()
        exoPlayer.playWhenReady = true
        iv_pause.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // stop(true) also drops the media source before release frees the player.
        exoPlayer.stop(true)
        exoPlayer.release()
    }

}
