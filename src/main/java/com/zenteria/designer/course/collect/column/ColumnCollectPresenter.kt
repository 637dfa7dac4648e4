/*
 * Acts both as the RecyclerView adapter and as the presenter. getData asks the model for a page
 * and merges the result into the inherited objects list. It then tells the view whether to show
 * loading, empty, error or end-of-list.
 */
package com.zenteria.designer.course.collect.column

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.ColumnResultBean
import com.zenteria.designer.course.viewholder.ColumnHolder2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ColumnCollectPresenter(
    internal val view: ColumnCollectContract.View,
    private val model: ColumnCollectModel
) : LoadMoreAdapter(), ColumnCollectContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ColumnHolder2(View.inflate(parent.context, R.layout.recyclerview_course_column_item_2, null))
    }

    /**
     * Every row uses the same view type, rendered by ColumnHolder2.
     */
    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    fun getData(pageNum: Int) {
        if (pageNum == 1) {
            view.loading()
        }
        // The cast relies on the view being a LifecycleOwner, as ColumnCollectFragment is.
        model.getColumn(pageNum, view as LifecycleOwner, object : Observer<ColumnResultBean> {
            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: ColumnResultBean) {
                if (t.code == 200) {
                    if (pageNum == 1) {
                        view.dismiss()
                        // The removal is announced with the old size, so it must come before
                        // clear.
                        notifyItemRangeRemoved(0, objects.size)
                        objects.clear()
                    } else {
                        stopLoadMore()
                    }

                    val oldSize = objects.size

                    t.data?.result?.let {
                        objects.addAll(it)
                    }

                    val newSize = objects.size

                    // A null result leaves the size unchanged and inserts a range of zero.
                    notifyItemRangeInserted(oldSize, newSize - oldSize)

                    if (itemCount == 0) {
                        view.empty()
                    } else if (pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE)) {
                        noMore()
                        view.noMore()
                    }
                } else {
                    // Any code other than 200 takes the same path as a network failure, carrying
                    // the server message.
                    onError(Throwable(t.message))
                }
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) view.dismiss() else stopLoadMore()
                // With nothing loaded the error view appears, and its retry calls refresh.
                // Otherwise the rows already shown stay and a short toast is shown.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

        })
    }

}
