/*
 * Acts as both presenter and list adapter: it asks the model for a page of collected schemes,
 * updates its own item list and tells the view about the loading, empty, error and end states.
 * Page 1 replaces the list and cancels any earlier request, while later pages append and stop the
 * load-more state.
 */
package com.zenteria.designer.solution.collect

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.viewholder.SolutionHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import com.zenteria.designer.solution.bean.RecommendBean

class SolutionCollectPresenter(private val view: SolutionCollectContract.View,
                               private val model: SolutionCollectModel) : LoadMoreAdapter(), SolutionCollectContract.Presenter {
  /**
   * Inflates the item layout without a parent and hides tv_view before wrapping the view in a
   * SolutionHolder.
   */
  override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    val view = View.inflate(parent.context, R.layout.fragment_home_solution_item, null)
    view.findViewById<View>(R.id.tv_view).visibility = View.GONE
    return SolutionHolder(view)
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    val bean = objects[position]
    holder.bindData(bean)
  }

  /**
   * Holds the latest subscription, set in onSubscribe, which is disposed when a new page-1 request
   * starts so an older reply cannot overwrite the new list.
   */
  private var searchDisposable: Disposable? = null

  fun getCollectResult(keyword: String, pageNum: Int) {
    if (pageNum == 1) {
      searchDisposable?.dispose()
      view.loading()
    }
    val observer = object : Observer<RecommendBean> {
      override fun onComplete() {}
      override fun onSubscribe(d: Disposable) {
        searchDisposable = d
      }

      override fun onNext(t: RecommendBean) {
        // A code other than 200 is sent to onError, so it gets the same dismiss and error handling
        // as a failed request.
        if (t.code != 200) {
          onError(Throwable(t.message))
          return
        }
        if (pageNum == 1) {
          view.dismiss()
          notifyItemRangeRemoved(0, objects.size)
          objects.clear()
        } else {
          stopLoadMore()
        }
        val beforeSize = objects.size
        t.data?.result?.let {
          objects.addAll(it)
        }
        val afterSize = objects.size
        notifyItemRangeInserted(beforeSize, afterSize - beforeSize)
        // With 10 items per page, a total of 25 ends the list on page 3, since 30 >= 25. A missing
        // total becomes Int.MAX_VALUE, so the list then never reaches its end.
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
        // Shows the error state only when the list is empty, and otherwise keeps the items and
        // shows a toast.
        if (itemCount == 0) {
          view.error()
        } else {
          view.toast("网络异常")
        }
      }

    }
    // The view must also be a LifecycleOwner, or this cast throws.
    model.getCollectResult(keyword, pageNum, view as LifecycleOwner, observer)
  }

  override fun getCustomViewType(position: Int): Int = 0
}
