/*
 * Serves as both the list adapter and the presenter for a paged list of live courses. getResult
 * asks the model for a page, tied to the view's lifecycle, and the observer merges the reply into
 * the adapter's shared objects list. It then tells the view about loading, empty, error or
 * end-of-data states. The view must also be a LifecycleOwner, because it is cast to one on every
 * request.
 */
package com.zenteria.designer.course.live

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

class CourseLivePresenter(private val view: CourseLiveContract.View, private val model: CourseLiveModel) : LoadMoreAdapter(), CourseLiveContract.Presenter {
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return LiveCourseHolder2(View.inflate(parent.context, R.layout.recyclerview_course_live_item_2, null))
    }

    override fun getCustomViewType(position: Int): Int {
        return 1
    }

    fun getSpanSize(position: Int): Int {
        // Live course items take a span of 1 and any other object takes 2.
        return if (objects[position] is LiveCourseBean) 1 else 2
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    /**
     * pageNum starts at 1: page 1 shows loading and replaces the list, while later pages append
     * and end the load-more state.
     */
    fun getResult(state: Int, id: String, pageNum: Int) {
        if (pageNum == 1) {
            view.loading()
        }
        model.getResult(state, id, pageNum, view as LifecycleOwner, object : Observer<LiveCourseResultBean> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: LiveCourseResultBean) {
                // A non-200 code goes through onError with the server message, so it gets the same
                // dismiss and error handling as a failed request.
                if (t.code == 200) {
                    if (pageNum == 1) {
                        view.dismiss()
                        // Removal is announced before clearing, so the notified range still uses
                        // the old size.
                        notifyItemRangeRemoved(0, objects.size)
                        objects.clear()
                    } else stopLoadMore()
                    // The old size limits the insert notice to the new rows, e.g. positions 10 to
                    // 19 after a second page of 10.
                    val size = objects.size
                    t.data?.result?.let { objects.addAll(it) }
                    notifyItemRangeInserted(size, objects.size - size)
                    // If total is null, the Int.MAX_VALUE fallback means the end is never reached.
                    if (itemCount == 0) {
                        view.empty()
                    } else if (pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE)) {
                        // pages hold 10 items; stop once the total is reached
                        noMore()
                        view.noMore()
                    }
                } else onError(Throwable(t.message))
            }

            override fun onError(e: Throwable) {
                // Ends whichever progress state this page started; the full error state shows only
                // when nothing is listed, otherwise existing rows stay and a toast appears.
                if (pageNum == 1) {
                    view.dismiss()
                } else stopLoadMore()
                if (itemCount == 0)
                    view.error()
                else {
                    view.toast("网络异常")
                }
            }

        })
    }
}
