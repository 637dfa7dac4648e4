/*
 * Serves as both presenter and RecyclerView adapter for purchased courses, keeping fetched items
 * in the inherited objects list and binding them with CourseHolder. getResult asks the model for a
 * page. Its observer replaces the list on page one or appends to it on later pages, then tells the
 * view whether the list is empty, complete or failed.
 */
package com.zenteria.designer.course.user.purchase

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

class PurchasePresenter(val view: PurchaseContract.View, private val model: PurchaseModel): LoadMoreAdapter(), PurchaseContract.Presenter{


    override fun createCustomViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return CourseHolder(View.inflate(parent.context, R.layout.recyclerview_course_item, null))
    }

    override fun getCustomViewType(position: Int): Int {
        return 1
    }

    fun getSpanSize(position: Int): Int{
        // Course items take one of the two grid columns; any other entry in objects spans both.
        return if (objects[position] is CourseBean) 1 else 2
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }


    /**
     * Holds the latest subscription, so a new first-page request can cancel one that is still in
     * flight.
     */
    private var searchDisposable: Disposable? = null

    fun getResult(pageNum: Int, isViewed: Int, keyword: String){
        if (pageNum == 1){
            searchDisposable?.dispose()
            view.loading()
        }

        // The view is cast to LifecycleOwner so the request is tied to the fragment's lifecycle.
        model.getResult(pageNum, isViewed, keyword, view as LifecycleOwner, object : Observer<CourseResultBean>{

            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
            }

            override fun onNext(t: CourseResultBean) {
                // A non-200 code goes through onError, so it gets the same dismiss and error
                // handling as a network failure.
                if (t.code != 200){
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1){
                    //清空
                    view.dismiss()
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    //停止加载更多
                    stopLoadMore()
                }
                val before = objects.size
                objects.addAll(t.data?.result ?: emptyList())
                val after = objects.size
                // Only the newly appended range is announced; for example, 10 existing items plus
                // 10 new ones gives notifyItemRangeInserted(10, 10).
                notifyItemRangeInserted(before, after - before)

                if (itemCount == 0){
                    view.empty()
                } else {
                    // With 10 items per page, page 3 and a total of 25 gives 30 >= 25, so
                    // load-more stops. A missing total counts as Int.MAX_VALUE and never stops it.
                    if (pageNum*10 >= (t.data?.total)?:Int.MAX_VALUE){
                        noMore()
                        view.noMore()
                    }
                }
            }

            override fun onComplete() {
                //do nothing
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1){
                    view.dismiss()
                } else {
                    //停止加载更多
                    stopLoadMore()
                }
                // An empty list shows the full error state; if items are already shown, only a
                // toast appears.
                if (itemCount == 0){
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }
        })
    }
}
