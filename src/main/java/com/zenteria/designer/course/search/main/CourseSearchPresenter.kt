/*
 * Serves as both the paged course search presenter and the list adapter, so search results go
 * straight into the adapter's objects list. Page 1 cancels the previous search, shows loading and
 * replaces the list, while later pages append and end the load-more state. The view must also be a
 * LifecycleOwner, since it is cast to one and passed to the model.
 */
package com.zenteria.designer.course.search.main

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseBean
import com.zenteria.designer.course.bean.CourseResultBean
import com.zenteria.designer.course.viewholder.CourseHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CourseSearchPresenter(val view: CourseSearchContract.View, private val model: CourseSearchModel) : LoadMoreAdapter(), CourseSearchContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = CourseHolder(View.inflate(parent.context, R.layout.recyclerview_course_item, null))

    override fun getCustomViewType(position: Int): Int = 1

    /**
     * CourseBean rows take 1 span and any other object takes 2, so non-course rows fill a whole
     * two-column row.
     */
    fun getSpanSize(position: Int): Int = if (objects[position] is CourseBean) 1 else 2

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    private var searchDisposable: Disposable? = null

    fun getSearchResult(pageNum: Int, keyword: String) {
        if (pageNum == 1) {
            // Dropping the older page-1 request keeps its late result from landing in the reset
            // list.
            searchDisposable?.dispose()
            view.loading()
        }
        model.getSearchResult(pageNum, keyword, view as LifecycleOwner, object : Observer<CourseResultBean> {
            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
            }

            override fun onNext(t: CourseResultBean) {
                // A non-200 code goes through onError with the server message, so it shares the
                // failure handling below.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    // The removal is notified before clearing so its count is the old size.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                    view.track(t.data?.total ?: 0)
                } else {
                    stopLoadMore()
                }
                // Only the appended range is notified: 10 items plus a page of 10 gives
                // notifyItemRangeInserted(10, 10).
                val start = objects.size
                t.data?.result?.let {
                    objects.addAll(it)
                }
                val end = objects.size
                notifyItemRangeInserted(start, end - start)
                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE)) {
                    noMore()
                    view.noMore()
                }
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                    view.loadMoreFailed()
                }
                // An empty list gets the error state, while a list with items keeps them and only
                // shows a toast.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

            override fun onComplete() {}
        })
    }
}
