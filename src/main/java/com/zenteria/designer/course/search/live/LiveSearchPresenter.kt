/*
 * Acts as both presenter and RecyclerView adapter for live search. It asks the model for a page,
 * and its observer fills the adapter list and drives the view's loading, empty, error and
 * end-of-list states. Page 1 replaces the list, and later pages append to it.
 */
package com.zenteria.designer.course.search.live

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.LiveCourseBean
import com.zenteria.designer.course.bean.LiveCourseResultBean
import com.zenteria.designer.course.viewholder.LiveCourseHolder2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LiveSearchPresenter(val view: LiveSearchContract.View, private val model: LiveSearchModel) : LoadMoreAdapter(),
    LiveSearchContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return LiveCourseHolder2(View.inflate(parent.context, R.layout.recyclerview_course_live_item_2, null))
    }

    fun getSpanSize(position: Int): Int {
        // Live course entries take span 1, and any other entry takes span 2.
        return if (objects[position] is LiveCourseBean) 1 else 2
    }

    override fun getCustomViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    private var searchDisposable: Disposable? = null

    fun getSearchResult(pageNum: Int, keyword: String) {
        // Page 1 starts a new search, so the pending request is cancelled first to keep a late old
        // result out of the new list.
        if(pageNum == 1) {
            searchDisposable?.dispose()
            view.loading()
        }
        // The view is cast to LifecycleOwner, so it has to be one; the request ends with that
        // lifecycle.
        model.getSearchResult(pageNum, keyword, view as LifecycleOwner, object : Observer<LiveCourseResultBean> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
            }

            override fun onNext(t: LiveCourseResultBean) {
                // A body code other than 200 goes down the failure path, with the server message
                // as the error.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                    view.track(t.data?.total ?: 0)
                } else {
                    stopLoadMore()
                }
                val insertStart = objects.size
                t.data?.result?.let {
                    objects.addAll(it)
                }
                val insertEnd = objects.size
                notifyItemRangeInserted(insertStart, insertEnd - insertStart)
                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE)) {
                    noMore()
                    view.noMore()
                }
            }

            override fun onError(e: Throwable) {
                if(pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }
                // With nothing on screen the full error view is shown; if earlier pages are listed
                // they stay, and only a toast appears.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }
        })

    }

}
