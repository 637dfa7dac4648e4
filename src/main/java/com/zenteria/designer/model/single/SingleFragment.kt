/*
 * A fragment that lists single models in a three-column grid, with four filter tabs and load-more.
 * The presenter is injected in the constructor, and it is also the list adapter. The filter tabs
 * open a CategoryView popup. Selections arrive as RxBus events that update the stored ids, names
 * and tab text. A `categoryType` of -1 closes the popup, sends a tracking event and reloads from
 * page 1. Each request passes the current category, order, color, style and page number to the
 * presenter.
 */
package com.zenteria.designer.model.single

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.category.CategoryView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.model.ModelRecyclerView
import com.zenteria.designer.model.R
import com.zenteria.designer.model.viewholder.SingleModelHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_model_single.*

import org.json.JSONObject

class SingleFragment : Fragment(), SingleContract.View, OnLoadMoreListener, View.OnClickListener,
    PopupWindow.OnDismissListener, HandlerView.HandlerListener {

    /**
     * Filled in the `init` block, so it exists before any lifecycle callback runs.
     */
    @Inject
    lateinit var presenter: SinglePresenter

    lateinit var categoryView: CategoryView
    private var root: android.view.View? = null
    /**
     * The root view is cached and reused, so `onViewCreated` can run again for the same view; this
     * flag keeps the setup and the first request from running twice.
     */
    private var isInit = false

    /**
     * Starts at 1, goes up by one for each load-more and goes back to 1 on `refresh`.
     */
    private var pageNum = 1

    /**
     * Sort order sent with every request; events with type 1002 replace it.
     */
    private var orderBy = 2

    /**
     * Each id and name stays empty until an event of its type arrives; an empty name is tracked
     * under the default label.
     */
    private var categoryId = ""
    private var categoryName = ""
    private var colorId = ""
    private var colorName = ""
    private var styleId = ""
    private var styleName = ""

    init {
        // Injection and the RxBus subscription both run at construction time. The subscription
        // does not keep its Disposable.
        DaggerSingleContract_Components.builder().singleModule(SingleModule(this)).build().inject(this)

        RxBus.getInstance()
            .toObservable<CategoryResultBean.DataBean>(this, CategoryResultBean.DataBean::class.java)
            .subscribe(object : Observer<CategoryResultBean.DataBean> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: CategoryResultBean.DataBean) {
                    // 仅在页面处于前台时处理筛选结果
                    if (!isResumed) return

                    // Types 5, 12 and 6 set the category, style and color fields, and 1002 sets
                    // the order. Any other type except -1 is ignored, and -1 applies the filters.
                    if (t.categoryType != -1) {
                        when (t.categoryType) {
                            5 -> {
                                categoryId = t.categoryId ?: ""
                                categoryName = t.categoryName ?: ""
                                // When the chosen name equals this literal, the tab shows its hint
                                // again instead of the name.
                                if (t.categoryName == "全部") {
                                    tv_classify_1.text = tv_classify_1.hint
                                } else {
                                    tv_classify_1.text = t.categoryName
                                }
                            }
                            12 -> {
                                styleId = t.categoryId ?: ""
                                styleName = t.categoryName ?: ""
                                if (t.categoryName == "全部") {
                                    tv_classify_2.text = tv_classify_2.hint
                                } else {
                                    tv_classify_2.text = t.categoryName
                                }
                            }
                            6 -> {
                                colorId = t.categoryId ?: ""
                                colorName = t.categoryName ?: ""
                                if (t.categoryName == "全部") {
                                    tv_classify_3.text = tv_classify_3.hint
                                } else {
                                    tv_classify_3.text = t.categoryName
                                }
                            }
                            1002 -> {
                                // A null id falls back to 1; an id that is not numeric makes
                                // `toInt` throw inside `onNext`.
                                orderBy = t.categoryId?.toInt() ?: 1
                                tv_classify_4.text = t.categoryName
                            }
                        }
                    } else {
                        // `categoryView` is lateinit and set in `onViewCreated`, so this branch
                        // needs the view to have been created.
                        categoryView.dismiss()
                        var obj = JSONObject()
                        obj.put("choose_type", "单体模型")
                        obj.put("category", if (categoryName.isEmpty()) "全部" else categoryName)
                        obj.put("style", if (styleName.isEmpty()) "全部" else styleName)
                        obj.put("color", if (colorName.isEmpty()) "全部" else colorName)
                        obj.put("source", "全部")
                        TrackModel.sTrack("filter_choose", obj)
                        // Reloads page 1 with the filters now stored.
                        refresh()
                    }
                }

                override fun onError(e: Throwable) {}

            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        // Inflated only once and returned on every later call, so scroll position and list state
        // survive view recreation.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_model_single, null)
        }
        return root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit) {
            // A three-column vertical grid; the presenter decides per position whether a row takes
            // one column or all three.
            val gridLayoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return presenter.getSpanSize(position)
                }
            }
            recycler_view.layoutManager = gridLayoutManager
            recycler_view.adapter = presenter
            recycler_view.setMLoadMoreListener(this)
            recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
                    val viewHolder = parent.getChildViewHolder(view)
                    if (viewHolder is SingleModelHolder) {
                        // The column is taken from adapter position modulo 3: 0 is the left
                        // column, 2 the right one and 1 the middle, so position 4 gets 9dp on both
                        // sides. This matches the real column only while every earlier item is one
                        // span wide.
                        when (parent.getChildAdapterPosition(view) % 3) {
                            0 -> {
                                outRect.set(15.dp, 6.dp, 3.dp, 6.dp)
                            }
                            2 -> {
                                outRect.set(3.dp, 6.dp, 15.dp, 6.dp)
                            }
                            else -> {
                                outRect.set(9.dp, 6.dp, 9.dp, 6.dp)
                            }
                        }
                    } else {
                        // Rows that are not SingleModelHolder, such as full-width rows, get no
                        // spacing.
                        outRect.set(0, 0, 0, 0)
                    }

                }
            })

            tv_classify_1.setOnClickListener(this)
            tv_classify_2.setOnClickListener(this)
            tv_classify_3.setOnClickListener(this)
            tv_classify_4.setOnClickListener(this)

            v_handler.setHandlerListener(this)
            categoryView = CategoryView(this)
            categoryView.setDismissListener(this)

            // The first load uses the default filters and page 1.
            presenter.getData(categoryId, orderBy, colorId, styleId, pageNum)

            isInit = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (root?.parent as? ViewGroup)?.removeView(root)
    }

    fun refresh() {
        // `noMore` may have turned load-more off, so a fresh load turns it back on first.
        recycler_view.setMLoadMoreEnable(true)
        pageNum = 1
        presenter.getData(categoryId, orderBy, colorId, styleId, pageNum)
    }

    /**
     * The page number goes up before the request is sent, so the presenter gets the next page.
     */
    override fun onLoadMore() {
        pageNum++

        presenter.getData(categoryId, orderBy, colorId, styleId, pageNum)
    }

    override fun noMore() {
        // Safe calls skip the update when the synthetic view lookup gives null.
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
     * Tapping the handler in its error state retries from page 1; taps in other states do nothing.
     */
    override fun onHandler(state: Int) {
        if (state == HandlerView.STATE_ERROR)
            refresh()
    }

    /**
     * Each tab marks itself selected and opens the popup for one type code, the same codes the
     * RxBus handler matches.
     */
    override fun onClick(v: android.view.View?) {
        when (v?.id) {
            R.id.tv_classify_1 -> {
                v.isSelected = true
                categoryView.show(v, arrayOf(5))
            }
            R.id.tv_classify_2 -> {
                v.isSelected = true
                categoryView.show(v, arrayOf(12))
            }
            R.id.tv_classify_3 -> {
                v.isSelected = true
                categoryView.show(v, arrayOf(6))
            }
            R.id.tv_classify_4 -> {
                v.isSelected = true
                categoryView.show(v, arrayOf(1002))
            }
        }
    }

    /**
     * Any dismissal of the popup clears the selected look of all four tabs, whichever one opened
     * it.
     */
    override fun onDismiss() {
        tv_classify_1.isSelected = false
        tv_classify_2.isSelected = false
        tv_classify_3.isSelected = false
        tv_classify_4.isSelected = false
    }

}
