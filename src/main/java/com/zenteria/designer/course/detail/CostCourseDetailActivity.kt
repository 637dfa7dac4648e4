/*
 * Shows a paid course's detail screen: every onResume asks the injected presenter for the course,
 * and onInit lays out the cover, buy or play controls, price, countdown and the pager tabs. play
 * decides, from the course's costType, the video's preview flag and purchased, whether a video
 * opens in vv_player or the buy panel appears. Player callbacks add up watched seconds in playTime
 * and playStartTime, and trackPlayer reports them before the next video opens, on pause and on a
 * buy block. The properties object is shared by every analytics call, so setProperties must run
 * (as onInit does) before track sends anything.
 */
package com.zenteria.designer.course.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalnelia.sdk.login.activity.LoginActivity
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.custom.CustomCommentFragment
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.bean.CourseDetailBean
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.CustomerServiceUtil
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.toPriceFormat
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.VideoView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.detail.course.CourseDetailAdapter
import com.zenteria.designer.course.detail.course.CourseDetailContract
import com.zenteria.designer.course.detail.course.CourseDetailModule
import com.zenteria.designer.course.detail.course.DaggerCourseDetailContract_Components
import com.zenteria.designer.course.detail.course.info.CourseDetailFragment
import com.zenteria.designer.course.detail.course.info.VideoDetailFragment
import com.zenteria.designer.course.detail.course.video.VideoListFragment
import com.zenteria.designer.course.purchase.CourseOrderActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_detail_course_cost.*

import org.json.JSONArray
import org.json.JSONObject

