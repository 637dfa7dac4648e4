/*
 * Serves as both the presenter and the load-more RecyclerView adapter for the column list. getData
 * asks ColumnModel for a page, appends the returned items to the adapter's objects and notifies
 * the inserted range. Page 1 drives the view's full-screen loading state, while later pages end
 * the load-more footer through stopLoadMore. Server codes other than 200 go down the same onError
 * path as network failures. The view must also be a LifecycleOwner, because it is cast to one to
 * bind the request.
 */
package com.zenteria.designer.model.column

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.ColumnResultBean
import com.zenteria.designer.model.viewholder.ColumnHolder2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ColumnPresenter(
    internal val view: ColumnContract.View,
    private val model: ColumnModel
) : LoadMoreAdapter(), ColumnContract.Presenter {

    /**
     * Every row uses the same layout and ColumnHolder2, which matches the single view type 0
     * returned below.
     */
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = View.inflate(parent.context, R.layout.fragment_column_model_item, null)
        return ColumnHolder2(view)
    }

    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }

    fun getData(pageNum: Int) {
        if (pageNum == 1) {
            view.loading()
        }
        model.getColumn(pageNum, view as LifecycleOwner, object : Observer<ColumnResultBean> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: ColumnResultBean) {
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }

                // Size is read before appending so that the notified range covers only the new
                // rows; if there is no result list, the range has length 0.
                val size = objects.size

                t.data?.result?.let {
                    objects.addAll(it)
                }

                notifyItemRangeInserted(size, objects.size - size)

                // Pages hold 10 items; stop loading once they cover the total
                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= (t.data?.total ?: Integer.MAX_VALUE)) {
                    // For example, page 3 with total 25 gives 30 >= 25. A missing total becomes
                    // Integer.MAX_VALUE, so that response never stops paging.
                    noMore()
                    view.noMore()
                }

            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }

                // An empty list shows the error screen; otherwise the loaded rows stay and only a
                // toast reports the failure.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

        })
    }
}
