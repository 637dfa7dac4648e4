/*
 * Acts as both the poster presenter and its RecyclerView adapter. getResult asks PosterModel for
 * one page and receives it in an inline observer. That observer either replaces the list for page
 * 1 or appends later pages to objects, then moves the view between its loading, empty, error and
 * no-more states.
 */
package com.zenteria.designer.work.poster

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.work.bean.ContributeResultBean
import com.zenteria.designer.work.viewholder.SolutionHolder3

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PosterPresenter(val view: PosterContract.View, val model: PosterModel) : LoadMoreAdapter(), PosterContract.Presenter {

    /**
     * Every row uses SolutionHolder3, matching the single view type 0 returned below.
     */
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SolutionHolder3(parent.context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The bound item is kept on the row view as its tag, so code that holds only the view can
        // reach its data.
        holder.itemView.tag = objects[position]
        holder.bindData(objects[position])
    }

    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    fun getResult(pageNum: Int, keyword: String? = null) {
        // The loading state is shown only when no rows exist, so paging or refreshing over a
        // filled list keeps the current rows visible.
        if (itemCount == 0) {
            view.loading()
        }
        val observer = object : Observer<ContributeResultBean> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: ContributeResultBean) {
                if (t.code == 200) {
                    if (pageNum == 1) {
                        view.dismiss()
                        // Page 1 counts as a refresh: removal is announced with the old size
                        // before clearing, so the adapter sees matching counts.
                        notifyItemRangeRemoved(0, objects.size)
                        objects.clear()
                    } else {
                        stopLoadMore()
                    }
                    // The old size is kept so the insert notice covers only new rows; with 10 rows
                    // present and 10 received, it inserts 10 rows at 10, and a null result inserts
                    // 0.
                    val count = objects.size
                    t.data?.result?.apply {
                        objects.addAll(this)
                    }
                    notifyItemRangeInserted(count, objects.size - count)
                } else {
                    // A code other than 200 goes through the same path as a network failure, and
                    // the return skips the empty and end checks.
                    onError(Throwable(t.message))
                    return
                }

                if (itemCount == 0) {
                    view.empty()
                } else {
                    // With page 3 and total 25, 30 >= 25 ends paging; a null total becomes
                    // Int.MAX_VALUE, so paging never ends.
                    if (pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE)) {
                        noMore()
                        view.noMore()
                    }
                }
            }

            override fun onError(e: Throwable) {
                // This matches onNext's cleanup: it closes the refresh for page 1, or the
                // load-more footer otherwise.
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

            override fun onComplete() {
            }

        }
        // The view must also be a LifecycleOwner, or this cast throws ClassCastException.
        model.getResult2(pageNum, view as LifecycleOwner, observer, keyword)
    }
}
