/*
 * Acts as both the list adapter and the presenter for the my-design screen. Loaded schemes live in
 * LoadMoreAdapter's objects list. Each response either replaces the list (page 1) or appends to it
 * (later pages), then drives the matching view callbacks. Network errors and non-200 codes go
 * through one error path.
 */
package com.zenteria.designer.work.mydesign

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.work.bean.SchemeRequest
import com.zenteria.designer.work.bean.SchemeResultBean
import com.zenteria.designer.work.viewholder.SolutionHolder2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MyDesignPresenter(
        val view: MyDesignContract.View,
        private val model: MyDesignModel
) : LoadMoreAdapter(), MyDesignContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SolutionHolder2(parent.context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    fun getMyAllSchemeList(request: SchemeRequest) {
        // The full-screen loading state is shown only while the list is empty.
        if (itemCount == 0) {
            view.loading()
        }
        // The view must also be a LifecycleOwner, or this cast throws.
        model.getMyAllSchemeList(request, view as LifecycleOwner, object : Observer<SchemeResultBean> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                // Page 1 ends with view.dismiss, and later pages close the load-more state
                // instead.
                if (request.pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }
                // With an empty list the error screen is shown; existing items stay and only a
                // toast appears.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

            override fun onComplete() {
            }

            override fun onNext(t: SchemeResultBean) {
                if (t.code != 200) {
                    // A server-side failure code is routed into onError with the server's message.
                    onError(Throwable(t.message))
                    return
                }
                if (request.pageNum == 1) {
                    view.dismiss()
                    view.stopRefresh()
                    // The removal is announced before clearing, while objects.size still holds the
                    // old count.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    stopLoadMore()
                }
                val size = objects.size
                t.data?.result?.let { objects.addAll(it) }
                // Only the newly appended range is announced; a missing result gives a zero-length
                // insert.
                notifyItemRangeInserted(size, objects.size - size)
                if (itemCount == 0) {
                    view.empty()
                } else if (request.pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE)) {
                    noMore()
                    view.noMore()
                }
                // Only the first item's allSchemeFree flag decides whether the introduce view is
                // shown.
                if (itemCount > 0 && objects[0] is SchemeResultBean.SchemeBean && (objects[0] as SchemeResultBean.SchemeBean).allSchemeFree == true) {
                    view.showIntroduce()
                }
            }

        })
    }

    /**
     * Every row uses the single SolutionHolder2 type.
     */
    override fun getCustomViewType(position: Int): Int {
        return 0
    }

}
