/*
 * Adapts a set of category groups into RecyclerView rows, one per group key, and keeps a single
 * selection within each group. Rows read their items from objects, which is filled from the
 * model's cache, and their label from classify, which the remote-loading getCategory fills. While
 * attached to a RecyclerView, the adapter listens on the RxBus for selected items and clears the
 * other selected items of the same group. reset and submit post marker beans on the same bus for
 * other listeners.
 */
package com.zenteria.designer.course.category

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.course.bean.CategoryResultBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

class MultiCategoryPresenter(val view: CategoryContract.View,
                             val model: CategoryModel) : RecyclerView.Adapter<BaseViewHolder>(), CategoryContract.Presenter {

    /**
     * Subscription to the RxBus; it is disposed after the first event it handles and on detach.
     */
    private var disposable: Disposable? = null
    private var categoryTypes: List<String> = emptyList()
    /**
     * Maps a group key to the model's own item lists, so selection changes made here write through
     * to the model cache.
     */
    private val objects = HashMap<String, ArrayList<CategoryResultBean.ResultBean>?>()
    /**
     * Parent category beans that label the rows; a bean with a matching categoryId must be present
     * for each shown key before binding.
     */
    val classify = ArrayList<CategoryResultBean.ResultBean>()

    private val observable = RxBus.getInstance().toObservable(CategoryResultBean.ResultBean::class.java)

    private val observer = object : Observer<CategoryResultBean.ResultBean> {

        override fun onNext(t: CategoryResultBean.ResultBean) {
            // Only the first bus event after attach is handled, because the subscription is
            // disposed right after it.
            changeData(t)
            disposable?.dispose()
        }

        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Partial rebind: each payload is cast to Int and passed to the holder. With no payloads
        // it falls back to a full bind.
        if (payloads.size > 0) for (i in 0 until payloads.size) (holder as MultiCategoryHolder).bindData(payloads[i] as Int)
        else onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val v = View.inflate(parent.context, R.layout.recyclerview_multi_category_item, null)
        return MultiCategoryHolder(v)
    }

    override fun getItemCount(): Int {
        return categoryTypes.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // first throws if classify holds no bean with this row's key, so the remote getCategory
        // must have delivered that bean before rows bind.
        classify.first { categoryTypes[position] == it.categoryId }.apply {
            holder.itemView.tag = categoryName
            objects[categoryTypes[position]]?.let {
                holder.bindData(it)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Disposing before subscribing keeps a second attach from leaving two live subscriptions.
        disposable?.dispose()
        observable.subscribe(observer)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposable?.dispose()
    }

    fun getCategory(categoryTypes: List<String>) {
        // Runs only while objects is empty, so the first set of keys loaded stays for later calls.
        // Rows are removed while the old count still holds, and the list stays empty during the
        // fill; for example, three keys end as an insert of rows 0 to 2.
        if (objects.size == 0) {
            notifyItemRangeRemoved(0, itemCount)
            this.categoryTypes = emptyList()
            model.getMultiCategory(categoryTypes, objects)
            this.categoryTypes = categoryTypes
            notifyItemRangeInserted(0, itemCount)
        }
    }

    fun getCategory(categoryTypes: List<String>, observer: Observer<CategoryResultBean.ResultBean>) {
        // Wraps the caller's observer so that each matched child is also added to classify before
        // it is passed on.
        model.getMultiCategory(categoryTypes, view.context as LifecycleOwner, object : Observer<CategoryResultBean.ResultBean> {
            override fun onComplete() {
                observer.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                observer.onSubscribe(d)
            }

            override fun onNext(t: CategoryResultBean.ResultBean) {
                classify.add(t)
                observer.onNext(t)
            }

            override fun onError(e: Throwable) {
                observer.onError(e)
            }
        })
    }

    private fun changeData(bean: CategoryResultBean.ResultBean) {
        // Deselect the other items under the same parent; the complete/reset markers are ignored
        if (objects[bean.parentId] == null || bean == CategoryResultBean.COMPLETE_BEAN || bean == CategoryResultBean.RESET_BEAN) return
        val size = objects[bean.parentId]?.size ?: 0
        (0 until size).forEach {
            // Clears isSelect on every other selected item in the group, comparing with equals.
            // For example, with A selected and an event for B, A is cleared and B keeps its flag.
            if (objects[bean.parentId]?.get(it)?.isSelect == true && objects[bean.parentId]?.get(it) != bean)
                objects[bean.parentId]?.get(it)?.isSelect = false
        }
    }

    fun reset() {
        // Clears every selected flag in all shown groups, then posts RESET_BEAN and redraws every
        // row.
        categoryTypes.indices.forEach { i1 ->
            (0 until (objects[categoryTypes[i1]]?.size ?: 0)).forEach { i2 ->
                if (objects[categoryTypes[i1]]?.get(i2)?.isSelect!!) objects[categoryTypes[i1]]?.get(i2)?.isSelect = false
            }
        }
        RxBus.getInstance().post(CategoryResultBean.RESET_BEAN)
        notifyDataSetChanged()
    }

    fun submit() {
        // Posts the completion marker. changeData ignores it, so it only matters to other bus
        // listeners.
        RxBus.getInstance().post(CategoryResultBean.COMPLETE_BEAN)
    }
}
