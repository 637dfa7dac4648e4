/*
 * Loads the unfiltered scheme list page by page into a recycler whose adapter is the injected
 * presenter. The binding is created once and reused, and isInit limits adapter setup and the first
 * load to the first onViewCreated, so returning to the tab keeps the loaded rows. refresh restarts
 * from page 1 and serves the first load, swipe refresh and the error retry; onLoadMore asks for
 * the next page. Presenter callbacks drive the handler view, the load-more switch and the parent's
 * swipe indicator.
 */
package com.zenteria.designer.solution.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.SwipeRefreshLayout
import com.zenteria.designer.solution.databinding.FragmentHomeSolutionBinding
import com.zenteria.designer.solution.main.SolutionMainFragmentDecoration
import javax.inject.Inject

/**
 * The "recommended" tab of the home page: every scheme, without filters.
 */
class SolutionFragment : Fragment(), SolutionContract.View, OnLoadMoreListener,
    HandlerView.HandlerListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenter: SolutionPresenter

    private var binding: FragmentHomeSolutionBinding? = null
    private var pageNum = 1
    private var isInit = false

    init {
        DaggerSolutionContract_Components.builder().solutionModule(SolutionModule(this)).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is kept across view recreation so the loaded list stays.
        val b = binding ?: FragmentHomeSolutionBinding.inflate(inflater, container, false).also { binding = it }
        (b.root.parent as? ViewGroup)?.removeView(b.root)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this guard each view recreation would add another decoration and reload the
        // list, because the same binding and recycler come back.
        if (!isInit) {
            val b = binding!!
            b.recyclerView.addItemDecoration(SolutionMainFragmentDecoration())
            b.recyclerView.adapter = presenter
            b.recyclerView.mLoadMoreListener = this
            b.vHandler.setHandlerListener(this)
            refresh()
            isInit = true
        }
    }

    fun refresh() {
        binding?.recyclerView?.mLoadMoreEnable = true
        pageNum = 1
        // All five filters are passed as null; only the page number changes between calls.
        presenter.getData(null, null, null, null, null, pageNum)
    }

    override fun onRefresh() {
        refresh()
    }

    override fun onLoadMore() {
        // The page is raised before the request, so page 1 is followed by a request for page 2.
        pageNum++
        presenter.getData(null, null, null, null, null, pageNum)
    }

    override fun noMore() {
        binding?.recyclerView?.mLoadMoreEnable = false
    }

    /**
     * The swipe indicator belongs to the parent fragment; if the parent does not implement
     * SwipeRefreshLayout.Host, nothing happens.
     */
    override fun stopRefresh() {
        (parentFragment as? SwipeRefreshLayout.Host)?.stopRefresh()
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
        // Only the error state retries; a tap in any other state is ignored.
        if (state == HandlerView.STATE_ERROR) refresh()
    }
}
