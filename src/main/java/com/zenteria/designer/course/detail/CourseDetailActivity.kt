/*
 * Shows one course: it fetches the course detail through an injected presenter, shows a cover and
 * video player, and hosts tabbed fragments for the video list, intro texts and comments. onCreate
 * reads the intent extras, injects the presenter, hands the course id to the fragments and
 * requests the detail. The presenter then calls back onLoad, onInit or onError, and onInit stores
 * the first result, builds the pager adapter and records a view event. The properties JSON filled
 * by setProperties is shared by share, track and trackPlayer. videoBean holds the current video,
 * so each switch can report the previous video's playback before replacing it.
 */
package com.zenteria.designer.course.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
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
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.bean.CourseDetailBean.DataBean
import com.zenteria.designer.common.bean.CourseDetailBean.DataBean.VideosBean
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.userinfo.UserEntity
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
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_detail_course.*
import org.json.JSONArray
import org.json.JSONObject

class CourseDetailActivity : AppCompatActivity(), CourseDetailContract.View, HandlerView.HandlerListener,
    ICustomTrack, VideoView.PlayListener {

    /**
     * Course id from the intent, or an empty string when the extra is missing; it is passed to
     * every fragment and presenter call.
     */
    var id: String = ""
    /**
     * When not empty, onInit opens the last tab (comments) after building the adapter.
     */
    var commentId: String = ""

    /**
     * Set only by the first onInit that has a first video. Later onInit calls keep it, and its
     * null state tells a first load from a reload.
     */
    override var bean: DataBean? = null
    lateinit var customCommentFragment: CustomCommentFragment
    override var playWhenReady = false

    @Inject
    lateinit var presenter: CourseDetailContract.Presenter

    /**
     * Index of the playing video; -1 until the centre play button sets it to 0.
     */
    override var current = -1
    override var playbackState = Player.STATE_IDLE

    /**
     * Analytics payload shared across share, view, click and playback events; track and share
     * overwrite its teacher_id key in turn.
     */
    private val properties = JSONObject()
    /**
     * Teacher ids of all the course's videos, rebuilt by setProperties.
     */
    private var array: JSONArray? = null
    /**
     * Video currently opened in the player; null until the first play call.
     */
    private var videoBean: VideosBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_course)

        id = intent.getStringExtra("id").orEmpty()
        commentId = intent.getStringExtra("commentId").orEmpty()

        // Injection must finish before the presenter is used by the login subscription or the
        // request below.
        DaggerCourseDetailContract_Components.builder()
            .appComponent(BaseApplication.instance.appComponent)
            .courseDetailModule(CourseDetailModule(this))
            .build()
            .inject(this)

        // The course id is written only if the fragment already has an arguments bundle; with null
        // arguments nothing is stored.
        videoListFragment.arguments?.run {
            putString("courseId", id)
        }
        videoDetailFragment.arguments?.run {
            putString("courseId", id)
        }
        courseDetailFragment.arguments?.run {
            putString("courseId", id)
        }
        customCommentFragment = CustomCommentFragment.courseInstance(
            id,
            5,
            1,
            commentId,
            intent.getStringExtra("topicId")
        )


        v_handler.setHandlerListener(this)
        tl_title.setupWithViewPager(vp_content)
        tl_title.applySelectStyle()

        // Lets these two fragments react when onInit sets or replaces the pager adapter.
        vp_content.addOnAdapterChangeListener(videoListFragment)
        vp_content.addOnAdapterChangeListener(courseDetailFragment)

        //监听
        vv_player.playListener = this

        // Each login event re-requests the detail, so onInit runs again and can resume playback;
        // errors from the stream are ignored.
        RxBus.instance
            .toObservable(this, LoginEvent::class.java)
            .subscribe(
                {
                    presenter.getFineCourseDetail(id)
                },
                {}
            )

        presenter.getFineCourseDetail(id)
    }

    override fun onPause() {
        super.onPause()
        vv_player.pause()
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
                // Restores the full teacher list, because a click event may have left only the
                // current video's teacher there.
                properties.put("teacher_id", array)
                presenter.share(
                    this,
                    "${BaseWebView.WEB_HOST}/course/free/$id",
                    "$properties"
                )
            }
            R.id.iv_collect -> {
                // A logged-out user in landscape is first turned to portrait, since collect is
                // marked as needing login.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    && !UserEntity.isLogin()
                ) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                collect()
            }
            R.id.iv_play_center -> {
                // Plays the first video only when the detail and its video list are loaded.
                bean?.videos?.get(0)?.run {
                    current = 0
                    // The tag follows FragmentPagerAdapter's naming
                    // "android:switcher:<pagerId>:<position>", so position 0 finds the video list,
                    // which then refreshes its highlighted item.
                    val findFragmentByTag =
                        supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_content}:0")
                    if (findFragmentByTag is VideoListFragment) {
                        findFragmentByTag.notifyItemChanged()
                    }
                    play(this)
                }
            }

            R.id.tv_login -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun play(bean: VideosBean) {
        iv_video_cover.visibility = View.INVISIBLE
        iv_play_center.visibility = View.GONE
        ll_preview.visibility = View.GONE
        // Points the comment fragment at this video's id, so its comments follow the video.
        switchVideoId(bean.videoId)
        videoDetailFragment.content = bean.videoIntro
        // The previous video's play event is sent before videoBean and the player change, because
        // trackPlayer reads both.
        if (videoBean != null) {
            trackPlayer()
        }
        videoBean = bean
        vv_player.open(
            bean.videoUrl.orEmpty(),
            bean.videoName.orEmpty()
        )
    }

    @LoginNeed
    private fun collect() {
        // The icon's selected state decides the request; the presenter then reports the new state
        // through collectState.
        if (iv_collect.isSelected) {
            presenter.cancelCollect(id)
        } else {
            presenter.collect(id)
        }

    }

    /**
     * Share button visibility saved when turning to landscape and restored in portrait. It starts
     * invisible because the presenter may never call showShareButton.
     */
    private var shareVisible = View.INVISIBLE
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //显示触摸的组件
            iv_share.visibility = shareVisible
            iv_back.visibility = View.VISIBLE
        } else {
            shareVisible = iv_share.visibility
            iv_share.visibility = View.INVISIBLE
            iv_back.visibility = View.GONE
        }
    }

    /**
     * In landscape, back only returns to portrait; a second back leaves the screen.
     */
    override fun onBackPressed() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showShareButton() {
        iv_share?.visibility = View.VISIBLE
    }

    override fun collectState(isSelected: Boolean) {
        iv_collect.isSelected = isSelected
    }

    /**
     * On the first result, shows the first video's cover and intro without playing. On later
     * results, such as after login, it hides the preview overlay and resumes the player for a
     * logged-in user.
     */
    override fun onInit(bean: DataBean?) {
        v_handler?.none()
        bean?.run {
            val currentVideo = this@run.videos?.get(0)
            currentVideo?.run {
                if (this@CourseDetailActivity.bean == null) {
                    this@CourseDetailActivity.bean = bean
                    Glide.with(this@CourseDetailActivity)
                        .load(videoImage)
                        .into(iv_video_cover)
                    switchVideoId(videoId)
                    videoDetailFragment.content = videoIntro
                } else {
                    if (UserEntity.isLogin()) {
                        ll_preview.visibility = View.GONE
                        vv_player.play()
                    }
                }
            }
        }

        courseDetailFragment.content = bean?.courseIntro
        // The video intro tab is added only when the stored detail allows it. That gives four tabs
        // instead of three, with comments always last.
        if (this.bean?.showVideoIntro == true) {
            vp_content.adapter = CourseDetailAdapter(
                supportFragmentManager, arrayOf(
                    videoListFragment,
                    courseDetailFragment,
                    videoDetailFragment,
                    customCommentFragment
                )
            )
        } else {
            vp_content.adapter = CourseDetailAdapter(
                supportFragmentManager, arrayOf(
                    videoListFragment,
                    courseDetailFragment,
                    customCommentFragment
                )
            )
        }
        if (commentId.isNotEmpty()) {
            // ViewPager clamps an index past the end to the last page, so with 4 tabs index 4
            // opens page 3, the comments.
            vp_content.setCurrentItem(vp_content.adapter?.count ?: 0)
        }
        // properties must be filled before the view event reads it.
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
        // Any state reported by the handler view retries the request.
        presenter.getFineCourseDetail(id)
    }

    private fun switchVideoId(videoId: String?) {
        customCommentFragment.setTopicId(videoId)
    }

    var videoListFragment = VideoListFragment()
    var videoDetailFragment = VideoDetailFragment()
    var courseDetailFragment = CourseDetailFragment()

    /**
     * Gives a JSON member without braces; for id "abc" it yields "courseId":"abc".
     */
    override fun getCustomData(): String = "\"courseId\":\"$id\""

    private fun setProperties() {
        // Local snapshot of the mutable property, so the null checks below read one value.
        val bean = bean
        properties.put("course_type", "课程")
        properties.put("course_id", bean?.courseId)
        properties.put("course_name", bean?.courseName)
        // One entry per video, so repeated teachers are kept repeated.
        array = JSONArray()
        bean?.videos?.forEach {
            array?.put(it.videoTeachId)
        }
        properties.put("teacher_id", array)
        properties.put("course_original_price", bean?.costPrice)
        properties.put("course_discount_price", bean?.discountPrice)
    }

    /**
     * With no click type, click_type is removed and all teachers are restored. With one, only the
     * current video's teacher is sent.
     */
    private fun track(clickName: String, clickType: String? = null) {
        if (clickType.isNullOrEmpty()) {
            properties.remove("click_type")
            properties.put("teacher_id", array)
        } else {
            properties.put("click_type", clickType)
            properties.put("teacher_id", JSONArray(arrayListOf(videoBean?.videoTeachId)))
        }
        TrackModel.sTrack(clickName, properties)
    }

    private fun trackPlayer() {
        // Copies the shared properties into a fresh object, so the video fields added below never
        // leak into other events; keys with null values are skipped.
        val parmas = JSONObject()
        properties.keys().forEach {
            properties.opt(it)?.run {
                parmas.put(it, this)
            }
        }
        parmas.put("video_id", videoBean?.videoId)
        parmas.put("video_name", videoBean?.videoName)
        // Player times are in milliseconds, and integer division gives whole seconds, e.g. 95500
        // becomes 95.
        parmas.put("video_time", vv_player.getDuration() / 1000)
        parmas.put("progress_time", vv_player.getCurrentPosition() / 1000)
        parmas.put("play_time", vv_player.getCurrentPosition() / 1000)

        parmas.put("teacher_id", JSONArray(arrayListOf(videoBean?.videoTeachId)))
        TrackModel.sTrack("course_video_play", parmas)
    }

    /**
     * Logged-out users are stopped at the preview end and shown the overlay; logged-in users keep
     * playing.
     */
    override fun onPreViewEnd() {
        if (!UserEntity.isLogin()) {
            ll_preview.visibility = View.VISIBLE
            vv_player.pause()
        }
    }

    /**
     * Every player state change sends a click event, labelled play when playWhenReady is true and
     * pause otherwise, whatever the playback state.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playWhenReady) {
            track("course_detail_click", "播放")
        } else {
            track("course_detail_click", "暂停")
        }
    }
}
