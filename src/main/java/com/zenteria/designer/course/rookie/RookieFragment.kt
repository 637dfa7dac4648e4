/*
 * Shows the beginner course screen: a video player with a cover, four day tabs and a list whose
 * adapter is the injected presenter. Construction injects the presenter and subscribes to RxBus,
 * so any CourseBean posted there opens its video. onViewCreated wires the listeners and requests
 * data only once. The inflated root is cached and detached from its old parent so it can be
 * returned again. Day tabs pause playback and refresh the presenter for that day, and onInit
 * stores the course and shows its cover. Loading, empty and error states go to the handler view,
 * whose callback reloads.
 */
package com.zenteria.designer.course.rookie

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.RookieResultBean.DataBean.CourseBean
import com.zenteria.designer.course.viewholder.RookieHolder

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_course_rookie.*

class RookieFragment : Fragment(), RookieContract.View, View.OnClickListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: RookiePresenter

    private var root: View? = null

    // Course last given to onInit; the play button reads its video url and name.
    private var bean: CourseBean? = null

    // Set after the first onViewCreated, so a recreated view reuses the cached root without adding
    // listeners again or fetching again.
    private var isInit: Boolean = false

    init {

        // The component builds RookieModule with this fragment as the view, and the module then
        // provides the presenter together with its model.
        DaggerRookieContract_Components.builder().rookieModule(RookieModule(this)).build().inject(this)

        // A posted course with a video url hides the cover and the play button and opens that url;
        // a course without a url is ignored.
        RxBus.getInstance().toObservable(this, CourseBean::class.java).subscribe({
            val videoUrl = it.videoUrl
            if (videoUrl != null) {
                iv_video_cover.visibility = View.GONE
                iv_play_center.visibility = View.GONE
                video_view.open(videoUrl, it.videoName.toString())
            }

        }, {})
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (root == null)
            // Inflated only on the first call and returned on every later call.
            root = inflater.inflate(R.layout.fragment_course_rookie, null)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit) {
            recycler_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recycler_view.adapter = presenter
            tv_day1.setOnClickListener(this)
            tv_day2.setOnClickListener(this)
            tv_day3.setOnClickListener(this)
            tv_day4.setOnClickListener(this)
            iv_play_center.setOnClickListener(this)
            tv_day1.isSelected = true
            v_handler.setHandlerListener(this)
            presenter.getResult()
            isInit = true
        }
    }

    override fun onPause() {
        super.onPause()
        video_view.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A cached root that is still attached to the previous container must be removed, because
        // returning a view that already has a parent from onCreateView makes adding it fail.
        if (root?.parent is ViewGroup) {
            val parent = root?.parent as ViewGroup
            parent.removeView(root)
        }
    }

    // Each day tab selects only itself, pauses the video and refreshes the presenter with its day
    // number, 1 to 4.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_day1 -> {
                tv_day1.isSelected = true
                tv_day2.isSelected = false
                tv_day3.isSelected = false
                tv_day4.isSelected = false
                video_view.pause()
                presenter.refresh(1)
            }
            R.id.tv_day2 -> {
                tv_day1.isSelected = false
                tv_day2.isSelected = true
                tv_day3.isSelected = false
                tv_day4.isSelected = false
                video_view.pause()
                presenter.refresh(2)
            }
            R.id.tv_day3 -> {
                tv_day1.isSelected = false
                tv_day2.isSelected = false
                tv_day3.isSelected = true
                tv_day4.isSelected = false
                video_view.pause()
                presenter.refresh(3)
            }
            R.id.tv_day4 -> {
                tv_day1.isSelected = false
                tv_day2.isSelected = false
                tv_day3.isSelected = false
                tv_day4.isSelected = true
                video_view.pause()
                presenter.refresh(4)
            }
            R.id.iv_play_center -> {
                val videoUrl = bean?.videoUrl
                if (videoUrl != null) {
                    iv_video_cover.visibility = View.GONE
                    iv_play_center.visibility = View.GONE
                    video_view.open(videoUrl, bean?.videoName.toString())
                    // Sets RookieHolder.current to 0 and redraws item 0 through the presenter,
                    // which also serves as the adapter.
                    RookieHolder.current = 0
                    presenter.notifyItemChanged(0)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait shows top_layout and landscape hides it; any other orientation leaves it as it
        // is.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            top_layout.visibility = View.VISIBLE
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            top_layout.visibility = View.GONE
        }
    }

    override fun onInit(bean: CourseBean) {
        this.bean = bean
        // Each new course makes the cover and the play button visible again, then loads videoImage
        // into the cover with Glide when it is present.
        iv_video_cover?.visibility = View.VISIBLE
        iv_play_center?.visibility = View.VISIBLE
        val videoImage = this.bean?.videoImage
        if (videoImage != null) {
            iv_video_cover?.let { Glide.with(this).load(videoImage).into(it) }
        }
    }

    override fun loading() {
        v_handler?.load()
    }

    override fun dismiss() {
        v_handler?.none()
    }

    override fun error() {
        v_handler?.error()
    }

    override fun empty() {
        v_handler?.empty()
    }

    override fun toast(message: String) {}

    // Every state from the handler view leads to a new getResult, whatever its value.
    override fun onHandler(state: Int) {
        presenter.getResult()
    }
}
