/*
 * Serves as both the RecyclerView adapter and the category presenter: it asks the model for
 * category entries, keeps them in one list and shows each row with SingleCategoryHolder. Each
 * getCategory call empties the list when the load subscribes, collects the emitted items, then
 * puts a cached "all" entry at the front when the load completes. Selection changes arrive as
 * DataBean events from RxBus. The adapter subscribes when it is attached to a RecyclerView and
 * disposes the subscription when it is detached.
 */
package com.zenteria.designer.common.category

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SingleCategoryPresenter(val view: CategoryContract.View, val model: CategoryModel) : RecyclerView.Adapter<BaseViewHolder>(), CategoryContract.Presenter {

    private val objects = ArrayList<CategoryResultBean.DataBean>()
    /**
     * Caches the "all" entry for each category id, so reloading the same category puts the same
     * instance back at the front, keeping its isSelect flag.
     */
    private val sparseArray = SparseArray<CategoryResultBean.DataBean>()
    private var disposable: Disposable? = null
    private val observable: Observable<CategoryResultBean.DataBean> = RxBus.getInstance().toObservable(CategoryResultBean.DataBean::class.java)

    // Updates the selection once, then stops listening until the next attach.
    private val observer = object : Observer<CategoryResultBean.DataBean> {
        override fun onSubscribe(d: Disposable) {
            // Stored so that onNext, a later attach and onDetachedFromRecyclerView can cancel this
            // subscription.
            disposable = d
        }

        override fun onNext(t: CategoryResultBean.DataBean) {
            changeData(t)
            disposable?.dispose()
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = View.inflate(parent.context, R.layout.recyclerview_single_category_item, null)
        return SingleCategoryHolder(view)
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The same observer object is reused, so the earlier subscription is disposed first;
        // otherwise a second attach would deliver each event twice.
        disposable?.dispose()
        observable.subscribe(observer)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        disposable?.dispose()
        disposable = null
    }

    fun getCategory(category: Int) {
        model.getSingleCategory(category, view.getContext() as LifecycleOwner, object : Observer<CategoryResultBean.DataBean> {
            override fun onSubscribe(d: Disposable) {
                // Called with the old size before clearing, so the RecyclerView sees every old row
                // removed before any new rows are added.
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
            }

            override fun onNext(t: CategoryResultBean.DataBean) {
                objects.add(t)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
                // Categories below 1000 get a leading "all" entry.
                if (category < 1000) {
                    var bean = sparseArray[category]
                    if (bean == null) {
                        bean = CategoryResultBean.DataBean(null, "全部", category, true)
                        sparseArray.put(category, bean)
                    }
                    objects.add(0, bean)
                }
                // The range covers the fetched items plus any "all" entry; for example, 5 fetched
                // items for category 12 give 6 rows inserted at position 0.
                notifyItemRangeInserted(0, objects.size)
            }
        })
    }

    fun getCategory(category: Array<Int>) {
        model.getMultiCategory(category, view.getContext() as LifecycleOwner, object : Observer<CategoryResultBean.DataBean> {
            override fun onSubscribe(d: Disposable) {
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
            }

            override fun onNext(t: CategoryResultBean.DataBean) {
                objects.add(t)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
                // Unlike the single-id load, this always adds an "all" entry, keyed by the first
                // id, so the array must not be empty.
                var bean = sparseArray[category[0]]
                if (bean == null) {
                    bean = CategoryResultBean.DataBean(null, "全部", category[0], true)
                    sparseArray.put(category[0], bean)
                }
                objects.add(0, bean)
                notifyItemRangeInserted(0, objects.size)
            }
        })
    }

    /**
     * Moves the selection to the given bean and ignores the COMPLETE_BEAN marker. For example,
     * with rows A (selected), B and C and a bean equal to B, A is unselected and B is selected.
     * Only those two rows get notifyItemChanged.
     */
    private fun changeData(bean: CategoryResultBean.DataBean) {
        if (bean == CategoryResultBean.COMPLETE_BEAN) {
            return
        }
        val size = objects.size
        if (size > 0) {
            for (i in 0 until size) {
                if (objects[i].isSelect && objects[i] != bean) {
                    objects[i].isSelect = false
                    notifyItemChanged(i)
                } else if (!objects[i].isSelect && objects[i] == bean) {
                    objects[i].isSelect = true
                    notifyItemChanged(i)
                }
            }
        }
    }
}
