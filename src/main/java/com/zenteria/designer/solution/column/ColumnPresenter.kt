/*
 * The presenter is also the load-more adapter. getData loads a page through the model and appends
 * its results to objects, which ColumnHolder2 binds under a single view type. For page 1 it shows
 * and then dismisses the loading state. For later pages it closes the load-more footer and reports
 * an empty list, the last page or a failure back to the view.
 */
package com.zenteria.designer.solution.column

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.ColumnBean
import com.zenteria.designer.solution.viewholder.ColumnHolder2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ColumnPresenter(private val view: ColumnContract.View, private val model: ColumnModel) : LoadMoreAdapter(),
    ColumnContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        ColumnHolder2(View.inflate(parent.context, R.layout.fragment_column_item, null))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }

    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    fun getData(pageNum: Int) {
        if (pageNum == 1) view.loading()
        // The View must also be a LifecycleOwner, as ColumnFragment is, for this cast to hold.
        model.getColumn(pageNum, view as LifecycleOwner, object : Observer<ColumnBean> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: ColumnBean) {
                // A non-200 code is routed through onError, so server failures are handled like
                // network failures.
                if (t.code != 200) {
                    onError(
                        Throwable(
                            t.message
                        )
                    )
                } else {
                    if (pageNum == 1) view.dismiss()
                    else stopLoadMore()
                    // The counts before and after give the inserted range. With 10 items and 10
                    // new ones, this inserts at 10 with count 10. A null result inserts 0.
                    val originCount = objects.size
                    t.data?.result?.let { objects.addAll(it) }
                    val addCount = objects.size
                    notifyItemRangeInserted(originCount, addCount - originCount)
                    if (itemCount == 0) {
                        view.empty()
                    } else if (pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE)) {
                        noMore()
                        view.noMore()
                    }
                }
            }

            // A failed later page stops the footer and lets the view step its page back.
            override fun onError(e: Throwable) {
                if (pageNum == 1) view.dismiss()
                else {
                    stopLoadMore()
                    view.loadMoreFailed()
                }
                // Only an empty list shows the error state. Otherwise the loaded items stay and a
                // toast is shown.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

            override fun onComplete() {

            }

        })
    }

}
