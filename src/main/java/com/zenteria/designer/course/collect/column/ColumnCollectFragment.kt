/*
 * Shows the list in a RecyclerView whose adapter is the injected presenter, and drives paging
 * through it. A request goes out on first resume, on later resumes after a login or column-update
 * event, on load-more, and on retry from the handler view. The presenter reports back through the
 * View callbacks, which switch the handler view between loading, none, error and empty.
 */
package com.zenteria.designer.course.collect.column

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.ColumnCollectUpdatedEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.column.CourseColumnActivity
import kotlinx.android.synthetic.main.fragment_column_course_collect.*
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class ColumnCollectFragment : Fragment(), ColumnCollectContract.View, OnLoadMoreListener, HandlerView.HandlerListener {

    /**
     * Set on the first onResume only, so the initial load happens once and later resumes depend on
     * needRefresh.
     */
    private var isInit = AtomicBoolean(false)

    private var pageNum = 1

    /**
     * Set by bus events that arrive while the fragment is not resumed, so onResume can reload
     * later.
     */
    private var needRefresh = false

    @Inject
    lateinit var presenter: ColumnCollectPresenter

    /**
     * Injection runs in the constructor, so the presenter already exists before onCreate
     * subscribes to events or onViewCreated sets it as the adapter.
     */
    init {
        DaggerColumnCollectContract_Components.builder()
            .columnCollectModule(ColumnCollectModule(this))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reloads at once if resumed, otherwise leaves the flag for onResume; the subscription is
        // tied to this fragment.
        RxBus.getInstance().toObservable(this, LoginEvent::class.java)
            .subscribe {
                needRefresh = true
                if (isResumed) {
                    refresh()
                }
            }

        RxBus.getInstance().toObservable(this, ColumnCollectUpdatedEvent::class.java)
            .subscribe {
                needRefresh = true
                if (isResumed) {
                    refresh()
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_column_course_collect, null)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler_view.adapter = presenter
        recycler_view.mLoadMoreListener = this
        recycler_view.addItemDecoration(BaseSpaceItemDecoration(1, 16, true))
        v_handler.setHandlerListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The compareAndSet is evaluated first, so the first resume always refreshes even when
        // needRefresh is false.
        if (isInit.compareAndSet(false, true) || needRefresh){
            refresh()
        }
    }

    /**
     * The page number is advanced before the request, so the presenter gets the next page, for
     * example 2 after the first load.
     */
    override fun onLoadMore() {
        pageNum++
        presenter.getData(pageNum)
    }

    /**
     * Safe call: a late response may arrive when the synthetic view lookup returns null.
     */
    override fun noMore() {
        recycler_view?.mLoadMoreEnable = false
    }

    /**
     * Resets paging to page 1 and re-enables load-more, which noMore may have turned off; the
     * presenter then clears the old rows when page 1 succeeds.
     */
    fun refresh() {
        needRefresh = false
        pageNum = 1
        recycler_view.mLoadMoreEnable = true
        presenter.getData(pageNum)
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
     * Error state retries from page 1; empty state opens CourseColumnActivity instead of
     * reloading.
     */
    override fun onHandler(state: Int) {
        when(state) {
            HandlerView.STATE_ERROR -> {
                refresh()
            }
            HandlerView.STATE_EMPTY -> {
                startActivity(Intent(context, CourseColumnActivity::class.java))
            }
        }
    }
}
