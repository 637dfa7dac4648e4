/*
 * Shows a course's videos in a RecyclerView whose adapter is the injected VideoListPresenter.
 * Dagger fills the presenter at construction, before any lifecycle call, so every callback can use
 * it. The data arrives only through onAdapterChanged, which pulls the videos from the hosting
 * course-detail screen and hands them to the presenter's refresh. The remaining lifecycle
 * overrides forward events to Sensors Analytics autotracking.
 */
package com.zenteria.designer.course.detail.course.video

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.course.R
import com.zenteria.designer.course.detail.CostCourseDetailActivity
import com.zenteria.designer.course.detail.course.CourseDetailContract

import javax.inject.Inject

class VideoListFragment : Fragment(), VideoListContract.View, ViewPager.OnAdapterChangeListener {

    /**
     * Read from arguments in onCreate, so reading it earlier throws.
     */
    lateinit var courseId: String

    @Inject
    lateinit var presenter: VideoListPresenter

    /**
     * Injecting here rather than in onAttach makes presenter ready even when the system recreates
     * the fragment; VideoListModule receives this fragment as the view.
     */
    init {
        DaggerVideoListContract_Components.builder().appComponent(BaseApplication.instance.appComponent)
                .videoListModule(VideoListModule(this)).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key leave courseId as an empty string rather than
        // failing.
        courseId = arguments?.getString("courseId") ?: ""
        // Only on re-creation after state loss: the system rebuilds this fragment, so the
        // activity's videoListFragment reference is pointed at the new instance.
        if (savedInstanceState != null) {
            val activity = requireActivity()
            if (activity is CostCourseDetailActivity) {
                activity.videoListFragment = this
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses an already created view instead of inflating again, so the list and its adapter
        // survive view re-creation.
        return if (view == null) inflater.inflate(R.layout.fragment_course_list_video, container, false) else view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter = presenter
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
                .addItemDecoration(
                        object : RecyclerView.ItemDecoration() {
                            // Only the last adapter position gets spacing: with 5 items, position
                            // 4 gets a 60 dp bottom inset and positions 0 to 3 get none.
                            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                //最后一个item加bottom
                                if (parent.getChildAdapterPosition(view) == presenter.itemCount - 1) {
                                    outRect.set(0, 0, 0, 60.dp)
                                } else {
                                    outRect.set(0, 0, 0, 0)
                                }
                            }
                        }
                )
        // Must run after the view is set up so autotracking sees the finished view.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Despite the name, rebinds every row, not one item.
     */
    fun notifyItemChanged() {
        presenter.notifyDataSetChanged()
    }

    /**
     * Runs whenever the hosting ViewPager swaps adapters; the list reloads only if the pager's
     * context implements CourseDetailContract.View, and a null bean passes a null list, which
     * refresh turns into an empty list.
     */
    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        (viewPager.context as? CourseDetailContract.View)?.apply {
            presenter.refresh(bean?.videos)
        }
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
