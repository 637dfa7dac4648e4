/*
 * A fragment that shows the home model screen as a two-column grid, with the injected presenter
 * acting as the adapter. Setup runs only once, and the root view is cached so the same views and
 * adapter survive when the fragment's view is recreated. Refresh resets paging and reloads the
 * header, load-more asks for the next page, and an error tap retries through refresh. The view
 * callbacks only switch the handler view or recycler state, and the lifecycle overrides also
 * report to the analytics helper.
 */
package com.zenteria.designer.model.home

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
import com.zenteria.designer.common.base.TitleHolder
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.SwipeRefreshLayout
import com.zenteria.designer.model.R
import com.zenteria.designer.model.viewholder.SceneModelHolder

import kotlinx.android.synthetic.main.fragment_home_model.*

import javax.inject.Inject

class ModelFragment: Fragment(), ModelContract.View, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: ModelPresenter

    private var root: View? = null
    /**
     * Starts at 0 and is increased before each request, so the first load-more asks for page 1.
     */
    private var pageNum = 0
    /**
     * Guards the one-time setup in onViewCreated, because the cached root keeps its adapter and
     * listeners.
     */
    private var isInit = false

    /**
     * Injection runs in the constructor, so the presenter exists before any lifecycle callback
     * uses it.
     */
    init {
        DaggerModelContract_Components.builder()
            .modelModule(ModelModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (root == null) {
            // Built only once and then reused. onDestroyView detaches it so it can be returned
            // again without already having a parent.
            root = inflater.inflate(R.layout.fragment_home_model, null)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit) {
            val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The presenter decides how many of the 2 spans each row fills, so title rows
                    // can cover the full width.
                    return presenter.getSpanSize(position)
                }
            }
            recycler_view.setLayoutManager(layoutManager)
            recycler_view.adapter = presenter

            recycler_view.setMLoadMoreListener(this)
            recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {

                    // Scene cards get 16dp on the outer edge and 6dp toward the other column.
                    // Positions 0 and 1 also get 8dp at the top as the first row.
                    if (parent.getChildViewHolder(view) is SceneModelHolder) {
                        val pos = parent.getChildAdapterPosition(view)
                        when {
                            pos == 0 -> {
                                outRect.set(16.dp, 8.dp, 6.dp, 6.dp)
                            }
                            pos == 1 -> {
                                outRect.set(6.dp, 8.dp, 16.dp, 6.dp)
                            }
                            // After the first row, the side comes from the parity of the
                            // presenter's item id, not the position: id 3 gives a left-column
                            // inset (16dp left, 6dp right), and an even id gives the right-column
                            // inset.
                            presenter.getItemId(pos) % 2 == 1L -> {
                                outRect.set(16.dp, 6.dp, 6.dp, 6.dp)
                            }
                            else -> outRect.set(6.dp, 6.dp, 16.dp, 6.dp)
                        }
                    } else if (parent.getChildViewHolder(view) is TitleHolder) {
                        outRect.set(0, 8.dp, 0, 8.dp)
                    } else {
                        outRect.set(0, 0, 0, 0)
                    }
                }
            })
            v_handler.setHandlerListener(this)

            presenter.getHeader()

            isInit = true
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val parent = root?.parent
        if (parent is ViewGroup) {
            // Without this, returning the cached root in the next onCreateView would fail because
            // it still has a parent.
            parent.removeView(root)
        }
    }

    /**
     * Each call moves to the next page number before asking the presenter.
     */
    override fun onLoadMore() {
        pageNum++
        presenter.getRecommend(pageNum)
    }

    /**
     * Resets paging and turns load-more back on, since noMore may have switched it off on an
     * earlier pass.
     */
    override fun onRefresh() {
        pageNum = 0
        recycler_view.setMLoadMoreEnable(true)

        presenter.getHeader()
    }

    override fun noMore() {
        // Safe calls make these callbacks do nothing when the synthetic view lookup gives null,
        // for example after the view is gone.
        recycler_view?.setMLoadMoreEnable(false)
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

    override fun onHandler(state: Int) {
        when (state) {
            // Only the error state is handled: tapping it runs a full refresh.
            HandlerView.STATE_ERROR -> {
                onRefresh()
            }
        }
    }

    override fun stopRefresh() {
        // The swipe-to-refresh control belongs to the parent fragment, so stopping it is passed up
        // only when the parent is a SwipeRefreshLayout.Host.
        val parent = parentFragment
        if (parent is SwipeRefreshLayout.Host) {
            parent.stopRefresh()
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
