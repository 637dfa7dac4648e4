/*
 * Hosts the group-model search list: it receives keywords from an RxBus SearchBean stream, asks
 * the injected presenter for pages, and lets the presenter, which is also the RecyclerView
 * adapter, call back into its view methods to show loading, empty, error or no-more states. The
 * fragment owns the paging state: refresh resets to page 1 and records the keyword as lastSearch,
 * onLoadMore advances the page, and loadMoreFailed steps it back. A keyword that arrives while
 * resumed refreshes at once; otherwise onResume refreshes when the keyword differs from
 * lastSearch. Search tracking fires once per new keyword, on its first-page result.
 */
package com.zenteria.designer.model.search.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.model.R
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.json.JSONObject

class GroupSearchFragment : Fragment(), GroupSearchContract.View, OnLoadMoreListener,
    HandlerView.HandlerListener {
    @Inject
    lateinit var presenter: GroupSearchPresenter
    /**
     * Flips to true on the first onResume, so the initial load happens once even with an empty
     * keyword.
     */
    private val isInit = AtomicBoolean()
    private var pageNum = 1
    private var lastSearch = ""
    private var keyword = ""
    /**
     * Set when a keyword differs from lastSearch and cleared in track, so each new keyword is
     * reported only once.
     */
    private var needTrack = false

    init {
        // Injection runs in the constructor, so presenter is ready before any lifecycle callback
        // uses it.
        DaggerGroupSearchContract_Components.builder()
            .groupSearchModule(GroupSearchModule(this))
            .build()
            .inject(this)
        RxBus.getInstance().toObservable(this, SearchBean::class.java).subscribe { bean ->
            keyword = bean.keyword
            if (!needTrack && keyword != lastSearch) {
                needTrack = true
            }
            if (isResumed) {
                refresh()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_model_search, null)
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)
            .layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)
            .adapter = presenter
        view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)
            .setMLoadMoreListener(this)
        view.findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Example: "sofa" arrived while paused and lastSearch is "chair", so page 1 reloads;
        // coming back with an unchanged keyword does nothing.
        if (isInit.compareAndSet(false, true) || (keyword.isNotEmpty() && keyword != lastSearch)) {
            refresh()
        }
    }

    private fun refresh() {
        pageNum = 1
        view!!.findViewById<LoadMoreRecyclerView>(R.id.recycler_view).setMLoadMoreEnable(true)
        lastSearch = keyword
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun onLoadMore() {
        // The page is advanced before the request; loadMoreFailed undoes it, so a retry asks for
        // the same page again.
        ++pageNum
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun loadMoreFailed() {
        --pageNum
    }

    override fun noMore() {
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.setMLoadMoreEnable(false)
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

    override fun onHandler(state: Int) {
        when (state) {
            // Only the error state retries, and it starts again from page 1.
            HandlerView.STATE_ERROR -> refresh()
        }
    }

    override fun track(total: Int) {
        if (needTrack) {
            needTrack = false
            val json = JSONObject()
            json.put("key_word", keyword)
            json.put("search_content", "组合模型")
            json.put("entrance", arguments?.getString("entrance"))
            json.put("result_num", total)
            TrackModel.sTrack("global_search", json)
        }
    }
}
