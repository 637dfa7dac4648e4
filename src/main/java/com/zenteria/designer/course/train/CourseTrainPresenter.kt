/*
 * Acts both as the RecyclerView adapter for the training course list and as the presenter that
 * fills it. getData picks one of three model queries by type, and all of them report to the one
 * shared observer. That observer replaces the rows for page 1 or appends them for later pages, and
 * drives the view's loading, empty, error and no-more states. The page and query come from
 * view.request, which must be set before getData is called; a page-1 call also cancels the
 * subscription held in searchDisposable.
 */
package com.zenteria.designer.course.train

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.okhttp.BaseListBean
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.course.bean.CourseTrainBean
import com.zenteria.designer.course.viewholder.TrainHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 *@description:提供数据的presenter
 */

class CourseTrainPresenter(
    private val view: CourseTrainContract.View,
    private val model: CourseTrainModel
) : LoadMoreAdapter(), CourseTrainContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view must also implement TrainHolder.OnItemClickListener, or this cast throws.
        return TrainHolder(parent.context, view as TrainHolder.OnItemClickListener)
    }

    override fun getCustomViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    /**
     * Set on each subscribe so that a new first-page request can cancel one still in flight.
     */
    private var searchDisposable: Disposable? = null

    val observer = object : Observer<BaseResponse<BaseListBean<CourseTrainBean>>> {
        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {
            searchDisposable = d
        }

        override fun onNext(t: BaseResponse<BaseListBean<CourseTrainBean>>) {
            if (t.code == 200) {
                if (view.request.pageNum == 1) {
                    view.dismiss()
                    // Page 1 replaces the list: the rows are reported as removed, the list is
                    // emptied and the total is passed to view.track.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                    view.track(t.data?.total ?: 0)
                } else {
                    stopLoadMore()
                }
                val start = objects.size
                t.data.result?.let { objects.addAll(it) }
                val end = objects.size
                notifyItemRangeInserted(start, end - start)
                if (itemCount == 0) {
                    view.empty()
                } else if (view.request.pageNum * 10 >= t.data.total) {
                    noMore()
                    view.noMore()
                }
            } else {
                // A non-200 code takes the same path as a network failure, carrying the server
                // message.
                onError(Throwable(t.message))
            }
        }

        override fun onError(e: Throwable) {
            if (view.request.pageNum == 1) {
                view.dismiss()
            } else {
                stopLoadMore()
            }
            // An empty list shows the error screen; if rows are already shown they stay and only a
            // toast appears.
            if (itemCount == 0) {
                view.error()
            } else {
                view.toast("网络异常")
            }
        }

    }

    private fun listTrainingByPage() {
        if (view.request.pageNum == 1) {
            view.loading()
        }
        model.listTrainingByPage(view.request, view as LifecycleOwner, observer)
    }

    private fun searchTraining() {
        if (view.request.pageNum == 1) {
            view.loading()
        }
        model.searchTraining(view.request, view as LifecycleOwner, observer)
    }

    private fun listMyTrainingByPage() {
        if (view.request.pageNum == 1) {
            view.loading()
        }
        model.listMyTrainingByPage(view.request, view as LifecycleOwner, observer)
    }

    fun getData(type: Int?) {
        // Only a first-page request cancels the previous one; a type outside 1 to 4, or null,
        // makes no request.
        if (view.request.pageNum == 1) searchDisposable?.dispose()
        when (type) {
            1 -> listTrainingByPage()
            2 -> searchTraining()
            3, 4 -> listMyTrainingByPage()
        }
    }

    fun notifyChange(index: Int, bean: CourseTrainBean?) {
        if (bean != null) {
            objects[index] = bean
            notifyItemChanged(index)
        }
    }
}
