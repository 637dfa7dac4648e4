/*
 * Searches schemes for a keyword taken first from the "keyWord" argument and later from SearchBean
 * bus events, loading results page by page through the presenter that also serves as the list
 * adapter. refresh restarts at page 1 and records the keyword in lastSearch. onResume reloads only
 * when the keyword is non-empty and differs from lastSearch, so returning with the same keyword
 * keeps the results. A keyword posted while resumed reloads at once; one posted while paused waits
 * for onResume.
 */
package com.zenteria.designer.solution.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.solution.databinding.FragmentSolutionSearchBinding
import com.zenteria.designer.solution.main.SolutionMainFragmentDecoration
import javax.inject.Inject

/**
 * Scheme search results for the keyword posted as a SearchBean.
 */
class SolutionSearchFragment : Fragment(), SolutionSearchContract.View, OnLoadMoreListener,
    HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: SolutionSearchPresenter

    private var binding: FragmentSolutionSearchBinding? = null
    private var pageNum = 1
    private var keyword = ""
    private var lastSearch = ""

    init {
        DaggerSolutionSearchContract_Components.builder()
            .solutionSearchModule(SolutionSearchModule(this)).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument key is "keyWord"; without it the keyword starts empty and nothing loads
        // until a SearchBean arrives.
        keyword = arguments?.getString("keyWord") ?: ""
        RxBus.instance.toObservable(this, SearchBean::class.java).subscribe {
            keyword = it.keyword
            // While paused the new keyword is only stored; onResume compares it with lastSearch.
            if (isResumed) refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentSolutionSearchBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.recyclerView.addItemDecoration(SolutionMainFragmentDecoration())
        b.recyclerView.adapter = presenter
        b.recyclerView.mLoadMoreListener = this
        b.vHandler.setHandlerListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks below use safe calls, so results arriving after the view is gone are dropped.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Example: "sofa" against lastSearch "" reloads; resuming again with "sofa" does not; an
        // empty keyword never loads.
        if (keyword.isNotEmpty() && keyword != lastSearch) refresh()
    }

    private fun refresh() {
        pageNum = 1
        // Recorded before the request so onResume does not repeat this search.
        lastSearch = keyword
        binding?.recyclerView?.mLoadMoreEnable = true
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun onLoadMore() {
        // Pre-increment, so after page 1 this asks for page 2.
        presenter.getSearchResult(++pageNum, keyword)
    }

    override fun noMore() {
        binding?.recyclerView?.mLoadMoreEnable = false
    }

    override fun loading() {
        binding?.vHandler?.load()
    }

    override fun dismiss() {
        binding?.vHandler?.none()
    }

    override fun error() {
        binding?.vHandler?.error()
    }

    override fun empty() {
        binding?.vHandler?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        // Only the error state retries, with the current keyword from page 1.
        if (state == HandlerView.STATE_ERROR) refresh()
    }
}
