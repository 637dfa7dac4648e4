/*
 * Shows paged designer search results for the keyword broadcast on RxBus, using the injected
 * presenter both as the RecyclerView adapter and as the loader. A keyword event or the first
 * resume triggers refresh, which resets to page one and asks the presenter for results. Scrolling
 * calls onLoadMore for the next page, and the presenter answers through loadMoreFailed, noMore,
 * track and the HandlerView state methods. pageNum, keyword and lastSearch are shared by these
 * paths, so a failed page must be rolled back through loadMoreFailed.
 */
package com.zenteria.designer.designer.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.designer.R
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.json.JSONObject

class DesignerSearchFragment : Fragment(), DesignerSearchContract.View, OnLoadMoreListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: DesignerSearchPresenter

    /**
     * Lets the first onResume load once even with no keyword; compareAndSet flips it only on that
     * first call.
     */
    private val isInit = AtomicBoolean(false)

    private var pageNum = 1

    private var lastSearch = ""
    private var keyword = ""

    /**
     * Set when a new keyword arrives and cleared by track, so one analytics event is sent per
     * distinct search, after its first page loads.
     */
    private var needTrack = false

    init {
        // Injection runs in the constructor, so presenter exists before onViewCreated installs it
        // as the adapter.
        DaggerDesignerSearchContract_Components.builder().designerSearchModule(DesignerSearchModule(this)).build().inject(this)
        // Events received while not resumed only store the keyword; the next onResume refreshes
        // because keyword then differs from lastSearch.
        RxBus.getInstance().toObservable(this, SearchBean::class.java).subscribe {
            keyword = it.keyword
            if (!needTrack && keyword != lastSearch) {
                needTrack = true
            }
            if (isResumed) {
                refresh()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_designer, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LoadMoreRecyclerView>(R.id.rv_content).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<LoadMoreRecyclerView>(R.id.rv_content).adapter = presenter
        requireView().findViewById<LoadMoreRecyclerView>(R.id.rv_content).mLoadMoreListener = this
        requireView().findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // && binds tighter than ||: e.g. keyword "a" arriving while hidden with lastSearch ""
        // refreshes on resume, while an unchanged keyword does not.
        if (isInit.compareAndSet(false, true) || keyword.isNotEmpty() && keyword != lastSearch) {
            refresh()
        }

        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Re-enables paging that noMore may have turned off, and records lastSearch so the next
     * onResume does not reload the same keyword.
     */
    private fun refresh() {
        pageNum = 1
        requireView().findViewById<LoadMoreRecyclerView>(R.id.rv_content).mLoadMoreEnable = true
        lastSearch = keyword
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun onLoadMore() {
        // Advances before requesting; if page 3 fails, loadMoreFailed drops back to 2 so the next
        // scroll asks for 3 again.
        pageNum++
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun loadMoreFailed() {
        pageNum--
    }

    override fun noMore() {
        // Paging stays off until the next refresh turns it back on.
        view?.findViewById<LoadMoreRecyclerView>(R.id.rv_content)?.mLoadMoreEnable = false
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
        // Tapping the error state retries from page one.
        if (state == HandlerView.STATE_ERROR) {
            refresh()
        }
    }

    override fun track(resultNum: Int) {
        // The presenter calls this with the total after each first-page success; an event is sent
        // only when needTrack is set.
        if (needTrack) {
            needTrack = false

            val json = JSONObject()
            json.put("key_word", keyword)
            json.put("search_content", "设计师")
            // entrance is read from the fragment arguments; org.json removes the key when the
            // value is null.
            json.put("entrance", arguments?.getString("entrance"))
            json.put("result_num", resultNum)
            TrackModel.sTrack("global_search", json)
        }
    }


    /**
     * These lifecycle overrides only forward visibility changes to the analytics helper for page
     * tracking.
     */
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
