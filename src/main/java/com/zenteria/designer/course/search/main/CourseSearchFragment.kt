/*
 * Shows course search results in a two-column grid and keeps the search in step with keywords that
 * arrive on the RxBus. A new keyword starts a first-page search at once if the fragment is
 * resumed, and otherwise on the next resume. Scrolling to the end asks for the next page. The
 * presenter reports back through the view methods for loading, empty, error, end of list and
 * tracking. pageNum, keyword and lastSearch are the state these paths share.
 */
package com.zenteria.designer.course.search.main

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.viewholder.CourseHolder
import com.zenteria.designer.course.viewholder.LiveCourseHolder
import kotlinx.android.synthetic.main.fragment_course_search.*
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class CourseSearchFragment : Fragment(), CourseSearchContract.View, OnLoadMoreListener,
    HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: CourseSearchPresenter

    /**
     * Makes the first onResume always search, even before any keyword has arrived.
     */
    private val isInit = AtomicBoolean(false)
    private var pageNum = 1
    /**
     * Keyword of the last search that was started; it is compared with keyword to tell whether the
     * shown results are stale.
     */
    private var lastSearch = ""
    private var keyword = ""
    /**
     * Set when a keyword differing from the last search arrives, and cleared once track sends its
     * event, so each new keyword is reported once.
     */
    private var needTrack = false

    /**
     * Runs in the constructor, so the presenter is injected and the bus subscription exists before
     * any lifecycle callback.
     */
    init {
        DaggerCourseSearchContract_Components.builder()
            .courseSearchModule(CourseSearchModule(this))
            .build()
            .inject(this)

        RxBus.getInstance().toObservable(this, SearchBean::class.java)
            .subscribe {
                keyword = it.keyword
                if (!needTrack && lastSearch != keyword) {
                    needTrack = true
                }
                // When the fragment is not resumed, the search waits: onResume sees that keyword
                // differs from lastSearch and refreshes then.
                if (isResumed) {
                    refresh()
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_course_search, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // The span of each position comes from the presenter, which also serves as the adapter.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return presenter.getSpanSize(position)
            }
        }
        recycler_view.layoutManager = gridLayoutManager
        recycler_view.adapter = presenter
        recycler_view.mLoadMoreListener = this
        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val holder = parent.getChildViewHolder(view)
                if(holder is CourseHolder) {
                    // Courses sit two per row. Even positions get a 16dp outer left margin and odd
                    // positions a 16dp outer right margin, with 6dp toward the neighbour.
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.set(16.getDp(), 6.getDp(), 6.getDp(), 6.getDp())
                    } else {
                        outRect.set(6.getDp(), 6.getDp(), 16.getDp(), 6.getDp())
                    }
                } else if(holder is LiveCourseHolder) {
                    outRect.set(16.getDp(), 0, 16.getDp(), 0)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        })
        v_handler.setHandlerListener(this)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    override fun onResume() {
        super.onResume()
        if (isInit.compareAndSet(false, true) ||
            (keyword.isNotEmpty() && keyword != lastSearch)
        ) {
            refresh()
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    private fun refresh() {
        // Resets paging and turns load more back on, since noMore may have turned it off for the
        // previous keyword.
        pageNum = 1
        recycler_view.mLoadMoreEnable = true
        lastSearch = keyword
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun onLoadMore() {
        // pageNum is raised before the request; loadMoreFailed lowers it again, so the same page
        // is requested on the next try.
        pageNum++
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun loadMoreFailed() {
        pageNum--
    }

    override fun noMore() {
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
        // Only the error state retries, by restarting from page one.
        if (state == HandlerView.STATE_ERROR) {
            refresh()
        }
    }

    override fun track(total: Int) {
        // Sends one global search event per new keyword, with the entrance argument and the total
        // it receives.
        if (needTrack) {
            needTrack = false
            val trackJson = JSONObject()
            trackJson.put("key_word", keyword)
            trackJson.put("search_content", "课程")
            trackJson.put("entrance", arguments?.getString("entrance"))
            trackJson.put("result_num", total)
            TrackModel.sTrack("global_search", trackJson)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
