/*
 * Serves as the adapter and the presenter for the panoramic list, following the same paging flow
 * as the my-design presenter. It takes a page number and an optional keyword instead of a request
 * object. It has no stopRefresh call and no introduce check.
 */
package com.zenteria.designer.work.panoramic

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.work.bean.ContributeResultBean
import com.zenteria.designer.work.viewholder.SolutionHolder4
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class PanoramicPresenter(val view: PanoramicContract.View, val model: PanoramicModel) : LoadMoreAdapter(), PanoramicContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SolutionHolder4(parent.context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The item is also stored on the row view's tag, so code holding only the view can get its
        // item.
        holder.itemView.tag = objects[position]
        holder.bindData(objects[position])
    }

    /**
     * The keyword is sent as schemeName; null or empty leaves it out of the body.
     */
    fun getResult(pageNum: Int, keyword: String? = null) {
        if (itemCount == 0) {
            view.loading()
        }
        model.getResult(pageNum, view as LifecycleOwner, object : Observer<ContributeResultBean> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }
                // With an empty list the error screen is shown; otherwise the items stay and a
                // toast appears.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

            override fun onComplete() {
            }

            override fun onNext(t: ContributeResultBean) {
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    // Page 1 announces the removal of the old rows before clearing them.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    stopLoadMore()
                }
                val size = objects.size
                t.data?.result?.let { objects.addAll(it) }
                notifyItemRangeInserted(size, objects.size - size)
                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE)) {
                    noMore()
                    view.noMore()
                }
            }
        }, keyword)
    }

    /**
     * Every row uses the single SolutionHolder4 type.
     */
    override fun getCustomViewType(position: Int): Int {
        return 0
    }

}
