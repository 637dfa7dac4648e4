/*
 * Lists scene models page by page under three filter chips. The presenter is both this fragment's
 * logic and its list adapter. A chip opens a CategoryView popup for one category type. Picks come
 * back over RxBus and only store the filter and chip label. An event of type -1 closes the popup
 * and reloads page 1 with the current orderBy, roomType and styleId. The root view is inflated
 * once and reused, and setup runs once, guarded by isInit.
 */
package com.zenteria.designer.model.scene

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.category.CategoryView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.model.R
import com.zenteria.designer.model.viewholder.SceneModelHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_model_scene.*
import javax.inject.Inject

/**
 * Scene models in two columns, filtered by room type (category type 1) and style (12) and
 * sorted by the type-1002 choice.
 */
class SceneFragment : Fragment(), SceneContract.View, OnLoadMoreListener, View.OnClickListener,
    PopupWindow.OnDismissListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: ScenePresenter

    /**
     * Created in the first onViewCreated; the bus handler touches it only while resumed, which
     * comes after that.
     */
    lateinit var categoryView: CategoryView
    private var root: View? = null
    private var isInit = false
    private var pageNum = 1
    /**
     * Sort key sent to the presenter; starts at 2 and falls back to 1 when a type-1002 pick has no
     * id.
     */
    private var orderBy = 2
    /**
     * Room type and style filters; a pick with a null id stores an empty string.
     */
    private var roomType = ""
    private var styleId = ""

    init {
        // Injection and the bus subscription run at construction, so both exist before any
        // lifecycle callback.
        DaggerSceneContract_Components.builder().sceneModule(SceneModule(this)).build().inject(this)

        RxBus.instance.toObservable(this, CategoryResultBean.DataBean::class.java)
            .subscribe(object : Observer<CategoryResultBean.DataBean> {
                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: CategoryResultBean.DataBean) {
                    // Only the visible fragment reacts to a selection.
                    if (!isResumed) return
                    // Types 1, 12 and 1002 only store the pick and label; nothing loads until a
                    // type -1 event arrives.
                    when (t.categoryType) {
                        -1 -> {
                            categoryView.dismiss()
                            refresh()
                        }
                        1 -> {
                            roomType = t.categoryId ?: ""
                            // A pick named "全部" shows the chip's hint instead of its name.
                            tv_classify_1.text = if (t.categoryName == "全部") tv_classify_1.hint else t.categoryName
                        }
                        12 -> {
                            styleId = t.categoryId ?: ""
                            tv_classify_2.text = if (t.categoryName == "全部") tv_classify_2.hint else t.categoryName
                        }
                        1002 -> {
                            // Unlike the filter chips, the sort chip always shows the picked name.
                            orderBy = t.categoryId?.toInt() ?: 1
                            tv_classify_3.text = t.categoryName
                        }
                    }
                }

                override fun onError(e: Throwable) {}
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_model_scene, null)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isInit) {
            val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            // The grid has 2 spans, so a size of 2 from the presenter fills the row and a size of
            // 1 takes one column.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = presenter.getSpanSize(position)
            }
            recycler_view.layoutManager = layoutManager
            recycler_view.adapter = presenter
            recycler_view.mLoadMoreListener = this
            // Left column: 15dp outside, 6dp inside; right column the mirror image.
            recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Only SceneModelHolder items get margins; other rows sit flush. Position 4
                    // gets 15dp on the left and 6dp on the right, position 5 the reverse, so the
                    // two columns sit 12dp apart.
                    if (parent.getChildViewHolder(view) is SceneModelHolder) {
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            outRect.set(15.dp, 6.dp, 6.dp, 6.dp)
                        } else {
                            outRect.set(6.dp, 6.dp, 15.dp, 6.dp)
                        }
                    } else {
                        outRect.set(0, 0, 0, 0)
                    }
                }
            })
            tv_classify_1.setOnClickListener(this)
            tv_classify_2.setOnClickListener(this)
            tv_classify_3.setOnClickListener(this)
            v_handler.setHandlerListener(this)
            // The fragment also listens for the popup's dismissal so it can clear the chip
            // highlight.
            categoryView = CategoryView(this)
            categoryView.setDismissListener(this)

            // The first load uses the defaults: orderBy 2, empty filters, page 1.
            presenter.getData(orderBy, roomType, styleId, pageNum)
            isInit = true
        }
    }

    /**
     * Detaches the cached root from its old container so onCreateView can return it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (root?.parent as? ViewGroup)?.removeView(root)
    }

    /**
     * Starts over at page 1 with the current filters and turns load-more back on after noMore
     * switched it off.
     */
    fun refresh() {
        recycler_view.mLoadMoreEnable = true
        pageNum = 1
        presenter.getData(orderBy, roomType, styleId, pageNum)
    }

    /**
     * Requests the next page with the current filters; refresh resets the counter.
     */
    override fun onLoadMore() {
        pageNum++
        presenter.getData(orderBy, roomType, styleId, pageNum)
    }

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

    /**
     * Only the error state reloads from page 1; other states are ignored.
     */
    override fun onHandler(state: Int) {
        if (state == HandlerView.STATE_ERROR) refresh()
    }

    /**
     * Highlights the tapped chip and opens the popup for that chip's category type.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_classify_1 -> {
                v.isSelected = true
                categoryView.show(v, arrayOf(1))
            }
            R.id.tv_classify_2 -> {
                v.isSelected = true
                categoryView.show(v, arrayOf(12))
            }
            R.id.tv_classify_3 -> {
                v.isSelected = true
                categoryView.show(v, arrayOf(1002))
            }
        }
    }

    /**
     * Clears all three chips, whichever one opened the popup.
     */
    override fun onDismiss() {
        tv_classify_1.isSelected = false
        tv_classify_2.isSelected = false
        tv_classify_3.isSelected = false
    }
}
