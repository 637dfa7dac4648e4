/*
 * Serves as both the presenter and the load-more adapter for the home solution list. getData asks
 * SolutionModel for a page, and the observer edits the inherited objects list and notifies the
 * adapter. Page 1 replaces the list and ends the view's loading and refresh states, while later
 * pages append rows and end load-more.
 */
package com.zenteria.designer.solution.home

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

class SolutionPresenter(
    val view: SolutionContract.View,
    private val model: SolutionModel
) : LoadMoreAdapter(), SolutionContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SolutionHolder(
            View.inflate(
                parent.context,
                R.layout.fragment_home_solution_item,
                null
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val o = objects[position]
        holder.bindData(o)
    }

    private var index = -1

    override fun getCustomViewType(position: Int) = 0

    fun getData(
        roomType: String?,
        style: String?,
        houseType: String?,
        area: String?,
        keyword: String?,
        pageNum: Int
    ) {
        // Only the first page shows the full loading state; later pages finish through
        // stopLoadMore.
        if (pageNum == 1) {
            view.loading()
        }
        // The view must also be a LifecycleOwner, or this cast throws before any request is sent.
        model.getResult(roomType, style, houseType, area, keyword, pageNum, view as LifecycleOwner,
            object : Observer<RecommendBean> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: RecommendBean) {
                    // A non-200 code goes into onError with the server message, so it gets the
                    // same cleanup as a network failure.
                    if (t.code != 200) {
                        onError(Throwable(t.message))
                    } else {
                        if (pageNum == 1) {
                            view.dismiss()
                            view.stopRefresh()
                            // Removal is notified before clearing, so the range still uses the old
                            // size.
                            notifyItemRangeRemoved(0, objects.size)
                            objects.clear()
                        } else {
                            stopLoadMore()
                        }
                        // Only the appended rows are notified; for example, 10 existing rows plus
                        // 10 new ones notify an insertion at position 10 with count 10.
                        val size = objects.size
                        t.data?.result?.let { objects.addAll(it) }
                        val size2 = objects.size
                        notifyItemRangeInserted(size, size2 - size)
                        if (itemCount == 0) {
                            view.empty()
                        } else if (pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE)) {
                            //最后一页
                            noMore()
                            view.noMore()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (pageNum == 1) {
                        view.dismiss()
                        view.stopRefresh()
                    } else {
                        stopLoadMore()
                    }
                    // With no rows the whole screen shows the error state; otherwise the rows stay
                    // and only a toast appears.
                    if (itemCount == 0) {
                        view.error()
                    } else {
                        view.toast("网络异常")
                    }
                }
            })
    }
}
