/*
 * Acts as both the presenter and the RecyclerView adapter of the picture list. Loaded items are
 * kept in LoadMoreAdapter's objects and drawn with PictureHolder2. getData fetches one page
 * through PictureModel: page 1 replaces the list and ends the refresh, while later pages append
 * and end load-more.
 */
package com.zenteria.designer.solution.picture

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.PictureBean
import com.zenteria.designer.solution.viewholder.PictureHolder2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PicturePresenter(
    private val view: PictureContract.View,
    private val model: PictureModel
) : LoadMoreAdapter(), PictureContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = View.inflate(parent.context, R.layout.recyclerview_solution_picture_item, null)
        return PictureHolder2(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    override fun getItemId(position: Int): Long {
        return when (objects[position]) {
            is PictureBean.Picture -> {
                1
            }
            else -> {
                2
            }
        }
    }

    fun getData(pageNum: Int) {
        if (pageNum == 1) {
            view.loading()
        }
        // The view is cast to LifecycleOwner, so the View implementation must also be a
        // LifecycleOwner or this throws.
        model.getPictures(pageNum, view as LifecycleOwner, object : Observer<PictureBean> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: PictureBean) {
                if (t.code != 200) {
                    // A result code other than 200 goes through the same cleanup and error display
                    // as a network failure.
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    view.stopRefresh()
                    // Removal is signalled before objects is cleared, which keeps the adapter's
                    // item count consistent.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    stopLoadMore()
                }

                val curSize = objects.size
                t.data?.result?.let {
                    objects.addAll(it)
                }

                val newSize = objects.size
                notifyItemRangeInserted(curSize, newSize - curSize)

                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 20 >= (t.data?.total ?: Integer.MAX_VALUE)) {
                    noMore()
                    view.noMore()
                }
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) {
                    view.dismiss()
                    view.stopRefresh()
                } else {
                    stopLoadMore()
                }
                // The full error state is shown only when the list is empty. Otherwise a toast
                // appears and the loaded items stay visible.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }
        })
    }

    override fun getCustomViewType(position: Int): Int {
        return 0
    }
}
