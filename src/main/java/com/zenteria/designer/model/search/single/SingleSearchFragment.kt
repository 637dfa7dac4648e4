/*
 * Shows single-model search results in a three-column grid and pages through them. Keywords arrive
 * as SearchBean events on RxBus; a new keyword is searched at once when resumed, or on the next
 * onResume by comparing it with lastSearch. refresh restarts at page 1, onLoadMore asks for the
 * next page, and the presenter answers through the View callbacks, which switch the handler view,
 * turn load-more off or step pageNum back after a failed page. The root view is kept across view
 * recreation, so list setup runs once.
 */
package com.zenteria.designer.model.search.single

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
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.model.R
import com.zenteria.designer.model.viewholder.SingleModelHolder
import kotlinx.android.synthetic.main.fragment_model_search.*
import javax.inject.Inject

class SingleSearchFragment : Fragment(), SingleSearchContract.View, OnLoadMoreListener, HandlerView.HandlerListener {
    @Inject
    lateinit var presenter: SingleSearchPresenter
    private var root: View? = null
    private var pageNum = 1
    private var isInit = false
    private var lastSearch = ""
    private var keyword = ""

    /**
     * Injection and the RxBus subscription happen when the fragment is constructed, before any
     * view exists, so presenter is ready by the first onViewCreated.
     */
    init {
        DaggerSingleSearchContract_Components.builder()
                .singleSearchModule(SingleSearchModule(this))
                .build()
                .inject(this)
        RxBus.instance.toObservable(this, SearchBean::class.java)
                .subscribe {
                    keyword = it.keyword
                    if (isResumed)
                        refresh()
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is kept and returned on later calls, so the list, adapter and loaded
        // pages survive the view being destroyed and recreated.
        if (root == null)
            root = inflater.inflate(R.layout.fragment_model_search, null)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit) {
            val layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = presenter.getSpanSize(position)
            }
            recycler_view.layoutManager = layoutManager
            recycler_view.adapter = presenter
            recycler_view.mLoadMoreListener = this
            recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val holder = parent.getChildViewHolder(view)
                    if (holder is SingleModelHolder) {
                        // Columns follow adapter position modulo 3, and each column gets 18dp of
                        // horizontal padding in total (15+3, 3+15, 9+9) so the three cells stay
                        // the same width; position 4 gives 1, the middle column, with 9dp on both
                        // sides.
                        when (parent.getChildAdapterPosition(view) % 3) {
                            0 -> outRect.set(15.dp, 6.dp, 3.dp, 6.dp)
                            2 -> outRect.set(3.dp, 6.dp, 15.dp, 6.dp)
                            else -> outRect.set(9.dp, 6.dp, 9.dp, 6.dp)
                        }
                    } else {
                        outRect.set(0, 0, 0, 0)
                    }
                }
            })
            v_handler.setHandlerListener(this)
            isInit = true
        }
        // Forwards lifecycle events to the analytics tracking helper, as onResume, onPause,
        // onHiddenChanged and setUserVisibleHint also do.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * The kept root is detached from its old parent so the next onCreateView can return it without
     * an already-has-a-parent error.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (root?.parent as? ViewGroup)?.removeView(root)
    }

    override fun onResume() {
        super.onResume()
        if (keyword.isNotEmpty() && keyword != lastSearch)
            refresh()
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * lastSearch is recorded here so onResume will not repeat the same search, and load-more is
     * turned back on because noMore may have disabled it for the previous keyword.
     */
    private fun refresh() {
        pageNum = 1
        recycler_view.mLoadMoreEnable = true
        lastSearch = keyword
        presenter.getSearchResult(pageNum, keyword)
    }

    override fun onLoadMore() {
        // pageNum advances before the request; loadMoreFailed steps it back if the request fails.
        presenter.getSearchResult(++pageNum, keyword)
    }

    override fun loadMoreFailed() {
        pageNum--
    }

    /**
     * The safe calls here and in the handler callbacks skip the update when the synthetic view is
     * not found.
     */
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

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    override fun onHandler(state: Int) {
        // state 2: the handler's retry after an error
        if (state == HandlerView.STATE_ERROR)
            refresh()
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
