/*
 * Shows collected courses in a two-column grid, with the presenter acting as the adapter and this
 * fragment as the view it reports back to. Search keywords, login events and collection-change
 * events arrive over RxBus. Each one either refreshes at once while the fragment is resumed, or
 * leaves a marker that onResume checks. refresh restarts from page 1, and the list's load-more
 * callback asks for the following pages. A state view covers the loading, empty and error states,
 * and tapping it either retries or opens another screen.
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
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.CourseCollectUpdatedEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.viewholder.CourseHolder
import com.zenteria.designer.course.viewholder.LiveCourseHolder

import kotlinx.android.synthetic.main.fragment_course_collect_search.*

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class CourseCollectSearchFragment : Fragment(), CourseCollectContract.View, OnLoadMoreListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: CourseCollectPresenter
    /**
     * isInit records whether the first load has run, lastSearch holds the keyword of the latest
     * refresh, and needRefresh marks a pending reload.
     */
    private val isInit = AtomicBoolean(false)
    private var pageNum = 1
    private var lastSearch = ""
    private var needRefresh = false
    private var keyword = ""

    init {
        // Injection runs at construction, so the presenter exists before any lifecycle callback
        // uses it.
        DaggerCourseCollectContract_Components.builder().courseCollectModule(CourseCollectModule(this)).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new keyword refreshes only while the fragment is resumed; otherwise onResume sees that
        // it differs from lastSearch and refreshes then.
        RxBus.getInstance().toObservable(this, SearchBean::class.java).subscribe {
            keyword = it.keyword
            if (isResumed) refresh()
        }

        RxBus.getInstance().toObservable(this, LoginEvent::class.java).subscribe {
            // The flag is set first, so a fragment that is not resumed still reloads on its next
            // resume.
            needRefresh = true
            if (isResumed) {
                refresh()
            }
        }

        RxBus.getInstance().toObservable(this, CourseCollectUpdatedEvent::class.java).subscribe {
            needRefresh = true
            if (isResumed) {
                refresh()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_course_collect_search, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = presenter.getSpanSize(position)
        }
        recycler_view.setLayoutManager(layoutManager)
        recycler_view.adapter = presenter
        recycler_view.mLoadMoreListener = this
        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildViewHolder(view) is CourseHolder) {
                    // Even adapter positions get the wide outer margin on the left and odd
                    // positions on the right, matching the two course columns.
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.set(16.dp, 6.dp, 6.dp, 6.dp)
                    } else {
                        outRect.set(6.dp, 6.dp, 16.dp, 6.dp)
                    }
                } else if (parent.getChildViewHolder(view) is LiveCourseHolder) {
                    outRect.set(16.dp, 0, 16.dp, 0)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        })
        v_handler.setHandlerListener(this)
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet succeeds only on the first resume, so the initial load happens once. Later
        // resumes reload only for a changed keyword or a pending event.
        if (isInit.compareAndSet(false, true) || lastSearch != keyword || needRefresh) {
            refresh()
        }
    }

    private fun refresh() {
        pageNum = 1
        // This turns load more back on, since noMore may have turned it off for the previous
        // result.
        recycler_view.mLoadMoreEnable = true
        needRefresh = false
        lastSearch = keyword
        presenter.getCollectResult(keyword, pageNum)
    }

    override fun onLoadMore() {
        // The page counter advances before the request and is reset only by refresh.
        pageNum++
        presenter.getCollectResult(keyword, pageNum)
    }

    override fun noMore() {
        // The safe calls skip the update when the layout's views are not available.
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
            // Tapping the error state retries from page 1. Tapping the empty state navigates
            // through ARouter with a tab extra.
            HandlerView.STATE_ERROR -> refresh()
            HandlerView.STATE_EMPTY ->
                ARouter.getInstance().build("/app/main").withInt("tab", 6).navigation(context)
        }
    }

}
