/*
 * Loads paged field search results into the list kept by LoadMoreAdapter and serves as the
 * presenter for the view. Page 1 starts a new search: it cancels the previous request, shows the
 * loader and replaces the list. Later pages add to the end and stop the load-more indicator.
 * Errors and non-200 responses share one path, which either shows the error view or shows a toast.
 */
package com.zenteria.designer.course.search.field

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.FieldResultBean
import com.zenteria.designer.course.viewholder.FieldHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class FieldSearchPresenter(
    private val view: FieldSearchContract.View,
    private val model: FieldSearchModel
) : LoadMoreAdapter(), FieldSearchContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return FieldHolder(View.inflate(parent.context, R.layout.recyclerview_course_field_item, null))
    }

    /**
     * Every row uses the same custom view type.
     */
    override fun getCustomViewType(position: Int): Int = 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }

    private var searchDisposable: Disposable? = null

    fun getSearchResult(pageNum: Int, keyword: String) {
        // Only a fresh search cancels the request still running; later pages leave it alone.
        if (pageNum == 1) {
            searchDisposable?.dispose()
            view.loading()
        }
        model.getSearchResult(pageNum, keyword, view as LifecycleOwner, object : Observer<FieldResultBean> {
            override fun onNext(t: FieldResultBean) {
                // A non-200 code goes through the same path as a network error, using the server's
                // message.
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
                val start = objects.size
                t.data?.apply {
                    result?.let { objects.addAll(it) }
                }
                notifyItemRangeInserted(start, objects.size - start)
                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= t.data?.total ?: Int.MAX_VALUE) {
                    noMore()
                    view.noMore()
                }
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }
                // If nothing is loaded, the error view is shown. Otherwise the items stay on
                // screen and only a toast appears.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

            override fun onSubscribe(d: Disposable) {
                // Each request overwrites the stored handle, so a later page-1 search cancels only
                // the most recent request.
                searchDisposable = d
            }

        })
    }
}
