/*
 * Serves as both the RecyclerView adapter and the presenter for a paged list of collected courses.
 * getCollectResult asks the model for one page, and its observer fills the adapter's objects list
 * and sets the view's loading, empty, error and no-more states. Page 1 replaces the list and
 * cancels any earlier subscription, while later pages append and end the load-more spinner.
 */
package com.zenteria.designer.course.collect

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

class CourseCollectPresenter(private val view: CourseCollectContract.View,
                             private val model: CourseCollectModel) : LoadMoreAdapter(), CourseCollectContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return CourseHolder(
            View.inflate(
                parent.context, R.layout.recyclerview_course_item, null
            )
        )
    }

    /**
     * Course items take one of the grid's two spans, so they sit two per row; any other object
     * fills a whole row.
     */
    fun getSpanSize(position: Int) = if (objects[position] is CourseBean) 1 else 2

    override fun getCustomViewType(position: Int) = 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = objects[position]
        holder.bindData(data)
    }

    private var searchDisposable: Disposable? = null

    fun getCollectResult(keyword: String, pageNum: Int) {
        // A new first page disposes the previous subscription so that its late results are not
        // delivered here; later pages leave it alone.
        if (pageNum == 1) searchDisposable?.dispose()
        if (pageNum == 1) view.loading()
        model.getCollectResult(keyword, pageNum, view as LifecycleOwner, object : Observer<CourseResultBean> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
            }

            override fun onNext(resultBean: CourseResultBean) {
                // A non-200 response code goes down the same path as a network failure.
                if (resultBean.code != 200) {
                    onError(Throwable(resultBean.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    // The old rows are announced as removed before the list is cleared, so the
                    // following insert starts from position 0.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    stopLoadMore()
                }

                val oldSize = objects.size
                resultBean.data?.result?.let {
                    objects.addAll(it)
                }
                val newSize = objects.size

                notifyItemRangeInserted(oldSize, newSize - oldSize)

                // With ten items per page, page 3 against a total of 25 gives 30 >= 25 and ends
                // paging. A missing total compares with Int.MAX_VALUE, so paging stays open.
                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= (resultBean.data?.total ?: Int.MAX_VALUE)) {
                    noMore()
                    view.noMore()
                }
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) view.dismiss() else stopLoadMore()

                // With nothing shown, the full error view appears; otherwise the existing rows
                // stay and only a toast is shown.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }
        })
    }

}
