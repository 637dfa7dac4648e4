/*
 * Shows encyclopedia items filtered through a two-tab popup, with the injected FieldPresenter
 * serving as both loader and adapter. Tapping a tab opens the shared CategoryView for one category
 * group; each option posted on RxBus updates categoryId or order and the tab label, and an item
 * with a null categoryCode closes the popup and reloads page 1 with the current filters. Paging
 * and the error retry reuse the same filters, and the presenter drives the HandlerView states and
 * noMore.
 */
package com.zenteria.designer.course.field

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.CourseRecyclerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CategoryResultBean
import com.zenteria.designer.course.category.CategoryView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 行业百科: encyclopedia items of course/getChopp, filtered by category (CHOPP) and sorted by
 * FIELD_ORDER through the shared CategoryView popup.
 */
class FieldFragment : Fragment(), FieldContract.View, OnLoadMoreListener, View.OnClickListener,
    PopupWindow.OnDismissListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: FieldPresenter

    private lateinit var categoryView: CategoryView

    private var pageNum = 1
    /**
     * Stays empty until a CHOPP option arrives; an option with a null categoryId sets it back to
     * empty.
     */
    private var categoryId = ""
    // FIELD_ORDER starts on "最新" (1)
    private var order = 1
    private var isInit = false

    init {
        DaggerFieldContract_Components.builder()
            .fieldModule(FieldModule(this))
            .build()
            .inject(this)

        // Every posted ResultBean arrives here, and options only change state; nothing reloads
        // until the null-code submit item. Picking two options of one group before submitting
        // keeps the later one.
        RxBus.getInstance().toObservable(this, CategoryResultBean.ResultBean::class.java).subscribe(object : Observer<CategoryResultBean.ResultBean> {
            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {}

            override fun onNext(t: CategoryResultBean.ResultBean) {
                // Only the resumed fragment applies events, which also ensures requireView and the
                // lateinit categoryView exist, as both are set up by onViewCreated.
                if (!isResumed) return
                val classify1 = requireView().findViewById<TextView>(R.id.tv_classify_1)
                when (t.categoryCode) {
                    "CHOPP" -> {
                        categoryId = t.categoryId ?: ""
                        // For "全部" the tab falls back to its hint instead of naming the option.
                        classify1.text = if (t.categoryName == "全部") classify1.hint else t.categoryName
                    }
                    "FIELD_ORDER" -> {
                        // The id must be a numeric string, e.g. "2" gives order 2; a null id falls
                        // back to 1, and a non-numeric one throws NumberFormatException.
                        order = t.categoryId?.toInt() ?: 1
                        requireView().findViewById<TextView>(R.id.tv_classify_2).text = t.categoryName
                    }
                    null -> {
                        categoryView.dismiss()
                        refresh()
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_course_field, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<CourseRecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = presenter
        recyclerView.mLoadMoreListener = this
        view.findViewById<TextView>(R.id.tv_classify_1).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_classify_2).setOnClickListener(this)
        view.findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)

        categoryView = CategoryView(this)
        categoryView.setDismissListener(this)
        categoryView.getCategory()
    }

    override fun onResume() {
        super.onResume()
        // The first resume loads page 1; later loads come from filters, retry or paging.
        if (!isInit) {
            isInit = true
            refresh()
        }
    }

    /**
     * Reads the current categoryId and order, so the new page matches the last reload as long as
     * no option arrived after it.
     */
    override fun onLoadMore() {
        pageNum++
        presenter.getResult(categoryId, order, pageNum)
    }

    fun refresh() {
        pageNum = 1
        // Re-enables paging that noMore may have switched off for the previous filters.
        view?.findViewById<CourseRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = true
        presenter.getResult(categoryId, order, pageNum)
    }

    override fun noMore() {
        view?.findViewById<CourseRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = false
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
     * Only the error state retries, with the current filters.
     */
    override fun onHandler(state: Int) {
        if (state == HandlerView.STATE_ERROR) refresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_classify_1 -> {
                // The tab stays highlighted while its popup is open; onDismiss clears both tabs.
                v.isSelected = true
                // The list names the one category group the popup is opened for.
                categoryView.show(v, arrayListOf("CHOPP"))
            }
            R.id.tv_classify_2 -> {
                v.isSelected = true
                categoryView.show(v, arrayListOf("FIELD_ORDER"))
            }
        }
    }

    override fun onDismiss() {
        view?.findViewById<TextView>(R.id.tv_classify_1)?.isSelected = false
        view?.findViewById<TextView>(R.id.tv_classify_2)?.isSelected = false
    }
}
