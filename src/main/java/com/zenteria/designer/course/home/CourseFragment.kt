/*
 * Shows the course list in a two-column grid whose adapter is the injected CoursePresenter, which
 * also decides span sizes and the item ids used for spacing. The inflated view and its setup are
 * kept across view recreation, so setup and the first header load run once per fragment instance.
 * Paging flows from the recycler's load-more callback into presenter.getRecommend with an
 * incrementing page number, while the refresh callback and error retries reset the page and reload
 * the header. The presenter drives the status overlay and the load-more flag through the View
 * callbacks, and lifecycle hooks forward visibility to the analytics helper.
 */
package com.zenteria.designer.course.home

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
import com.zenteria.designer.course.R
import com.zenteria.designer.course.viewholder.CourseHolder
import com.zenteria.designer.course.viewholder.LiveCourseHolder
import javax.inject.Inject

class CourseFragment : Fragment(), CourseContract.View, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, HandlerView.HandlerListener {

    /**
     * Guards the one-time setup in onViewCreated; because root is reused, the recycler keeps its
     * adapter and listeners when the view is recreated.
     */
    private var isInit = false

    @Inject
    lateinit var presenter: CoursePresenter
    /**
     * Zero-based page counter for load-more requests; onLoadMore increments before requesting, so
     * the first load-more asks for page 1.
     */
    private var pageNum = 0
    /**
     * Cached inflated layout returned by every onCreateView; onDestroyView detaches it from its
     * old parent so it can be attached again.
     */
    private var root: View? = null

    init {
        // Injection runs in the constructor, so presenter is set before any lifecycle callback,
        // and CourseModule receives this fragment as its view.
        DaggerCourseContract_Components.builder().courseModule(CourseModule(this)).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_home_course, null)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit) {
            var manager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The presenter decides how many of the 2 spans each row takes.
                    return presenter.getSpanSize(position)
                }
            }

            view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view).layoutManager = manager
            view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view).adapter = presenter
            view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view).mLoadMoreListener = this
            view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view).addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Course cells alternate between columns, with a 16dp margin on the outer edge
                    // and 6dp toward the other column.
                    if (parent.getChildViewHolder(view) is CourseHolder) {
                        val position = parent.getChildAdapterPosition(view)
                        // Positions 0 and 1 form the first grid row, so they get a larger 8dp top
                        // margin.
                        if (position == 0) outRect.set(16.dp, 8.dp, 6.dp, 6.dp)
                        else if (position == 1) outRect.set(6.dp, 8.dp, 16.dp, 6.dp)
                        else {
                            // After the first row the column follows the parity of the presenter's
                            // item id: odd ids get left-column insets, even ids right-column, so
                            // id 3 gets 16dp on the left.
                            if (presenter.getItemId(position) % 2 == 1L)
                                outRect.set(16.dp, 6.dp, 6.dp, 6.dp)
                            else outRect.set(6.dp, 6.dp, 16.dp, 6.dp)
                        }
                    } else if (parent.getChildViewHolder(view) is LiveCourseHolder) {
                        // Live course rows get only 16dp horizontal padding and no vertical gap.
                        outRect.set(16.dp, 0, 16.dp, 0)
                    } else if (parent.getChildViewHolder(view) is TitleHolder) {
                        outRect.set(0, 8.dp, 0, 8.dp)
                    } else {
                        outRect.set(0, 0, 0, 0)
                    }
                }
            })
            view.findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
            presenter.getHeader()
            isInit = true
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the cached root from its previous container so the next onCreateView can return
        // it without a parent conflict.
        if (root?.parent is ViewGroup) {
            (root?.parent as ViewGroup).removeView(root)
        }
    }

    override fun onLoadMore() {
        pageNum++
        presenter.getRecommend(pageNum)
    }

    override fun onRefresh() {
        pageNum = 0
        // Re-enables paging that noMore may have turned off; view!! means this must only run while
        // the view exists.
        view!!.findViewById<LoadMoreRecyclerView>(R.id.recycler_view).mLoadMoreEnable = true
        presenter.getHeader()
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

    override fun onHandler(state: Int) {
        // Only the error state triggers a reload; other handler states are ignored.
        if (state == HandlerView.STATE_ERROR) {
            onRefresh()
        }
    }

    override fun stopRefresh() {
        // The refresh indicator belongs to the parent fragment; without a parent implementing
        // SwipeRefreshLayout.Host this does nothing.
        if (parentFragment is SwipeRefreshLayout.Host) {
            (parentFragment as SwipeRefreshLayout.Host).stopRefresh()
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
