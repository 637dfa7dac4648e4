/*
 * Acts as both the RecyclerView adapter and the presenter for the multi-category list, with one
 * row per category type, each bound to that type's list of entries. getCategory fills a
 * SparseArray cache from the model once, then publishes the row count. While attached to a
 * RecyclerView, it listens on RxBus for DataBean events and keeps at most one selected entry per
 * type. Reset clears every selection and broadcasts RESET_BEAN, while submit only broadcasts
 * COMPLETE_BEAN.
 */
package com.zenteria.designer.common.category

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R
import com.zenteria.designer.common.category.CategoryResultBean.Companion.COMPLETE_BEAN
import com.zenteria.designer.common.category.CategoryResultBean.Companion.RESET_BEAN
import com.zenteria.designer.common.category.CategoryResultBean.DataBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 多目录列表的presenter
 */
class MultiCategoryPresenter(val view: CategoryContract.View, val model: CategoryModel) : RecyclerView.Adapter<BaseViewHolder>(), CategoryContract.Presenter {

    /**
     * Keyed by category type; each list holds that type's entries in the order the model emitted
     * them.
     */
    private val objects = SparseArray<ArrayList<CategoryResultBean.DataBean>>()

    /**
     * Stays empty until loading completes, so getItemCount reports zero rows while data arrives.
     */
    private var categoryTypes: Array<Int> = arrayOf()

    private var disposable: Disposable? = null

    private var observable: Observable<DataBean> = RxBus.instance.toObservable(DataBean::class.java)

    private var observer = object : Observer<DataBean> {
        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onNext(t: DataBean) {
            changeData(t)
            disposable?.dispose()
        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }

    }

    /**
     * 刷新列表
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Each payload from a partial notify is cast to Int and handed to the holder; with no
        // payloads, the full bind below runs.
        if (payloads.size > 0) {
            for (i in payloads.indices) {
                (holder as MultiCategoryHolder).bindData(payloads[i] as Int)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = View.inflate(parent.context, R.layout.recyclerview_multi_category_item, null)
        return MultiCategoryHolder(view)
    }

    override fun getItemCount(): Int {
        return categoryTypes.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The row's tag is its type; for example, with categoryTypes [3, 5], row 1 gets tag 5 and
        // binds objects[5] if that type produced entries.
        holder.itemView.tag = categoryTypes[position]
        if (objects[categoryTypes[position]] != null) {
            holder.bindData(objects[categoryTypes[position]])
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Subscribing here and disposing on detach ties the bus listener to the adapter being
        // attached.
        observable.subscribe(observer)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposable?.dispose()
    }

    /**
     * 加载目录数据
     */
    fun getCategory(categoryTypes: Array<Int>) {
        // Loading runs only while the cache is empty, so once entries are cached, later calls do
        // nothing, whatever types they pass.
        if (objects.size() == 0) {
            model.getMultiCategory(categoryTypes, view.getContext() as LifecycleOwner, object : Observer<DataBean> {
                override fun onSubscribe(d: Disposable) {
                    // Rows are removed and categoryTypes emptied before entries stream in, so the
                    // list stays blank until onComplete.
                    notifyItemRangeRemoved(0, itemCount)
                    this@MultiCategoryPresenter.categoryTypes = arrayOf()
                }

                override fun onNext(t: DataBean) {
                    // Entries are grouped by categoryType, and a type's list is created on its
                    // first entry.
                    if (objects[t.categoryType] == null) {
                        objects.put(t.categoryType, ArrayList())
                    }
                    objects[t.categoryType].add(t)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    // Only now is the requested type array stored and every row inserted at once.
                    this@MultiCategoryPresenter.categoryTypes = categoryTypes
                    notifyItemRangeInserted(0, itemCount)
                }
            })
        }
    }

    /**
     * 更改选中状态
     */
    private fun changeData(bean: DataBean) {
        if (objects[bean.categoryType] != null) {
            // The bus markers are ignored; for a real entry, every other selected entry of the
            // same type is cleared, so each type keeps at most one selection.
            if (bean != COMPLETE_BEAN && bean != RESET_BEAN) {
                val length: Int = objects[bean.categoryType].size
                if (length > 0) {
                    for (i in 0 until length) {
                        if (objects[bean.categoryType][i].isSelect && objects[bean.categoryType][i] != bean) {
                            objects[bean.categoryType][i].isSelect = false
                        }
                    }
                }
            }
        }
    }

    /**
     * 重置
     */
    fun reset() {
        for (type in 0..categoryTypes.size - 1) {
            // Types with no cached list count as length zero and are skipped.
            val length: Int = objects[categoryTypes[type]]?.size ?: 0
            if (length > 0) {
                for (i in 0 until length) {
                    if (objects[categoryTypes[type]][i].isSelect) {
                        objects[categoryTypes[type]][i].isSelect = false
                    }
                }
            }
        }
        // Listeners hear of the reset before the whole list is redrawn.
        RxBus.instance.post(RESET_BEAN)
        notifyDataSetChanged()
    }

    /**
     * 确定
     */
    fun submit() {
        // Only broadcasts the marker; selection state is left as it is.
        RxBus.instance.post(COMPLETE_BEAN)
    }
}
