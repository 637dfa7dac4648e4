/*
 * Acts as both the search presenter and the list adapter. It requests pages from the model and
 * keeps the fetched items in the adapter's objects list. Page 1 starts a new search: it cancels
 * the pending request, shows loading, and replaces the old items when results arrive. Later pages
 * append items and end the load-more state. Each response decides whether the view shows the empty
 * state, no more data, an error page or a toast.
 */
package com.zenteria.designer.solution.search

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.RecommendBean
import com.zenteria.designer.solution.viewholder.SolutionHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * @Description:SolutionSearchPresenter
 *
 */
class SolutionSearchPresenter(val view: SolutionSearchContract.View, private val model: SolutionSearchModel) : LoadMoreAdapter(), SolutionSearchContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int)
            : BaseViewHolder =
            SolutionHolder(View.inflate(parent.context, R.layout.fragment_home_solution_item, null))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])

    }

    override fun getCustomViewType(position: Int): Int = 0

    private var searchDisposable: Disposable? = null

    fun getSearchResult(pageNum: Int, keyword: String) {

        // A new first page disposes of whatever request is still in flight, so a stale response
        // cannot mix into the new results.
        if (pageNum == 1) {
            searchDisposable?.dispose()
            view.loading()
        }

        val observer = object : Observer<RecommendBean> {
            override fun onNext(result: RecommendBean) {

                // A non-200 code is routed through onError, so it gets the same loading teardown
                // and error display as a network failure.
                if (result.code != 200) {
                    onError(Throwable(result.message))
                    return
                }

                if (pageNum == 1) {
                    view.dismiss()
                    // The removal is notified before clearing, because objects.size must still
                    // hold the old count.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    stopLoadMore()
                }

                // Example: with 10 items held and 10 received, start is 10 and end is 20, so 10
                // rows are inserted.
                val start = objects.size

                result.data?.result?.let { objects.addAll(it) }

                val end = objects.size
                notifyItemRangeInserted(start, end - start)

                // Example with 10 items per page: page 3 with a total of 25 gives 30 ≥ 25, so
                // load-more stops. A missing total counts as Int.MAX_VALUE and never stops it.
                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= (result.data?.total ?: Int.MAX_VALUE)) {
                    noMore()
                    view.noMore()
                }
            }

            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
            }

            override fun onError(e: Throwable) {

                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }
                // With nothing listed, the full error view is shown. When items remain, a toast
                // leaves them visible.
                if (itemCount == 0) {
                    view.error()
                } else {
                    this@SolutionSearchPresenter.view.toast("网络异常")
                }
            }

            override fun onComplete() {}
        }

        // The view must also be a LifecycleOwner, or this cast throws.
        model.getSearchResult(pageNum, keyword, view as LifecycleOwner, observer)
    }
}