class CostCourseDetailActivity : AppCompatActivity(), CourseDetailContract.View, HandlerView.HandlerListener,
    ICustomTrack, VideoView.PlayListener, VideoView.ControllerListener {
    var id = ""
    var commentId = ""

    /**
     * Index of the selected video, with -1 meaning none; reset on every resume and set to 0 by the
     * centre play button.
     */
    override var current = -1

    override var bean: CourseDetailBean.DataBean? = null

    @Inject
    lateinit var presenter: CourseDetailContract.Presenter

    var videoListFragment = VideoListFragment()
    var videoDetailFragment = VideoDetailFragment()
    var courseDetailFragment = CourseDetailFragment()
    lateinit var customCommentFragment: CustomCommentFragment
    private var array: JSONArray? = null
    /**
     * playWhenReady and playbackState hold the last values reported through onPlayerStateChanged;
     * play time only counts while they are true and Player.STATE_READY.
     */
    override var playWhenReady = false
    // 1: 空闲状态
    override var playbackState = Player.STATE_IDLE

    /**
     * The video open in the player, or null when none is or the last one was blocked; play
     * compares against it to skip reopening the same video.
     */
    private var videoBean: CourseDetailBean.DataBean.VideosBean? = null
    /**
     * Wall-clock millis when playback last entered the playing state; trackPlayer sets it to 0
     * after adding its time.
     */
    private var playStartTime = 0L
    private var playTime = 0
    var purchased = 0

    /**
     * Share button visibility saved on entering landscape, restored on return to portrait.
     */
    private var shareVisible = View.GONE

    /**
     * Analytics properties reused by every track call and copied by trackPlayer, so keys set by
     * one call stay until overwritten or removed.
     */
    private val properties = JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_course_cost)
        id = intent.getStringExtra("id") ?: ""
        commentId = intent.getStringExtra("commentId") ?: ""
        // Injection must happen before onResume, which calls presenter.
        DaggerCourseDetailContract_Components.builder().appComponent(BaseApplication.instance.appComponent)
            .courseDetailModule(CourseDetailModule(this)).build().inject(this)

        videoListFragment.arguments?.putString("courseId", id)
        videoDetailFragment.arguments?.putString("courseId", id)
        courseDetailFragment.arguments?.putString("courseId", id)
        customCommentFragment = CustomCommentFragment.courseInstance(id, 5, 1, commentId, intent.getStringExtra("topicId"))
        v_handler.setHandlerListener(this)
        // OR-ing keeps the paint's existing flags and adds the strike-through used for the
        // pre-discount price.
        tv_origin_price.paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        tl_title.setupWithViewPager(vp_content)
        tl_title.applySelectStyle()
        // The video list and course detail fragments are told when the pager adapter is replaced,
        // which onInit does on each load.
        vp_content.addOnAdapterChangeListener(videoListFragment)
        vp_content.addOnAdapterChangeListener(courseDetailFragment)
        vv_player.playListener = this
        vv_player.controllerListener = this
    }

    override fun onResume() {
        super.onResume()
        // The details are fetched again on every resume, so onInit can run many times and rebuild
        // the adapter each time.
        current = -1
        presenter.getFineCourseDetail(id)
    }

    override fun onPause() {
        super.onPause()
        // Only an opened video is paused and reported; with none open nothing is sent.
        if (videoBean != null) {
            vv_player.pause()
            trackPlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        vv_player.release()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_share -> {
                // Share link is WEB_HOST plus "/course/free/" plus the course id, with the current
                // analytics properties as a JSON string.
                presenter.share(this, BaseWebView.WEB_HOST + "/course/free/" + id, properties.toString())
            }
            R.id.iv_collect -> {
                // In landscape without a login the screen is turned to portrait first, then
                // collect runs.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !UserEntity.isLogin()) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                collect()
            }
            R.id.iv_play_center -> {
                bean?.let { bean ->
                    bean.videos?.getOrNull(0)?.let { videosBean ->
                        current = 0
                        (supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_content}:0") as? VideoListFragment)?.notifyItemChanged()
                        play(videosBean)
                    }
                }
            }
            R.id.tv_buy, R.id.tv_buy_now -> {
                toBuy()
            }
            R.id.tv_login -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            R.id.iv_service -> {
                CustomerServiceUtil.connectService(this)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @LoginNeed
    fun toBuy() {
        val userInfo = UserEntity.getInstance().getUserInfo()
        // Accounts with this role id get a toast instead of the order screen; a null userInfo goes
        // to the order screen.
        if (userInfo?.roleId == "10005245") {
            toast("当前账号暂不支持购买")
        } else {
            startActivity(Intent(this@CostCourseDetailActivity, CourseOrderActivity::class.java).putExtra("courseId", id))
        }
    }

    override fun play(bean: CourseDetailBean.DataBean.VideosBean) {
        iv_play_center.visibility = View.GONE
        // The play button is hidden even when the same video is chosen again, and nothing else
        // changes in that case.
        if (videoBean == bean) return
        //开放播放
        if (this.bean?.costType == 1) {
            iv_video_cover.visibility = View.INVISIBLE
            ll_preview.visibility = View.GONE
            // The previous video's report is sent before videoBean is replaced, so it carries the
            // old video's id and play time.
            if (videoBean != null) trackPlayer()
            vv_player.open(bean.videoUrl ?: "", bean.videoName ?: "")
            videoBean = bean
            track("course_detail_click", "播放")
        }
        //能播放，调起播放器
        else if (bean.isPreView == 1 || purchased == 1) {
            iv_video_cover.visibility = View.INVISIBLE
            ll_buy.visibility = View.GONE
            if (videoBean != null) trackPlayer()
            vv_player.open(bean.videoUrl ?: "", bean.videoName ?: "")
            videoBean = bean
            track("course_detail_click", "播放")
        }
        //不能播放，显示购买界面
        else {
            iv_video_cover.visibility = View.VISIBLE
            Glide.with(this).load(bean.videoImage).into(iv_video_cover)
            ll_buy.visibility = View.VISIBLE
            if (videoBean != null) {
                trackPlayer()
                track("course_detail_click", "暂停")
            }
            vv_player.stop()
            // Clearing videoBean lets a later play of an allowed video open it, and stops onPause
            // from reporting.
            videoBean = null
        }
        // The list, comments topic and video intro follow the chosen video in every branch,
        // including the blocked one.
        videoListFragment.notifyItemChanged()
        switchVideoId(bean.videoId)
        videoDetailFragment.content = bean.videoIntro
    }

    @LoginNeed
    private fun collect() {
        // The selected state is set by collectState from the presenter, so it decides whether this
        // is a cancel or a new collect.
        if (iv_collect.isSelected) {
            presenter.cancelCollect(id)
        } else {
            presenter.collect(id)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            iv_share.visibility = shareVisible
            iv_back.visibility = View.VISIBLE
        } else {
            // Visibility is saved before hiding, so a button that was GONE stays GONE after
            // returning to portrait.
            shareVisible = iv_share.visibility
            iv_share.visibility = View.GONE
            iv_back.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // In landscape back only turns the screen to portrait; a second back in portrait leaves
        // the screen.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun toast(s: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showShareButton() {
        iv_share.visibility = View.VISIBLE
    }

    override fun collectState(state: Boolean) {
        iv_collect.isSelected = state
    }

    override fun onInit(bean: CourseDetailBean.DataBean?) {
        v_handler?.none()
        // A null bean counts as not purchased.
        purchased = bean?.purchased ?: 0
        courseDetailFragment.content = bean?.courseIntro
        // A null result keeps the previous course, so the tabs and pricing below may still use
        // data from an earlier load.
        if (bean != null) this.bean = bean
        if (bean != null && !bean.videos.isNullOrEmpty()) {
            // this.bean is set above whenever a course is loaded, even one without videos, and
            // that value also decides the adapter choice below.
            bean.videos?.getOrNull(0)?.let { videosBean ->
                this.bean = bean
                Glide.with(this).load(videosBean.videoImage).into(iv_video_cover)
                switchVideoId(videosBean.videoId)
                videoDetailFragment.content = videosBean.videoIntro
                if (bean.costType != 1) {
                    //能播放，显示播放按钮
                    if (videosBean.isPreView == 1 || purchased == 1) {
                        ll_buy.visibility = View.GONE
                        iv_play_center.visibility = View.VISIBLE
                    }
                    //不能播放，显示购买界面
                    else {
                        iv_play_center.visibility = View.GONE
                        ll_buy.visibility = View.VISIBLE
                    }
                } else {
                    ll_preview.visibility = View.GONE
                    iv_play_center.visibility = View.VISIBLE
                }

            }

        }
        //showVideoIntro 为 true 时额外显示视频简介页
        if (this.bean != null && this.bean?.showVideoIntro == true) {
            // With showVideoIntro the video intro page is a third tab; the comment fragment is
            // last in both layouts.
            vp_content.adapter =
                CourseDetailAdapter(supportFragmentManager, arrayOf(videoListFragment, courseDetailFragment, videoDetailFragment, customCommentFragment))
        } else {
            vp_content.adapter =
                CourseDetailAdapter(supportFragmentManager, arrayOf(videoListFragment, courseDetailFragment, customCommentFragment))
        }
        if (commentId.isNotEmpty()) {
            // Asking for the position equal to the page count puts the pager on its last page, the
            // comment tab, when a comment id was passed in.
            vp_content.currentItem = vp_content.adapter?.count ?: 0
        }
        bean?.discountEndTime?.let { discountEndTime ->
            cdv.setTime(discountEndTime) {}
        }
        // Purchased or open courses hide the whole price row; the rest show either a discount or
        // the cost price.
        if (bean?.purchased == 1 || bean?.costType == 1) {
            rl_price.visibility = View.GONE
        } else {
            rl_price.visibility = View.VISIBLE
            try {
                val currentTime = System.currentTimeMillis()
                // The discount shows only strictly inside its window: with start before now and
                // end after now the discount price shows over the struck-through cost price.
                if (Util.getDateFormat2().parse(bean?.discountStartTime).time < currentTime
                    && Util.getDateFormat2().parse(bean?.discountEndTime).time > currentTime
                ) {
                    cdv_layout.visibility = View.VISIBLE
                    tv_price?.text = bean?.discountPrice.toPriceFormat()
                    tv_origin_price?.text = bean?.costPrice.toPriceFormat()
                } else {
                    cdv_layout.visibility = View.GONE
                    tv_price?.text = bean?.costPrice.toPriceFormat()
                    tv_origin_price?.text = ""
                }
            } catch (e: Exception) {
                // A missing or unparsable discount time ends up here and shows the plain cost
                // price without a countdown row.
                cdv_layout.visibility = View.GONE
                tv_price?.text = bean?.costPrice.toPriceFormat()
                tv_origin_price?.text = ""
            }
        }
        setProperties()
        track("course_detail_view")
    }

    override fun onError() {
        v_handler.error()
    }

    override fun onLoad() {
        v_handler?.load()
    }

    override fun onHandler(state: Int) {
        presenter.getFineCourseDetail(id)
    }

    private fun switchVideoId(videoId: String?) {
        customCommentFragment.setTopicId(videoId)
    }

    override fun getCustomData(): String {
        // Returns a key-value fragment without braces, e.g. "courseId":"42" for id 42.
        return "\"courseId\":\"$id\""
    }

    private fun setProperties() {
        properties.put("course_type", "课程")
        properties.put("course_id", bean?.courseId)
        properties.put("course_name", bean?.courseName)
        array = JSONArray()
        // One entry per video in list order, with an empty string for a missing teacher id;
        // repeats are kept.
        bean?.videos?.forEach {
            array?.put(it.videoTeachId ?: "")
        }
        properties.put("teacher_id", array)
        properties.put("course_original_price", bean?.costPrice)
        properties.put("course_discount_price", bean?.discountPrice)
    }

    private fun track(name: String, type: String? = null) {
        // Without a type the leftover click_type is removed and teacher_id goes back to every
        // video's teacher; with a type it names only the open video's teacher.
        if (type.isNullOrEmpty()) {
            properties.remove("click_type")
            properties.put("teacher_id", array)
        } else {
            properties.put("click_type", type)
            properties.put("teacher_id", JSONArray(listOf(videoBean?.videoTeachId ?: "")))
        }
        TrackModel.sTrack(name, properties)
    }

    private fun trackPlayer() {
        val json = JSONObject()
        // The properties are copied, so the video fields added below never stay in the shared
        // properties object.
        for (key in properties.keys()) {
            val value = properties.opt(key)
            if (value != null) json.put(key, value)
        }
        json.put("video_id", videoBean?.videoId)
        json.put("video_name", videoBean?.videoName)
        // Duration and position are divided by 1000 with truncation, so 61500 is sent as 61.
        json.put("video_time", vv_player.getDuration() / 1000)
        json.put("progress_time", vv_player.getCurrentPosition() / 1000)
        // 3: 就绪状态
        if (playWhenReady && playbackState == Player.STATE_READY) {
            // Adds the time of a still-running stretch: playing since 40000 ms and reported at
            // 52999 ms adds 12 seconds.
            playTime += ((System.currentTimeMillis() - playStartTime) / 1000).toInt()
            playStartTime = 0
        }
        json.put("play_time", playTime)
        json.put("teacher_id", JSONArray(listOf(videoBean?.videoTeachId ?: "")))
        TrackModel.sTrack("course_video_play", json)
        presenter.updateCourseVideoViewRecord(id, videoBean?.videoId, vv_player.getCurrentPosition() / 1000, playTime.toLong())
        // The counter is cleared after each report, so each report holds only the time since the
        // previous one.
        playTime = 0
    }

    override fun onPreViewEnd() {
        if (bean?.costType == 1) {
            //开放阶段结束
            if (!UserEntity.isLogin()) {
                // Open courses only stop users who are not logged in, showing the preview overlay.
                ll_preview.visibility = View.VISIBLE
                vv_player.pause()
                track("course_detail_click", "暂停")
            }
        } else {
            // A logged-in user keeps watching a purchased course or a preview video; otherwise the
            // buy panel covers the paused player.
            if (UserEntity.isLogin() && (bean?.purchased == 1 || videoBean?.isPreView == 1)) return
            ll_buy.visibility = View.VISIBLE
            vv_player.pause()
            track("course_detail_click", "暂停")
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Start time is taken before the check below, so a playing-to-playing report adds about
        // zero seconds.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            playStartTime = System.currentTimeMillis()
        }
        // Time is added only when the previous state was playing; playing from 10000 ms and
        // pausing at 25000 ms adds 15.
        if (this.playWhenReady && this.playbackState == Player.STATE_READY && playStartTime != 0L) {
            playTime += ((System.currentTimeMillis() - playStartTime) / 1000).toInt()
        }
        // The new state is stored last because the check above needs the previous one.
        this.playWhenReady = playWhenReady
        this.playbackState = playbackState
        videoListFragment.notifyItemChanged()
    }

    override fun onVideoReplay() {
        track("course_detail_click", "播放")
    }

    override fun onVideoPlay() {
        track("course_detail_click", "播放")
    }

    override fun onVideoRPause() {
        track("course_detail_click", "暂停")
    }
}
