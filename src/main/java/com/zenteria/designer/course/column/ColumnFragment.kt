/*
 * Shows a paged column list where the injected ColumnPresenter is both the data source and the
 * RecyclerView adapter. The first onResume loads page 1, the scroll listener asks for later pages,
 * and the presenter reports back through the View callbacks, which switch the HandlerView state or
 * stop paging with noMore. Retrying from the error state reloads from page 1.
 */
package com.zenteria.designer.course.column

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import javax.inject.Inject

/**
 * 课程专栏: paged list of course columns (course/moreCourseThemes), hosted by CourseColumnActivity.
 */
class ColumnFragment : Fragment(), ColumnContract.View, OnLoadMoreListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: ColumnPresenter

    private var pageNum = 1
    /**
     * Guards the first load, so returning to the screen keeps the pages already shown.
     */
    private var isInit = false

    /**
     * Injection runs in the constructor, so presenter is ready before onViewCreated sets it as the
     * adapter; ColumnModule receives this fragment as the view.
     */
    init {
        DaggerColumnContract_Components.builder()
            .columnModule(ColumnModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_course_column, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = presenter
        recyclerView.mLoadMoreListener = this
        view.findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
    }

    override fun onResume() {
        super.onResume()
        if (!isInit) {
            isInit = true
            refresh()
        }
    }

    private fun refresh() {
        pageNum = 1
        // Paging may have been switched off by noMore on the last page; a reload turns it back on.
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = true
        // The presenter appends pages, so a reload starts from an empty list.
        presenter.notifyItemRangeRemoved(0, presenter.objects.size)
        presenter.objects.clear()
        presenter.getData(pageNum)
    }

    override fun onLoadMore() {
        pageNum++
        presenter.getData(pageNum)
    }

    /**
     * view is null once the view is destroyed, so late callbacks do nothing.
     */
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

    /**
     * Only the error state retries; other states are ignored.
     */
    override fun onHandler(state: Int) {
        if (state == HandlerView.STATE_ERROR) refresh()
    }
}
