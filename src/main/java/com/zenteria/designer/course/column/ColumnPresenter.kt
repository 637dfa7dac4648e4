/*
 * Serves as both the list adapter and the presenter. getData requests a page through ColumnModel,
 * appends the results to objects and tells the view whether to show its loading, empty, error or
 * no-more state. Page 1 uses the view's loading and dismiss, while later pages use stopLoadMore.
 * Every row uses the same view type and ColumnHolder2.
 */
package com.zenteria.designer.course.column

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.ColumnResultBean
import com.zenteria.designer.course.viewholder.ColumnHolder2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ColumnPresenter(
    val view: ColumnContract.View,
    private val model: ColumnModel
) : LoadMoreAdapter(), ColumnContract.Presenter {
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holderView = View.inflate(parent.context, R.layout.recyclerview_course_column_item_2, null)
        return ColumnHolder2(holderView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = objects[position]
        holder.bindData(item)
    }

    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    fun getData(pageNum: Int) {
        if (pageNum == 1) {
            view.loading()
        }

        // The view must also be a LifecycleOwner, or this cast throws.
        model.getColumn(pageNum,view as LifecycleOwner,object :Observer<ColumnResultBean>{
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: ColumnResultBean) {
                // A non-200 code is sent through onError so both failure paths share the same
                // handling.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }

                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }
                // Only the new range is announced; for example, 10 existing items plus 10 new ones
                // gives an insertion at 10 with a count of 10.
                var start = objects.size
                t.data?.result?.let { objects.addAll(it) }
                var end = objects.size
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
                }

                // With nothing loaded, the full error state is shown; otherwise a toast keeps the
                // loaded items visible.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

            override fun onComplete() {

            }
        })
    }

}
