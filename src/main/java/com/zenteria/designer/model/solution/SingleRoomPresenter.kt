/*
 * Acts as both the RecyclerView adapter and the presenter for one room's results. getResult asks
 * the model for a page, and its observer writes the results into the inherited objects list and
 * sends the matching notify calls. The contract view receives the loading, empty, error and
 * no-more states. Page 1 replaces the list, later pages append to it, and SingleModelHolder2 binds
 * every row.
 */
package com.zenteria.designer.model.solution

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.SolutionResultBean
import com.zenteria.designer.model.viewholder.SingleModelHolder2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SingleRoomPresenter(private val view: SingleRoomContract.View, private val model: SingleRoomModel) :
        LoadMoreAdapter(), SingleRoomContract.Presenter {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val obj = objects[position]
        holder.bindData(obj)
    }

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SingleModelHolder2(View.inflate(parent.context, R.layout.fragment_model_single_item, null))
    }

    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    /**
     * ResultBean rows take one span and every other object takes three, so the two kinds get
     * different widths in a multi-span grid.
     */
    fun getSpanSize(position: Int): Int {
        val obj = objects[position]
        return if (obj is SolutionResultBean.ResultBean) 1 else 3
    }

    /**
     * The view must also be a LifecycleOwner, because the cast passed to the model throws
     * otherwise. Page 1 acts as a refresh, and higher pages load more.
     */
    fun getResult(isOrigin: Boolean, schemeId: String, roomId: String, pageNum: Int) {
        if (pageNum == 1) {
            view.loading()
        }
        model.getResult(isOrigin, schemeId, roomId, pageNum, view as LifecycleOwner, object : Observer<SolutionResultBean> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: SolutionResultBean) {
                // A non-200 code is routed through onError, so server errors and transport errors
                // end in the same UI states.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    // Removal is notified while objects still holds the old rows, so the removed
                    // count is their real number.
                    this@SingleRoomPresenter.notifyItemRangeRemoved(0, this@SingleRoomPresenter.objects.size)
                    this@SingleRoomPresenter.objects.clear()
                } else {
                    stopLoadMore()
                }
                val start = this@SingleRoomPresenter.objects.size
                t.data?.result?.let { this@SingleRoomPresenter.objects.addAll(it) }
                this@SingleRoomPresenter.notifyItemRangeInserted(start, this@SingleRoomPresenter.objects.size - start)
                if (itemCount == 0) {
                    view.empty()
                } else {
                    // 每页 18 条
                    if (pageNum * 18 >= (t.data?.total
                                    ?: Int.MAX_VALUE)) {
                        noMore()
                        view.noMore()
                    }
                }
            }

            override fun onError(e: Throwable) {
                // A failed refresh keeps the old rows, so if anything was loaded before, the toast
                // shows instead of the error screen.
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                    view.loadMoreFailed()
                }
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

        })
    }

}
