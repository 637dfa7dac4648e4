/*
 * Shows the user's collected single models in a three-column grid and pages through them. The
 * presenter is both the grid adapter and the loader. The fragment tracks the page number, search
 * keyword and refresh flags, and asks the presenter for page 1 on refresh or the next page on
 * scroll. Bus events (search keyword, model refresh, login) either refresh at once when resumed or
 * leave a flag that onResume checks. The presenter reports back through the view callbacks, which
 * drive the HandlerView's loading, empty and error states.
 */
package com.zenteria.designer.model.collect

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.model.ModelMainActivity
import com.zenteria.designer.model.R
import com.zenteria.designer.model.detail.RefreshModels
import com.zenteria.designer.model.viewholder.SingleModelHolder
import kotlinx.android.synthetic.main.fragment_model_collect.*
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SingleCollectFragment : Fragment(), SingleCollectContract.View, OnLoadMoreListener, HandlerView.HandlerListener {

    /**
     * Read once from arguments in onCreate; in search mode nothing loads until a keyword arrives.
     */
    private var isSearch: Boolean = false
    /**
     * Set by bus events and cleared by refresh, so a fragment that is not resumed reloads on its
     * next resume.
     */
    private var needRefresh: Boolean = false
    /**
     * Only the first onResume wins compareAndSet, which forces one refresh.
     */
    private val isInit = AtomicBoolean()
    private var pageNum = 1
    /**
     * Keyword of the last refresh; onResume compares it with keyword to spot a search that arrived
     * while paused.
     */
    private var lastSearch = ""
    private var keyword = ""

    @Inject
    lateinit var presenter: SingleCollectPresenter

    /**
     * Injection runs in the constructor, so presenter exists before onViewCreated sets it as the
     * adapter.
     */
    init {
        DaggerSingleCollectContract_Components
                .builder()
                .singleCollectModule(SingleCollectModule(this))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the fragment acts as the plain collection list.
        isSearch = arguments?.getBoolean("isSearch") ?: false
        if (isSearch) {
            RxBus.getInstance()
                    .toObservable(this, SearchBean::class.java)
                    .subscribe({
                        // If not resumed, the new keyword is picked up in onResume because it
                        // differs from lastSearch.
                        keyword = it.keyword
                        if (isResumed) {
                            refresh()
                        }
                    })
        }
        RxBus.getInstance()
                .toObservable(this, RefreshModels::class.java)
                .subscribe {
                    // RefreshModels and LoginEvent below are handled the same way: mark pending,
                    // and refresh now only if visible.
                    needRefresh = true
                    if (isResumed) {
                        refresh()
                    }
                }
        RxBus.getInstance()
                .toObservable(this, LoginEvent::class.java)
                .subscribe({
                    needRefresh = true
                    if (isResumed) {
                        refresh()
                    }
                })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_model_collect, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Collected models take one of the three columns; any other item spans the whole
                // row.
                return presenter.getSpanSize(position)
            }
        }
        recycler_view.layoutManager = layoutManager
        recycler_view.setAdapter(presenter)
        recycler_view.setMLoadMoreListener(this)
        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildViewHolder(view) is SingleModelHolder) {
                    // Column comes from adapter position mod 3, e.g. position 4 gives 1, the
                    // middle column, with 9dp on both sides.
                    when (parent.getChildAdapterPosition(view) % 3) {
                        0 -> {
                            // 左1
                            outRect.set(15.dp, 6.dp, 3.dp, 6.dp)
                        }
                        2 -> {
                            // 右3
                            outRect.set(3.dp, 6.dp, 15.dp, 6.dp)
                        }
                        else -> {
                            // 中2
                            outRect.set(9.dp, 6.dp, 9.dp, 6.dp)
                        }
                    }
                } else {
                    // Items that are not model cards get no spacing.
                    outRect.set(0, 0, 0, 0)
                }
            }
        })
        v_handler.setHandlerListener(this)
        // In search mode the first load waits for a keyword. This load and the first-resume
        // refresh both ask for page 1, and the presenter disposes the earlier one.
        if (!isSearch) {
            presenter.getCollectResult(keyword, pageNum)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refresh on the first resume, on a new non-empty keyword, or when an event flagged a
        // reload.
        if (isInit.compareAndSet(false, true) || (keyword.isNotEmpty() && keyword != lastSearch) || needRefresh) {
            refresh()
        }
    }

    private fun refresh() {
        // Resets paging and re-enables load-more that noMore may have turned off.
        pageNum = 1
        recycler_view.setMLoadMoreEnable(true)
        lastSearch = keyword
        needRefresh = false
        presenter.getCollectResult(keyword, pageNum)
    }

    override fun onLoadMore() {
        // Pre-increment moves the page on before the request, e.g. after page 1 this asks for page
        // 2.
        presenter.getCollectResult(keyword, ++pageNum)
    }

    override fun noMore() {
        // ?. skips the call when the synthetic view is not present.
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

    /**
     * Error state retries from page 1; empty state opens ModelMainActivity so the user can find
     * models to collect.
     */
    override fun onHandler(state: Int) {
        when (state) {
            HandlerView.STATE_ERROR -> {
                refresh()
            }
            HandlerView.STATE_EMPTY -> {
                startActivity(Intent(context, ModelMainActivity::class.java))
            }
        }
    }

}
