/*
 * Acts both as the RecyclerView adapter for designer rows and as the presenter that loads search
 * pages into its objects list. getSearchResult asks the model for a page. Page one replaces the
 * list and reports the total for tracking, while later pages append and end the load-more state. A
 * non-200 code follows the error path, and the view is told when the list is empty or the last
 * page is reached.
 */
package com.zenteria.designer.designer.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.designer.DesignerMainModel
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.DesignerResultBean
import com.zenteria.designer.designer.viewholder.DesignerHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DesignerSearchPresenter(private val view: DesignerSearchContract.View, private val model: DesignerSearchModel, private val designerMainModel: DesignerMainModel) : LoadMoreAdapter(), DesignerSearchContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_designer_item, parent, false)
        // Row clicks go to DesignerMainModel with a fixed source label; this cast needs the view
        // to be a LifecycleOwner.
        return DesignerHolder(itemView) { clickType, homepageId, schemeId ->
            designerMainModel.designerListClick("首页搜索", clickType, homepageId, schemeId, view as LifecycleOwner)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }

    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    private var searchDisposable: Disposable? = null

    fun getSearchResult(pageNum: Int, keyword: String) {
        if (pageNum == 1) {
            // A new first-page search disposes the earlier request, so an older, slower response
            // cannot overwrite the new list.
            searchDisposable?.dispose()
            view.loading()
        }
        model.getDesigner(keyword, pageNum, view as LifecycleOwner, object : Observer<DesignerResultBean> {

            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                    view.loadMoreFailed()
                }

                // With no rows shown the full error state appears; otherwise earlier rows stay and
                // only a toast is shown.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

            override fun onComplete() {
            }

            override fun onNext(t: DesignerResultBean) {
                // Routed through onError with the server message, so it gets the same rollback as
                // a network failure.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    // Old rows are removed before appending, so a refresh replaces the list
                    // instead of extending it.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                    view.track(t.data?.total ?: 0)
                } else {
                    stopLoadMore()
                }
                val preSize = objects.size
                t.data?.result?.let {
                    objects.addAll(it)
                }
                notifyItemRangeInserted(preSize, objects.size - preSize)

                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE)) {
                    noMore()
                    view.noMore()
                }
            }

        })
    }
}
