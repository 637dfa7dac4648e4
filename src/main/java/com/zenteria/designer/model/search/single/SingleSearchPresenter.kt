/*
 * Keeps keyword-search results in a list and also serves as the adapter that shows them, so the
 * list in `objects` is both the data and what the RecyclerView renders. `getSearchResult` asks the
 * model for one page of results. It passes back an Observer whose callbacks change `objects`, send
 * matching notify calls to the adapter, and set the loading, empty, error and no-more states on
 * the view. Page 1 replaces the list and cancels the request that came before it; later pages add
 * to the end of the list.
 */
package com.zenteria.designer.model.search.single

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

class SingleSearchPresenter constructor(private val view: SingleSearchContract.View, private val model: SingleSearchModel) :
    LoadMoreAdapter(),
    SingleSearchContract.Presenter {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SingleModelHolder(
            View.inflate(
                parent.context,
                R.layout.fragment_model_single_item,
                null
            )
        )
    }

    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    /**
     * A SceneModelListBean row takes one grid span and any other row takes three, so in a
     * three-column grid a non-model row fills a whole line.
     */
    fun getSpanSize(position: Int) =
        when (objects[position]) {
            is SceneModelListBean -> 1
            else -> 3
        }


    /**
     * Holds the subscription of the latest request so that a new page-1 search can cancel it;
     * `onSubscribe` replaces it on each request.
     */
    private var searchDisposable: Disposable? = null

    /**
     * `pageNum` 1 means a fresh search and any higher number loads more of the current one.
     * Casting `view` to LifecycleOwner throws ClassCastException unless the view also implements
     * it.
     */
    fun getSearchResult(pageNum: Int, keyword: String) {
        // Only a first-page search disposes the earlier request and shows the loading state;
        // load-more requests leave the running subscription alone.
        if (pageNum == 1) {
            searchDisposable?.dispose()
            view.loading()
        }

        model.getSearchResult(pageNum, keyword, view as LifecycleOwner, object : Observer<SceneResultBean> {
            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
            }

            override fun onNext(t: SceneResultBean) {
                if (t.code == 200) {
                    if (pageNum == 1) {
                        view.dismiss()
                        // On page 1 the new data replaces whatever was listed, rather than being
                        // added after it.
                        notifyItemRangeRemoved(0, objects.size)
                        objects.clear()
                    } else {
                        stopLoadMore()
                    }

                    val size = objects.size
                    t.data?.result?.also {
                        objects.addAll(it)
                    }
                    // Counts how many rows this page added: if the list held 9 rows and the result
                    // has 9 more, this inserts rows 9 to 17; a null or empty result gives 0.
                    val addCnt = objects.size - size
                    notifyItemRangeInserted(size, addCnt)
                    // An empty list after page 1 shows the empty state, while a page that adds
                    // nothing to a non-empty list turns off further loading.
                    if (itemCount == 0) {
                        view.empty()
                    } else if (addCnt == 0) {
                        noMore()
                        view.noMore()
                    }
                } else {
                    // A response code other than 200 goes through `onError`, so server failures
                    // and transport failures share one path; the message passed in is never shown.
                    onError(Throwable(t.message))
                }
            }

            override fun onError(e: Throwable) {
                // The first page clears the loading overlay, and a later page ends the load-more
                // spinner and reports the failure.
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                    view.loadMoreFailed()
                }

                // With nothing listed the error state is shown in full; if rows are already
                // visible they stay, and only a toast appears.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }
        })

    }
}
