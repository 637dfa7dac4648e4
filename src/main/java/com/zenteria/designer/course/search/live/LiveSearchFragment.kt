/*
 * Runs a live-course search in a two-column grid, with the injected LiveSearchPresenter as loader,
 * adapter and span source. Keywords come from RxBus; the resumed fragment reloads at once, and a
 * hidden one reloads in onResume when the keyword is new. Besides the HandlerView states and
 * noMore, track receives a result total, and the fragment reports one global_search event per new
 * keyword.
 */
package com.zenteria.designer.course.search.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.live.LiveCourseItemDecoration
import org.json.JSONObject
import javax.inject.Inject

/**
 * Live-course tab of the search screen: the keyword comes over RxBus as a SearchBean.
 */
class LiveSearchFragment : Fragment(), LiveSearchContract.View, OnLoadMoreListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: LiveSearchPresenter

    private var isInit = false
    private var pageNum = 1
    private var lastSearch = ""
    private var keyword = ""
    /**
     * Set when a bus keyword differs from the last search; cleared by the first track call after
     * it.
     */
    private var needTrack = false

    init {
        DaggerLiveSearchContract_Components.builder()
            .liveSearchModule(LiveSearchModule(this))
            .build()
            .inject(this)

        RxBus.getInstance().toObservable(this, SearchBean::class.java).subscribe {
            keyword = it.keyword
            // Compared before refresh updates lastSearch, so repeating the searched keyword posts
            // no second event.
            if (lastSearch != keyword) needTrack = true
            // When not resumed, onResume runs the search for the new keyword.
            if (isResumed) refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_course_search_live, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // The presenter decides how many of the 2 spans each position takes.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = presenter.getSpanSize(position)
        }
        val recyclerView = view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = presenter
        recyclerView.mLoadMoreListener = this
        recyclerView.addItemDecoration(LiveCourseItemDecoration())
        view.findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The first resume always loads; later ones reload only for a non-empty keyword that
        // differs from lastSearch, e.g. "live" searched, then "wood" arriving while hidden.
        if (!isInit || (keyword.isNotEmpty() && keyword != lastSearch)) {
            isInit = true
            refresh()
        }
    }

    private fun refresh() {
        pageNum = 1
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = true
        // Set at request time, so onResume and the bus handler see the keyword as searched before
        // its results arrive.
        lastSearch = keyword
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun onLoadMore() {
        pageNum++
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun noMore() {
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = false
    }

    override fun track(total: Int) {
        // Reported once per new keyword, with the total of its first page.
        if (needTrack) {
            // Cleared first, so later track calls for the same keyword send nothing.
            needTrack = false
            val trackJson = JSONObject()
            trackJson.put("key_word", keyword)
            trackJson.put("search_content", "直播")
            // put with a null value leaves no entrance key, which happens when arguments or the
            // entry are missing.
            trackJson.put("entrance", arguments?.getString("entrance"))
            // result_num is the total passed in, not the number of items loaded so far.
            trackJson.put("result_num", total)
            TrackModel.sTrack("global_search", trackJson)
        }
    }

    override fun loading() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.load()
    }

    override fun dismiss() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.none()
    }

    override fun error() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.error()
    }

    override fun empty() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Retry reloads page 1; needTrack is not set again, so no second event is sent.
     */
    override fun onHandler(state: Int) {
        if (state == HandlerView.STATE_ERROR) refresh()
    }
}
