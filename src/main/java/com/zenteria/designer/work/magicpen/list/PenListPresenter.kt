/*
 * Holds the pen-video items as adapter data and also drives their loading. Each list method shows
 * loading when the list is empty and sends the view's request through the model. The shared
 * observer then replaces the items on page 1, or appends them on later pages. It finally sets the
 * view to empty, load-more or no-more.
 */
package com.zenteria.designer.work.magicpen.list

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.okhttp.BaseListBean
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.work.bean.MagicPenBean
import com.zenteria.designer.work.viewholder.MagicPenHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 *@desc 魔笔列表逻辑
 */
class PenListPresenter(private val view: PenListContract.View, private val model: PenListModel):LoadMoreAdapter(),PenListContract.Presenter {
    /**
     * Video items take one span and any other entry takes two.
     */
    fun getSpanSize(position: Int):Int{
        return if (objects[position] is MagicPenBean){
            1
        }else{
            2
        }
    }

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return MagicPenHolder(parent.context)
    }

    /**
     * Every custom row uses type 1, so every custom row is built as a MagicPenHolder.
     */
    override fun getCustomViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = objects[position]
        holder.bindData(data)
    }

    fun listSuperPenVideoByPage(){
        // Loading is shown only while nothing is listed.
        if (itemCount == 0){
            view.loading()
        }
        // The view is cast to LifecycleOwner, so any view passed in must also be one or the cast
        // throws.
        model.listSuperPenVideoByPage(view.request,view as LifecycleOwner,observer)
    }

    fun listMySuperPenVideoByPage(){
        if (itemCount == 0){
            view.loading()
        }
        model.listMySuperPenVideoByPage(view.request,view as LifecycleOwner,observer)
    }

    /**
     * Both list methods share this observer, so only pageNum, not the endpoint, decides how a
     * reply is handled.
     */
    val observer = object : Observer<BaseResponse<BaseListBean<MagicPenBean>>> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: BaseResponse<BaseListBean<MagicPenBean>>) {
            if (t.code == 200) {
                if (view.request.pageNum == 1) {
                    view.dismiss()
                    // Removal is notified before clearing, while objects still has its old size.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    stopLoadMore()
                }
                val oldCount = objects.size
                t.data.result?.let { objects.addAll(it) }
                // Only the appended range is notified: with 10 old and 10 new items, the insert
                // starts at 10 with count 10.
                notifyItemRangeInserted(oldCount, objects.size - oldCount)

                if (itemCount == 0) {
                    view.empty()
                }else if (view.request.pageNum * 10 < t.data.total){
                    view.enableLoadMore()
                }else{
                    noMore()
                    view.noMore()
                }
            } else {
                // A non-200 code takes the failure path, carrying the server message.
                onError(Throwable(t.message))
            }
        }

        override fun onError(e: Throwable) {
            if (view.request.pageNum == 1) {
                view.dismiss()
            } else {
                stopLoadMore()
            }
            // With nothing listed the error layout shows; otherwise only a toast appears and the
            // items stay.
            if (itemCount == 0) {
                view.error()
            } else {
                view.toast("网络异常")
            }
        }

        override fun onComplete() {

        }
    }
}
