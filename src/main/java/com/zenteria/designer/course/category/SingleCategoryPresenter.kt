/*
 * Acts as both the RecyclerView adapter and the presenter for a single-choice category list.
 * getCategory reloads the rows from the model and usually puts a cached all-items row first. Taps
 * reach this class from SingleCategoryHolder over the RxBus, and changeData moves the selection
 * flag to the tapped row. The bus subscription opens on attach and closes on detach or after its
 * first event.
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

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SingleCategoryPresenter constructor(val view: CategoryContract.View, val model: CategoryModel) : RecyclerView.Adapter<BaseViewHolder>(), CategoryContract.Presenter {
    private val objects: ArrayList<CategoryResultBean.ResultBean> = ArrayList()
    /**
     * Holds one all-items row per category string, made on the first load, so later reloads
     * reinsert the same object and its isSelect flag carries over.
     */
    private val sparseArray: HashMap<String, CategoryResultBean.ResultBean> = HashMap()
    private val observable: Observable<CategoryResultBean.ResultBean> = RxBus.getInstance().toObservable(CategoryResultBean.ResultBean::class.java)
    /**
     * Handles only the first bean after each subscription: onNext disposes right after changeData,
     * so the COMPLETE_BEAN the holder posts next is not received, and nothing more arrives until
     * the next attach subscribes again.
     */
    private val observer: Observer<CategoryResultBean.ResultBean> = object : Observer<CategoryResultBean.ResultBean> {
        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        override fun onNext(bean: CategoryResultBean.ResultBean) {
            changeData(bean)
            disposable?.dispose()
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }
    private var disposable: Disposable? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated without a parent, so the holder sets its own RecyclerView layout params.
        val itemView = View.inflate(parent.context, R.layout.recyclerview_single_category_item, null)
        return SingleCategoryHolder(itemView)
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val obj = objects[position]
        holder.bindData(obj)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each attach replaces any earlier subscription with a new one.
        disposable?.dispose()
        observable.subscribe(observer)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposable?.dispose()
    }

    fun getCategory(category: String) {
        // onSubscribe announces removal of the current rows before clearing them, onNext only
        // collects, and onComplete inserts the whole list at once; after an error the list stays
        // empty.
        model.getSingleCategory(category, view.context as LifecycleOwner, object : Observer<CategoryResultBean.ResultBean> {
            override fun onSubscribe(d: Disposable) {
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
            }

            override fun onNext(bean: CategoryResultBean.ResultBean) {
                objects.add(bean)
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {
                // Order categories get no all-items row. Any other category gets its cached row at
                // index 0, so three fetched rows become four, announced by one insertion.
                if (category != "COURSE_ORDER" && category != "FIELD_ORDER") {
                    var bean = sparseArray[category]
                    if (bean == null) {
                        bean = if (category == "TLIVE" || category == "CHOPP" || category == "STATE") {
                            CategoryResultBean.ResultBean(null, "全部", "", category, true)
                        } else {
                            CategoryResultBean.ResultBean("", "全部", category, "COURSE", true)
                        }
                        sparseArray[category] = bean
                    }
                    objects.add(0, bean)
                }
                notifyItemRangeInserted(0, objects.size)
            }
        })
    }

    /**
     * Walks every row, clearing isSelect on any selected row other than the bean and setting it on
     * the unselected row equal to it; only flipped rows are redrawn. With rows A (selected), B and
     * C, and bean C, rows 0 and 2 change.
     */
    private fun changeData(bean: CategoryResultBean.ResultBean) {
        if (bean != CategoryResultBean.COMPLETE_BEAN) {
            val size = objects.size
            if (size > 0) {
                var i = 0
                while (i < size) {
                    if (objects[i].isSelect && objects[i] != bean) {
                        objects[i].isSelect = false
                        notifyItemChanged(i)
                    } else if (!objects[i].isSelect && objects[i] == bean) {
                        objects[i].isSelect = true
                        notifyItemChanged(i)
                    }
                    i++
                }
            }
        }
    }

    fun getMultiCategory() {
        model.getMultiCategory()
    }
}
