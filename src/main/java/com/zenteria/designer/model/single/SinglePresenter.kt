/*
 * A presenter that also serves as the RecyclerView adapter, keeping fetched items in the inherited
 * objects list. getData asks the model for one page. The observer then replaces the list on page 1
 * or appends to it on later pages, and moves the view between the loading, empty, error and
 * no-more states.
 */
package com.zenteria.designer.model.single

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

class SinglePresenter(
    private val view: SingleContract.View,
    private val model: SingleModel
) : LoadMoreAdapter(), SingleContract.Presenter {
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int) =
        SingleModelHolder(View.inflate(parent.context, R.layout.fragment_model_single_item, null))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        holder.bindData(objects[position])

    override fun getCustomViewType(position: Int) = 0

    /**
     * Items of type SceneModelListBean take one span and every other item takes three, so in a
     * three-span grid models sit three per row and any other item fills a row.
     */
    fun getSpanSize(position: Int) =
        when (objects[position]) {
            is SceneModelListBean -> {
                1
            }
            else -> {
                3
            }
        }

    fun getData(
        categoryId: String,
        orderBy: Int,
        colorId: String,
        styleId: String,
        pageNum: Int
    ) {
        // Only the first page shows the full loading state; later pages rely on the list's
        // load-more footer.
        if (pageNum == 1) view.loading()
        model.getSingleModel(
            categoryId,
            orderBy,
            colorId,
            styleId,
            pageNum,
            view as LifecycleOwner,
            object : Observer<SceneResultBean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: SceneResultBean) {
                    when (t.code) {
                        200 -> {
                            if (pageNum == 1) {
                                view.dismiss()
                                // A first page replaces the whole list, so the adapter is told
                                // that all current rows are removed before the new page is
                                // inserted.
                                notifyItemRangeRemoved(0, objects.size)
                                objects.clear()
                            } else {
                                stopLoadMore()
                            }
                            // start and end bracket the appended page so that only the new rows
                            // are notified. If result is null, the range is empty.
                            val start = objects.size
                            t.data?.result?.run {
                                objects.addAll(this)
                            }
                            val end = objects.size
                            notifyItemRangeInserted(start, end - start)
                            if (itemCount == 0) {
                                view.empty()
                            } else if (pageNum * 18 >= (t.data?.total ?: Int.MAX_VALUE)) {
                                noMore()
                                view.noMore()
                            }
                        }
                        else -> {
                            // A non-200 code goes through the same path as a network failure, and
                            // the server message is not shown.
                            onError(Throwable(t.message))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (pageNum == 1) {
                        view.dismiss()
                    } else {
                        stopLoadMore()
                    }
                    // An empty list gets the full error view, whose retry can reload, while an
                    // existing list keeps its rows and only shows a toast.
                    if (itemCount == 0) {
                        view.error()
                    } else {
                        view.toast("网络异常")
                    }
                }

                override fun onComplete() {}

            })
    }
}
