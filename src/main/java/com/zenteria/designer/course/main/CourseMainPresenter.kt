/*
 * Acts both as the presenter and as the load-more list adapter for recommended courses.
 * getRecommend asks the model for a page, and its observer updates the adapter's objects list and
 * the view. Page 1 replaces the list and uses the view's loading and dismiss states, while later
 * pages append and end the adapter's load-more state. The end of data is found by comparing
 * pageNum * pageSize with the reported total.
 */
package com.zenteria.designer.course.main

import android.util.ArraySet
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

class CourseMainPresenter(
    private val view: CourseMainContract.View,
    private val model: CourseMainModel
) : CourseMainContract.Presenter, LoadMoreAdapter() {

    /**
     * CourseBean entries take span 1 and every other entry takes span 2.
     */
    fun getSpanSize(position: Int): Int = if (objects[position] is CourseBean) 1 else 2

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    fun getRecommend(
        pageNum: Int,
        levelCategoryId: String,
        categoryIds: ArraySet<String>,
        order: Int,
        pageSize: Int = 10
    ) {
        if (pageNum == 1) {
            view.loading()
        }
        model.getRecommend(pageNum, pageSize, levelCategoryId, categoryIds, order,
            view as LifecycleOwner,
            object : Observer<CourseResultBean> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: CourseResultBean) {
                    // A non-200 code in the body goes through the same dismiss and error handling
                    // as a failed request.
                    if (t.code != 200) {
                        onError(Throwable(t.message))
                        return
                    }
                    if (pageNum == 1) {
                        view.dismiss()
                        // Removal is notified with the old size before clearing, so a first-page
                        // load replaces the whole list.
                        notifyItemRangeRemoved(0, objects.size)
                        objects.clear()
                    } else {
                        stopLoadMore()
                    }
                    val start = objects.size
                    t.data?.result?.let {
                        objects.addAll(it)
                    }
                    val end = objects.size
                    // Only the newly appended range is notified, and a null result inserts zero
                    // items.
                    notifyItemRangeInserted(start, end - start)

                    if (itemCount == 0) {
                        view.empty()
                    } else if (pageNum * pageSize >= (t.data?.total ?: Int.MAX_VALUE)) {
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
                    // With no items the full error state is shown; otherwise the existing items
                    // stay and only a toast appears.
                    if (itemCount == 0) {
                        view.error()
                    } else {
                        view.toast("网络异常")
                    }
                }
            })
    }

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return CourseHolder(View.inflate(parent.context, R.layout.recyclerview_course_item, null))
    }

    /**
     * Every custom row reports type 1 and is built as a CourseHolder by createCustomViewHolder.
     */
    override fun getCustomViewType(position: Int): Int = 1


}
