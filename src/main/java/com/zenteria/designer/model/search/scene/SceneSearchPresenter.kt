/*
 * Drives the scene search list: the presenter is also the RecyclerView adapter, so it both asks
 * the model for pages and owns the list those pages fill. A call for page 1 cancels any earlier
 * search and shows loading, and its result replaces the list and reports the total to the view;
 * later pages append. Errors, and responses whose code is not 200, take one shared path that shows
 * an error view when the list is empty and a toast otherwise.
 */
package com.zenteria.designer.model.search.scene

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.SceneModelListBean
import com.zenteria.designer.model.bean.SceneResultBean
import com.zenteria.designer.model.viewholder.SceneModelHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SceneSearchPresenter(val view: SceneSearchContract.View, private val model: SceneSearchModel) : LoadMoreAdapter(), SceneSearchContract.Presenter {
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SceneModelHolder(View.inflate(parent.context, R.layout.fragment_model_scene_item, null))
    }

    private var searchDisposable: Disposable? = null

    override fun getCustomViewType(position: Int): Int = 0

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }

    /**
     * Items that are SceneModelListBean take one grid span; any other item takes two.
     */
    fun getSpanSize(position: Int): Int = if (objects[position] is SceneModelListBean) 1 else 2

    fun getSearchResult(pageNum: Int, keyword: String) {
            if (pageNum == 1) {
                // Only a new first page cancels the previous request, so a stale page-1 response
                // cannot overwrite a newer search.
                searchDisposable?.dispose()
                view.loading()
            }
            // The view is cast to LifecycleOwner here, so whatever implements the View must also
            // be one or the cast throws.
            model.getSearchResult(pageNum, keyword, view as LifecycleOwner, object : Observer<SceneResultBean> {
                override fun onSubscribe(d: Disposable) {
                    searchDisposable = d
                }

                override fun onComplete() {}

                override fun onNext(t: SceneResultBean) {
                    if (t.code != 200) {
                        onError(Throwable(t.message))
                        return
                    }
                    val size: Int
                    if (pageNum == 1) {
                        view.dismiss()
                        // The removal is reported with the old size, which is why it comes before
                        // clear.
                        notifyItemRangeRemoved(0, objects.size)
                        objects.clear()
                        view.track(t.data?.total ?: 0)
                    } else {
                        stopLoadMore()
                    }
                    size = objects.size
                    objects.addAll(t.data?.result ?: ArrayList())
                    notifyItemRangeInserted(size, objects.size - size)
                    when {
                        itemCount == 0 -> view.empty()
                        // Example: total 25 and pageNum 3 gives 30 >= 25, so paging stops; a
                        // missing total becomes Int.MAX_VALUE and never stops it.
                        pageNum * 10 >= (t.data?.total
                                ?: Int.MAX_VALUE) -> {
                            noMore()
                            view.noMore()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (pageNum == 1)
                        view.dismiss()
                    else
                        stopLoadMore()
                    when {
                        itemCount == 0 -> view.error()
                        else -> view.toast("网络异常")
                    }
                }
            })
    }

}
