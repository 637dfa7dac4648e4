/*
 * Shows effect pictures page by page in a two-column staggered grid, with the injected presenter
 * as both adapter and loader. The binding is created once and reused, and isInit limits grid setup
 * and the first load to the first onViewCreated, so the loaded pictures survive view recreation.
 * refresh restarts at page 1 for the first load, swipe refresh and the error retry; onLoadMore
 * requests the next page. Presenter callbacks drive the handler view, the load-more switch and the
 * parent's swipe indicator.
 */
package com.zenteria.designer.solution.picture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.SwipeRefreshLayout
import com.zenteria.designer.solution.databinding.FragmentPictureBinding
import javax.inject.Inject

/**
 * Effect pictures in two staggered columns, each item as high as its picture's aspect ratio.
 */
class PictureFragment : Fragment(), PictureContract.View, OnLoadMoreListener,
    HandlerView.HandlerListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenter: PicturePresenter

    private var binding: FragmentPictureBinding? = null
    private var pageNum = 1
    private var isInit = false

    init {
        DaggerPictureContract_Components.builder().pictureModule(PictureModule(this)).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = binding ?: FragmentPictureBinding.inflate(inflater, container, false).also { binding = it }
        (b.root.parent as? ViewGroup)?.removeView(b.root)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit) {
            val b = binding!!
            // The staggered manager is set before the adapter; unlike the scheme lists, no item
            // decoration is added.
            b.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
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
        // Only the page number is sent; this list has no filters.
        presenter.getData(pageNum)
    }

    override fun onRefresh() {
        refresh()
    }

    override fun onLoadMore() {
        // The page is raised before the request, so it keeps that value even if the request fails.
        pageNum++
        presenter.getData(pageNum)
    }

    override fun noMore() {
        binding?.recyclerView?.mLoadMoreEnable = false
    }

    /**
     * Does nothing when the parent fragment is not a SwipeRefreshLayout.Host.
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
        // Only the error state retries.
        if (state == HandlerView.STATE_ERROR) refresh()
    }
}
