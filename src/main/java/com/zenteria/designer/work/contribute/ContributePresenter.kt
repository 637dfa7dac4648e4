/*
 * Acts as both list adapter and presenter: getResult asks the model for one page, and the observer
 * merges the reply into the inherited objects list and tells the view what to show. Page 1
 * replaces the list, while later pages append and end the load-more state.
 */
package com.zenteria.designer.work.contribute

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.work.bean.ContributeResultBean
import com.zenteria.designer.work.viewholder.SolutionHolder1
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ContributePresenter(val view: ContributeContract.View, val model: ContributeModel) : LoadMoreAdapter(), ContributeContract.Presenter {

    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SolutionHolder1(parent.context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.itemView.tag = objects[position]
        val obj = objects[position]
        holder.bindData(obj)
    }

    fun getResult(pageNum: Int, keyword: String? = null) {
        if (itemCount == 0)
            view.loading()
        // The view must also be a LifecycleOwner, or this cast throws.
        model.getResult(pageNum, owner = view as LifecycleOwner, observer = object : Observer<ContributeResultBean> {

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: ContributeResultBean) {
                // A reply with a code other than 200 is routed through onError, so it gets the
                // same handling as a network failure.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    stopLoadMore()
                }
                val oldSize = objects.size
                t.data?.result?.let { objects.addAll(it) }
                val size = objects.size
                notifyItemRangeInserted(oldSize, size - oldSize)
                if (itemCount == 0) {
                    view.empty()
                } else {
                    // The page size of 10 is fixed in ContributeModel; for example a total of 25
                    // ends paging at page 3, since 30 >= 25, and a missing total never ends it.
                    if (pageNum * 10 >= (t.data?.total ?: Integer.MAX_VALUE)) {
                        noMore()
                        view.noMore()
                    }
                }
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }
                // The error screen is shown only when nothing is listed; otherwise the existing
                // items stay and a toast is shown.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

            override fun onComplete() {}

        }, schemeName = keyword)
    }

}
