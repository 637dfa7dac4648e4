/*
 * Shows a paged two-column list of courses, filtered by category choices and a sort order. The
 * injected presenter is both the RecyclerView adapter and the data source, and each load asks it
 * for one page using the level id, the applied category id set and the order. The tab labels come
 * from CategoryView.getCategory. Picks made in the popup arrive over RxBus and update the per-tab
 * sets in subIds; an event with a null code merges those sets into categoryIds and reloads from
 * page 1. The first load happens on the first onResume, and later pages are requested through
 * onLoadMore.
 */
package com.zenteria.designer.course.main

import android.graphics.Rect
import android.os.Bundle
import android.util.ArraySet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.CourseRecyclerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CategoryResultBean
import com.zenteria.designer.course.category.CategoryView
import com.zenteria.designer.course.viewholder.CourseHolder
import com.zenteria.designer.course.viewholder.LiveCourseHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_main_course.*

class CourseMainFragment : Fragment(), CourseMainContract.View, OnLoadMoreListener, PopupWindow.OnDismissListener,
    View.OnClickListener, HandlerView.HandlerListener {
    // Holds the subscription of the category load; onComplete checks it and onDestroyView disposes
    // it.
    private var disposable: Disposable? = null
    // The three filter tabs, whose positions line up with classify and subIds; they are assigned
    // only in onViewCreated.
    private lateinit var views: Array<TextView>
    lateinit var categoryView: CategoryView
    // Read from the arguments in onCreateView, and empty when the argument is absent.
    private var levelCategoryId = ""
    // Makes sure only the first onResume triggers a load.
    private val isInit = AtomicBoolean(false)

    // Page index starting at 1; refresh resets it and onLoadMore increments it.
    private var pageNum = 1
    // The filter actually sent to the presenter; it is rebuilt only by the null-code event, so
    // picks have no effect until they are applied.
    private val categoryIds: ArraySet<String> = ArraySet()
    // One pending selection set per tab; the last set also collects picks whose parent is beyond
    // the first tabs.
    private val subIds = arrayOf(
        ArraySet<String>(),
        ArraySet<String>(),
        ArraySet<String>()
    )
    // -1 means no sort order has been chosen.
    private var order: Int = -1

    @Inject
    lateinit var presenter: CourseMainPresenter

    // Top-level category ids in arrival order; id i labels views[i] for i < 3, and any later id
    // falls under the last tab.
    private val classify: ArrayList<String> = arrayListOf()

    init {
        // Injection runs at construction, so the presenter exists before onViewCreated installs it
        // as the adapter.
        DaggerCourseMainContract_Components.builder()
            .courseMainModule(CourseMainModule(this)).build().inject(this)
        RxBus.getInstance().toObservable(this, CategoryResultBean.ResultBean::class.java).subscribe(object :
            Observer<CategoryResultBean.ResultBean> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: CategoryResultBean.ResultBean) {
                // Events are ignored unless the fragment is resumed, which also keeps views from
                // being read before it is assigned.
                if (!isResumed) return
                when (t.categoryCode) {
                    "COURSE_ORDER" -> {
                        // A null id gives -1; a non-numeric id throws NumberFormatException.
                        order = t.categoryId?.toInt() ?: -1
                        tv_classify_1.text = t.categoryName
                    }
                    "COURSE" -> {
                        // Throws if parentId is null. If the parent is the third id, the index is
                        // 2 and the pick goes to views[2]; if it is the fifth id, the index is 4,
                        // which is at least 3, so the pick toggles in the last set.
                        val classifyIndex = classify.indexOf(t.parentId!!)
                        if (classifyIndex >= views.size || classifyIndex <= -1) {
                            if (t.isSelect)
                                subIds[subIds.size - 1].add(t.categoryId)
                            else
                                subIds[subIds.size - 1].remove(t.categoryId)
                        } else {
                            // A tab not labelled "其他 " is single-select: its set is cleared, "全部"
                            // restores the hint and leaves the set empty, and any other pick
                            // becomes the label and the only id. Under "其他 " picks toggle, so
                            // several can be selected.
                            if (views[classifyIndex].text != "其他 ") {
                                subIds[classifyIndex].clear()
                                if (t.categoryName == "全部") {
                                    views[classifyIndex].text = views[classifyIndex].hint
                                } else {
                                    views[classifyIndex].text = t.categoryName
                                    subIds[classifyIndex].add(t.categoryId)
                                }
                            } else {
                                if (t.isSelect) {
                                    subIds[classifyIndex].add(t.categoryId)
                                } else
                                    subIds[classifyIndex].remove(t.categoryId)
                            }
                        }
                    }
                    "RESET" -> subIds[subIds.size - 1].clear()
                    // No category code: apply the collected filters and reload
                    null -> {
                        // The union of the three sets replaces the applied filter; ids that appear
                        // in more than one set collapse to one.
                        categoryIds.clear()
                        categoryIds.addAll(subIds[0])
                        categoryIds.addAll(subIds[1])
                        categoryIds.addAll(subIds[2])
                        // Closes the popup first, then reloads from page 1 with the new filter.
                        categoryView.dismiss()
                        refresh()
                    }
                }
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }

        })

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        levelCategoryId = arguments?.getString("levelCategoryId") ?: ""
        return inflater.inflate(R.layout.fragment_main_course, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // The presenter decides per position whether an item fills one of the two columns or both.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return presenter.getSpanSize(position)
            }
        }
        recycler_view.layoutManager = manager
        recycler_view.adapter = presenter
        recycler_view.mLoadMoreListener = this
        recycler_view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Even positions are the left column (16dp outside, 8dp inside) and odd positions
                // the right column. Positions 0 and 1 get no top gap, the rest get 24dp; for
                // example, position 3 gets (8, 24, 16, 0).
                if (parent.getChildViewHolder(view) is CourseHolder) {
                    parent.getChildAdapterPosition(view).let {
                        if (it % 2 == 0)
                            if (it < 2)
                                outRect.set(16.dp, 0.dp, 8.dp, 0)
                            else outRect.set(16.dp, 24.dp, 8.dp, 0)
                        else if (it < 2)
                            outRect.set(8.dp, 0.dp, 16.dp, 0)
                        else outRect.set(8.dp, 24.dp, 16.dp, 0)
                    }
                } else if (parent.getChildViewHolder(view) is LiveCourseHolder)
                    // Live course rows get 16dp side margins; any other holder gets no offset.
                    outRect.set(16.dp, 0, 16.dp, 0)
                else outRect.set(0, 0, 0, 0)
            }
        })
        tv_classify_1.setOnClickListener(this)
        tv_classify_2.setOnClickListener(this)
        tv_classify_3.setOnClickListener(this)
        tv_classify_4.setOnClickListener(this)
        v_handler.setHandlerListener(this)
        views = arrayOf(tv_classify_2, tv_classify_3, tv_classify_4)
        categoryView = CategoryView(this)
        categoryView.setDismissListener(this)
        categoryView.getCategory(levelCategoryId, object : Observer<CategoryResultBean.ResultBean> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onNext(t: CategoryResultBean.ResultBean) {
                // The index is looked up after adding the id, so a fourth id gets index 3 and
                // turns the last tab's label into "其他 " while its hint keeps the third name.
                classify.add(t.categoryId!!)
                val classifyIndex = classify.indexOf(t.categoryId!!)
                if (classifyIndex >= views.size) {
                    views[views.size - 1].text = "其他 "
                } else {
                    views[classifyIndex].text = t.categoryName
                    views[classifyIndex].hint = t.categoryName
                }

            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {
                // Reveals the tabs only while the subscription is still live, not after
                // onDestroyView has disposed it.
                if (disposable == null || disposable!!.isDisposed) return
                val child = layout_classify.childCount
                if (1 < child) {
                    // Child 0 is never changed here; children 1 to classify.size are made visible,
                    // so two categories show children 1 and 2.
                    for (item in 1 until child) {
                        if (item <= classify.size)
                            layout_classify.getChildAt(item).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet flips the flag once, so returning to the screen does not reload it.
        if (isInit.compareAndSet(false, true)) refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending category load from touching views that no longer exist.
        disposable?.dispose()
    }

    // Uses the applied categoryIds, so unapplied picks never mix into later pages.
    override fun onLoadMore() {
        pageNum++
        presenter.getRecommend(pageNum, levelCategoryId, categoryIds, order)
    }

    fun refresh() {
        pageNum = 1
        // Re-enables paging, because noMore may have turned it off for the previous filter.
        recycler_view.mLoadMoreEnable = true
        presenter.getRecommend(pageNum, levelCategoryId, categoryIds, order)
    }

    override fun noMore() {
        // Safe calls here and below because the presenter may call back after the view is gone.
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

    override fun onHandler(state: Int) {
        // Only the error state triggers a retry, and it reloads from page 1.
        if (state == HandlerView.STATE_ERROR) {
            refresh()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_classify_1 -> {
                v.isSelected = true
                categoryView.show(v, arrayListOf("COURSE_ORDER"))
            }
            R.id.tv_classify_2 -> {
                v.isSelected = true
                // Needs at least one loaded category id, otherwise this throws
                // IndexOutOfBoundsException; tv_classify_3 needs two.
                categoryView.show(v, arrayListOf(classify[0]))
            }
            R.id.tv_classify_3 -> {
                v.isSelected = true
                categoryView.show(v, arrayListOf(classify[1]))
            }
            R.id.tv_classify_4 -> {
                v.isSelected = true
                // The last tab offers every id from the third onward; subList needs at least two
                // ids.
                categoryView.show(v, classify.subList(2, classify.size))
            }

        }
    }

    // Closing the popup clears the highlight from all four tabs, whichever one opened it.
    override fun onDismiss() {
        tv_classify_1.isSelected = false
        tv_classify_2.isSelected = false
        tv_classify_3.isSelected = false
        tv_classify_4.isSelected = false
    }
}
