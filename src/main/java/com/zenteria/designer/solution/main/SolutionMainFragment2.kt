/*
 * Lists the schemes of the room type from the "roomType" argument, page by page, with the injected
 * presenter as adapter and loader. The binding is built once and reused across view recreation,
 * and isInit limits setup and the first load to the first onViewCreated. refresh restarts at page
 * 1 for the first load, swipe refresh and error retry, and onLoadMore asks for the next page.
 * loadMoreFailed steps the page back so the same page is asked for again. Presenter callbacks also
 * show and hide a blocking loading dialog.
 */
package com.zenteria.designer.solution.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.LoadingDialog
import com.zenteria.designer.common.widget.SwipeRefreshLayout
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SolutionBean
import com.zenteria.designer.solution.databinding.FragmentHomeSolutionBinding
import javax.inject.Inject

/**
 * A home-page tab listing the schemes of one room type, given as the "roomType" argument.
 */
class SolutionMainFragment2 : Fragment(), SolutionMainContract.View, OnLoadMoreListener,
    HandlerView.HandlerListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenter: SolutionMainPresenter

    private var binding: FragmentHomeSolutionBinding? = null
    private var roomType: String? = null
    private var pageNum = 1
    private var isInit = false

    /**
     * Lazy, so requireContext runs only at the first show, after the fragment is attached; the
     * dialog cannot be cancelled by the user.
     */
    private val progressDialog by lazy {
        LoadingDialog(requireContext()).apply {
            setMessage(getString(R.string.common_loading))
            setCancelable(false)
        }
    }

    init {
        DaggerSolutionMainContract_Components.builder().solutionMainModule(SolutionMainModule(this))
            .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves roomType null, and that null is passed on to every getData
        // call.
        roomType = arguments?.getString("roomType")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = binding ?: FragmentHomeSolutionBinding.inflate(inflater, container, false).also { binding = it }
        (b.root.parent as? ViewGroup)?.removeView(b.root)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit) {
            val b = binding!!
            // pageType is set on the presenter before it becomes the adapter and before the first
            // load.
            presenter.pageType = 1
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
        // The leading 1 and roomType are the only filters set; the other four are null and only
        // the page changes.
        presenter.getData(1, roomType, null, null, null, null, pageNum)
    }

    override fun onRefresh() {
        refresh()
    }

    override fun onLoadMore() {
        // The page is raised before the request; loadMoreFailed undoes this if the request fails.
        pageNum++
        presenter.getData(1, roomType, null, null, null, null, pageNum)
    }

    override fun noMore() {
        binding?.recyclerView?.mLoadMoreEnable = false
    }

    /**
     * Example: loading page 3 fails, pageNum returns to 2, and the next onLoadMore asks for page 3
     * again.
     */
    override fun loadMoreFailed() {
        pageNum--
    }

    override fun stopRefresh() {
        (parentFragment as? SwipeRefreshLayout.Host)?.stopRefresh()
    }

    /**
     * These three contract callbacks are left empty in this tab.
     */
    override fun track(total: Int) {}

    override fun initCategory(data: MutableList<CategoryResultBean.DataBean>?) {}

    override fun initHotSchemeList(data: List<SolutionBean>?) {}

    override fun showLoadingDialog() {
        // The isShowing checks keep a second show or dismiss from acting on a dialog already in
        // that state.
        if (!progressDialog.isShowing) progressDialog.show()
    }

    override fun hideLoadingDialog() {
        if (progressDialog.isShowing) progressDialog.dismiss()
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
