/*
 * Acts both as the RecyclerView adapter over the inherited objects list and as the presenter that
 * turns model results into list changes and view callbacks. Page 1 cancels the previous search
 * subscription and shows loading; on success it replaces the list and reports the total for
 * tracking, while later pages append and end the load-more indicator. Failures and non-200 codes
 * share onError, which rolls back the fragment's page on later pages and shows an error screen or
 * a toast depending on whether items exist.
 */
package com.zenteria.designer.model.search.group

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.GroupResultBean
import com.zenteria.designer.model.viewholder.GroupModelHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class GroupSearchPresenter(private val view: GroupSearchContract.View, private val model: GroupSearchModel) : LoadMoreAdapter(), GroupSearchContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return GroupModelHolder(View.inflate(parent.context, R.layout.fragment_home_model_item, null))
    }

    override fun getCustomViewType(position: Int) = 0

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        var t = objects[position]
        holder.bindData(t)
    }

    private var searchDisposable: Disposable? = null

    fun getSearchResult(pageNum: Int, keyword: String){
        // Disposing the previous subscription keeps a slower earlier search from overwriting a
        // newer first page.
        if (pageNum == 1) searchDisposable?.dispose()
        if(pageNum == 1) view.loading()

        model.getSearchResult(pageNum, keyword, view as LifecycleOwner, object : Observer<GroupResultBean> {
            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
            }

            override fun onNext(t: GroupResultBean) {
                if(t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }

                if(pageNum == 1){
                    view.dismiss()
                    // Removal is notified before clearing, while objects.size still holds the old
                    // count.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                    view.track(t.data?.total ?: 0)
                }else{
                    stopLoadMore()
                }
                var startPosition = objects.size
                t.data?.result?.apply {
                    objects.addAll(this)
                }

                notifyItemRangeInserted(startPosition, objects.size - startPosition)
                if(itemCount == 0){
                    view.empty()
                    return
                }else{
                    // With the fixed page size of 10, page 3 and a total of 25 give 30 ≥ 25, so
                    // paging stops; a missing total compares against Int.MAX_VALUE and never ends
                    // paging.
                    if((pageNum * 10) >= (t.data?.total ?: Int.MAX_VALUE)){
                        noMore()
                        view.noMore()
                    }
                }
            }

            override fun onError(e: Throwable) {
                if(pageNum == 1){
                    view.dismiss()
                }else{
                    stopLoadMore()
                    view.loadMoreFailed()
                }
                if(itemCount == 0){
                    view.error()
                }else{
                    view.toast("网络异常")
                }
            }

            override fun onComplete() {

            }

        })
    }
}
