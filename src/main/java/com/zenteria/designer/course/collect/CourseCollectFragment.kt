/*
 * Shows the user's collected courses in a two-column grid whose adapter is the injected presenter,
 * with paging driven by the recycler's load-more callback. Loading starts on the first resume. A
 * login or collection-update event sets needRefresh and reloads from page 1, at once if the
 * fragment is resumed and otherwise at the next onResume. HandlerView shows the loading, error and
 * empty states, and its taps retry or open the main screen.
 */
package com.zenteria.designer.course.collect

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.CourseCollectUpdatedEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.viewholder.CourseHolder
import com.zenteria.designer.course.viewholder.LiveCourseHolder

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_course_collect.*

// 课程-收藏的课程
class CourseCollectFragment : Fragment(), CourseCollectContract.View, OnLoadMoreListener, HandlerView.HandlerListener {
    @Inject
    lateinit var presenter: CourseCollectPresenter

    // Set by bus events and cleared by refresh, so a pending reload runs once on the next
    // onResume.
    private var needRefresh = false
    private var pageNum = 1
    // Flips to true on the first resume only, so the first load runs once per instance.
    private val isInit = AtomicBoolean(false)

    init {
        // Injection runs in the constructor, so presenter exists before any lifecycle callback;
        // the module receives this fragment as the view.
        DaggerCourseCollectContract_Components.builder()
                .courseCollectModule(CourseCollectModule(this))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A login reloads from page 1 straight away if resumed; otherwise onResume does it.
        RxBus.getInstance().toObservable(this, LoginEvent::class.java)
                .subscribe {
                    needRefresh = true
                    if (isResumed) {
                        refresh()
                    }
                }
        RxBus.getInstance().toObservable(this, CourseCollectUpdatedEvent::class.java)
                .subscribe {
                    needRefresh = true
                    if (isResumed) {
                        refresh()
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_course_collect, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The presenter sets each row's span, so a row can fill one or both of the two
                // columns.
                return presenter.getSpanSize(position)
            }
        }
        recycler_view.layoutManager = layoutManager
        recycler_view.adapter = presenter
        recycler_view.mLoadMoreListener = this
        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildViewHolder(view) is CourseHolder) {
                    // Grid items alternate by adapter position: even positions get 16dp on the
                    // left edge and odd positions get it on the right, with 6dp toward the other
                    // column. Position 0, for example, gets 16 on the left and 6 on the right.
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.set(16.dp, 6.dp, 6.dp, 6.dp)
                    } else {
                        outRect.set(6.dp, 6.dp, 16.dp, 6.dp)
                    }
                } else if (parent.getChildViewHolder(view) is LiveCourseHolder) {
                    // Live rows get only horizontal margins; any other row type gets none.
                    outRect.set(16.dp, 0, 16.dp, 0)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        })

        v_handler.setHandlerListener(this)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        if (isInit.compareAndSet(false, true) || needRefresh) {
            refresh()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    private fun refresh() {
        pageNum = 1
        needRefresh = false
        // Load-more is re-enabled because noMore may have turned it off for the previous list.
        recycler_view.mLoadMoreEnable = true
        presenter.getCollectResult("", pageNum)
    }

    override fun onLoadMore() {
        // Pre-increments, so after the first page the next call asks for page 2.
        presenter.getCollectResult("", ++pageNum)
    }

    override fun noMore() {
        // The null-safe calls here and below skip the update when the fragment has no view.
        recycler_view?.mLoadMoreEnable = false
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

    override fun onHandler(state: Int) {
        when (state) {
            // On error, a tap retries from page 1; on empty, it opens the main route with tab 6.
            HandlerView.STATE_ERROR -> {
                refresh()
            }
            HandlerView.STATE_EMPTY -> {
                ARouter.getInstance()
                        .build("/app/main")
                        .withInt("tab", 6)
                        .navigation(context)
            }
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
