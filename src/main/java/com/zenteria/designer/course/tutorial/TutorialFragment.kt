/*
 * Shows a tutorial list with two text tabs, which choose between the image-course request and the
 * FAQ request. The presenter also acts as the RecyclerView adapter, so it renders whatever results
 * come back. Dagger injects the presenter when the fragment is constructed, and the first resume
 * starts the first load. An error state in the handler view retries the request for the selected
 * tab. Clicks, resumes, pauses and visibility changes are reported to the tracking helpers.
 */
package com.zenteria.designer.course.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.track.TrackAspect

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_course_tutorial.*

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class TutorialFragment : Fragment(), TutorialContract.View, View.OnClickListener, HandlerView.HandlerListener {

    /**
     * A static join point holding onClick's signature, built once and passed with each click to
     * TrackAspect so the aspect knows which method ran.
     */
    companion object {
        // join point describing onClick, handed to the tracking aspect
        private val onClickJoinPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("TutorialFragment.kt", TutorialFragment::class.java)
            onClickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick", "com.zenteria.designer.course.tutorial.TutorialFragment",
                    "android.view.View", "v", "", "void"
                ),
                55
            )
        }
    }

    @Inject
    lateinit var presenter: TutorialPresenter

    /**
     * Lets only the first onResume load data, so later resumes keep the list already shown.
     */
    private val isInit = AtomicBoolean(false)

    /**
     * Injection runs at construction, so presenter is set before any lifecycle callback.
     * TutorialModule receives this fragment as the view.
     */
    init {
        val component = DaggerTutorialContract_Components.builder()
            .tutorialModule(TutorialModule(this))
            .build()
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_course_tutorial, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The presenter doubles as the adapter, so it fills the list directly.
        recycler_view.adapter = presenter
        v_handler.setHandlerListener(this)
        tv_day1.setOnClickListener(this)
        tv_day2.setOnClickListener(this)
        //默认选中第一个
        tv_day1.isSelected = true
        // Records module 6, the same value the first tab sets in onClick, because that tab starts
        // out selected.
        BaseApplication.setModleId(6)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onClick(v: View?) {
        // Tracking runs before the tab switch, for every click, including ids that are not one of
        // the two tabs.
        TrackAspect.aspectOf().doTrack(Factory.makeJP(onClickJoinPoint, this, this, v))
        when (v?.id) {
            R.id.tv_day1 -> {
                tv_day1.isSelected = true
                tv_day2.isSelected = false
                presenter.getImgCourse()
                BaseApplication.setModleId(6)
            }
            R.id.tv_day2 -> {
                tv_day1.isSelected = false
                tv_day2.isSelected = true
                presenter.getImgCourseFaq()
                BaseApplication.setModleId(4)
            }
            else -> {
                // ignore
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet flips false to true only once, so resume, pause and resume again loads
        // just once.
        if (isInit.compareAndSet(false, true)) {
            refresh()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    fun refresh() {
        // The first tab's selected flag is the only record of which tab is current, so this fetch
        // follows whichever tab onClick last marked.
        if (tv_day1.isSelected) {
            presenter.getImgCourse()
        } else {
            presenter.getImgCourseFaq()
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

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the error state retries, and other handler states are ignored.
     */
    override fun onHandler(state: Int) {
        if (state == HandlerView.STATE_ERROR) {
            refresh()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
