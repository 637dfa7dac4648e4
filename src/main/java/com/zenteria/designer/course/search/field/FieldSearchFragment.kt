/*
 * Runs an encyclopedia search for the latest keyword, with the injected FieldSearchPresenter as
 * loader and adapter. Keywords arrive from RxBus at any time; a resumed fragment reloads at once,
 * while a hidden one only stores the keyword, and onResume reloads if it differs from the last
 * search. Paging, noMore and the error retry all use the stored keyword.
 */
package com.zenteria.designer.course.search.field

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
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import javax.inject.Inject

/**
 * Encyclopedia (行业百科) tab of the search screen: the keyword comes over RxBus as a SearchBean.
 */
class FieldSearchFragment : Fragment(), FieldSearchContract.View, OnLoadMoreListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: FieldSearchPresenter

    private var isInit = false
    private var pageNum = 1
    /**
     * Keyword of the latest page-1 request, set when that request is sent, not when its results
     * arrive.
     */
    private var lastSearch = ""
    private var keyword = ""

    init {
        DaggerFieldSearchContract_Components.builder()
            .fieldSearchModule(FieldSearchModule(this))
            .build()
            .inject(this)

        RxBus.getInstance().toObservable(this, SearchBean::class.java).subscribe {
            keyword = it.keyword
            // When not resumed, onResume runs the search for the new keyword.
            if (isResumed) refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_course_search_field, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = presenter
        recyclerView.mLoadMoreListener = this
        view.findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The first resume always loads, even with an empty keyword; later ones reload only for a
        // new non-empty keyword. E.g. "sofa" searched, then "lamp" arrives while the tab is
        // hidden: on resume "lamp" differs from "sofa" and page 1 reloads, but an empty keyword
        // would not trigger a reload.
        if (!isInit || (keyword.isNotEmpty() && keyword != lastSearch)) {
            isInit = true
            refresh()
        }
    }

    private fun refresh() {
        pageNum = 1
        // Turns paging back on in case noMore stopped it for the previous keyword.
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = true
        lastSearch = keyword
        presenter.getSearchResult(pageNum, keyword)
    }

    /**
     * Asks for the next page of the stored keyword.
     */
    override fun onLoadMore() {
        pageNum++
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun noMore() {
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = false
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
     * Retry reloads page 1 with the current keyword.
     */
    override fun onHandler(state: Int) {
        if (state == HandlerView.STATE_ERROR) refresh()
    }
}
