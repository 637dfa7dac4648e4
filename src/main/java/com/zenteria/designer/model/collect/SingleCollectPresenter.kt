/*
 * Acts as both the grid's load-more adapter and the presenter. It holds the loaded beans in the
 * adapter's objects list and requests pages through the model. For page 1 it replaces the list;
 * for later pages it appends. After each response it tells the view whether the list is empty,
 * finished or failed.
 */
package com.zenteria.designer.model.collect

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.SceneModelListBean
import com.zenteria.designer.model.bean.SceneResultBean
import com.zenteria.designer.model.viewholder.SingleModelHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SingleCollectPresenter(private val view: SingleCollectContract.View, private val model: SingleCollectModel) : LoadMoreAdapter(), SingleCollectContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SingleModelHolder(
                View.inflate(parent.context, R.layout.fragment_model_single_item, null)
        )
    }

    override fun getCustomViewType(position: Int): Int {
        // Every item uses one view type, the model card holder.
        return 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    fun getSpanSize(position: Int): Int {
        return if (objects[position] is SceneModelListBean) 1 else 3
    }

    /**
     * Holds the latest request; a new page-1 request disposes it so a stale response cannot refill
     * the list.
     */
    private var searchDisposable: Disposable? = null

    fun getCollectResult(keyword: String, pageNum: Int) {
        if (pageNum == 1) {
            searchDisposable?.dispose()
            view.loading()
        }
        // Casts view to LifecycleOwner, so the view must be one, as the fragment is.
        model.getSearchResult(keyword, pageNum, view as LifecycleOwner, object : Observer<SceneResultBean> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
            }

            override fun onNext(t: SceneResultBean) {
                if (t.code == 200) {
                    if (pageNum == 1) {
                        view.dismiss()
                        // Removal is notified with the old size before clearing, so the adapter
                        // sees the right range.
                        notifyItemRangeRemoved(0, objects.size)
                        objects.clear()
                    } else {
                        stopLoadMore()
                    }
                    val lastCount = objects.size
                    t.data?.result?.let { objects.addAll(it) }
                    notifyItemRangeInserted(lastCount, objects.size - lastCount)

                    if (itemCount == 0) {
                        view.empty()
                    } else if (pageNum * 18 >= (t.data?.total?.toInt() ?: Int.MAX_VALUE)) {
                        noMore()
                        view.noMore()
                    }
                } else {
                    // A non-200 code follows the same path as a network failure.
                    onError(Throwable(t.message))
                }
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }
                // The full error state shows only when nothing is loaded; otherwise a toast keeps
                // the existing items visible.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }
        })
    }
}
