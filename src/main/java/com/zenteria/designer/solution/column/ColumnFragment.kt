/*
 * Shows a paged list in a recycler view whose adapter is the injected presenter, and tracks which
 * page to ask it for. The presenter gets page 1 on the first view creation, the next page on each
 * load-more, and page 1 again on refresh or when the error state is tapped. The presenter answers
 * through the View callbacks, which switch the handler view between loading, none, error and
 * empty, turn load-more off, or step the page back. The root view is inflated once and reused when
 * the view is created again. The lifecycle callbacks also report to FragmentTrackHelper.
 */
package com.zenteria.designer.solution.column

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.SolutionRecyclerView
import javax.inject.Inject

class ColumnFragment : Fragment(), ColumnContract.View, OnLoadMoreListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: ColumnPresenter
    /**
     * Last page requested. onLoadMore raises it before the request and loadMoreFailed lowers it,
     * so a failed page 3 leaves 2 and the next load-more asks for 3 again.
     */
    private var pageNum: Int = 1

    /**
     * Injection runs in the constructor, so presenter is set before any view callback uses it;
     * ColumnModule(this) supplies this fragment as the View.
     */
    init {
        DaggerColumnContract_Components
            .builder()
            .columnModule(ColumnModule(this))
            .build()
            .inject(this)
    }

    /**
     * Guards one-time setup, so a reused root does not get its adapter and listeners attached
     * again or refetch page 1.
     */
    private var isInit = false

    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The same root is kept across view recreations, together with the adapter content and
        // scroll state it holds.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_column, null)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit) {
            view.findViewById<SolutionRecyclerView>(R.id.recycler_view).layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            view.findViewById<SolutionRecyclerView>(R.id.recycler_view).adapter = presenter
            view.findViewById<SolutionRecyclerView>(R.id.recycler_view).setMLoadMoreListener(this)
            view.findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
            presenter.getData(pageNum)
            isInit = true
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * The cached root must be detached from its old parent, because onCreateView returns it again
     * and a view that still has a parent cannot be added elsewhere.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val parent = root?.parent
        if (parent is ViewGroup) {
            parent.removeView(root)
        }
    }

    override fun onLoadMore() {
        pageNum++
        presenter.getData(pageNum)
    }

    /**
     * Safe calls skip the update when a response arrives after the view is gone.
     */
    override fun noMore() {
        view?.findViewById<SolutionRecyclerView>(R.id.recycler_view)?.setMLoadMoreEnable(false)
    }

    override fun loadMoreFailed() {
        pageNum--
    }

    /**
     * Load-more is enabled again because noMore may have turned it off on an earlier last page.
     */
    fun refresh() {
        pageNum = 1
        view?.findViewById<SolutionRecyclerView>(R.id.recycler_view)?.setMLoadMoreEnable(true)
        presenter.getData(pageNum)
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
     * Only a tap in the error state retries, by reloading from page 1.
     */
    override fun onHandler(state: Int) {
        if (state == HandlerView.STATE_ERROR) {
            refresh()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
