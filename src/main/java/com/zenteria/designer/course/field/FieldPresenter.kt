/*
 * Serves as both presenter and load-more adapter for field results. getResult asks FieldModel for
 * a page and updates the inherited objects list in the observer: page 1 replaces the list and
 * dismisses the loading state, later pages append and stop the load-more footer. Empty, error,
 * toast and no-more states are then chosen from the item count and the reported total.
 */
package com.zenteria.designer.course.field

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

class FieldPresenter(private val view: FieldContract.View, private val model: FieldModel) : LoadMoreAdapter(), FieldContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return FieldHolder(View.inflate(parent.context, R.layout.recyclerview_course_field_item, null))
    }

    override fun getCustomViewType(position: Int): Int {
        // Every row uses the same custom type.
        return 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    fun getResult(id: String, order: Int, pageNum: Int) {
        if (pageNum == 1) {
            view.loading()
        }
        // The view must also be a LifecycleOwner, or the cast throws before any request is made.
        model.getResult(id, order, pageNum, view as LifecycleOwner, object : Observer<FieldResultBean> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: FieldResultBean) {
                // A non-200 code is handled exactly like a network failure.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    // Removal is announced before clearing so the adapter's counts stay
                    // consistent.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    stopLoadMore()
                }
                val position = objects.size
                t.data?.result?.run {
                    objects.addAll(this)
                }
                notifyItemRangeInserted(position, objects.size - position)

                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= (t.data?.total ?: Integer.MAX_VALUE)) {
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
                // With nothing shown the full error view appears; otherwise existing rows stay and
                // only a network-error toast is shown.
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
