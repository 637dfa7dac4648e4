/*
 * Acts as both the list adapter and the presenter for a paged group list, so one object holds the
 * rows and drives the screen states. getData asks the model for a page and handles the answer in
 * an inline observer. Page 1 replaces every row, while later pages append rows and end the
 * adapter's load-more state. A response whose code is not 200 goes through the same error path as
 * a failed request.
 */
package com.zenteria.designer.model.group

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.model.R
import com.zenteria.designer.model.viewholder.GroupModelHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import com.zenteria.designer.model.bean.GroupResultBean

class GroupPresenter(private val view: GroupContract.View, private val model: GroupModel): LoadMoreAdapter(), GroupContract.Presenter {
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The layout is inflated with no parent, so it gets no layout params from the
        // RecyclerView.
        return GroupModelHolder(View.inflate(parent.context, R.layout.fragment_home_model_item, null))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = objects[position]
        holder.bindData(item)
    }

    /**
     * Every row uses view type 0, so createCustomViewHolder always builds a GroupModelHolder.
     */
    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    /**
     * pageNum is 1-based: only page 1 shows the loading state and later clears the old rows. The
     * view must also be a LifecycleOwner, or the cast below throws.
     */
    fun getData(orderBy: Int, pageNum: Int) {
        if (pageNum == 1) {
            view.loading()
        }
        model.getResult(orderBy, pageNum, view as LifecycleOwner, object : Observer<GroupResultBean> {
            override fun onError(e: Throwable) {
                // Page 1 ends the full-screen loading state; a later page only stops the load-more
                // footer.
                if (pageNum == 1) {
                    view.dismiss()
                }else {
                    stopLoadMore()
                }
                // With no rows the whole screen shows the error state; otherwise the rows stay and
                // only a fixed toast text appears.
                if (itemCount == 0) {
                    view.error()
                }else {
                    view.toast("网络异常")
                }
            }

            override fun onComplete() {

            }

            override fun onNext(t: GroupResultBean) {
                if (t.code == 200) {
                    if (pageNum == 1) {
                        view.dismiss()
                        // The removal is reported with the size before clearing, so every old row
                        // is removed before the new page is inserted.
                        notifyItemRangeRemoved(0, objects.size)
                        objects.clear()
                    }else {
                        stopLoadMore()
                    }
                    val oldSize = objects.size
                    // A missing data or result list counts as an empty page, not as an error.
                    objects.addAll(t.data?.result?: mutableListOf())
                    val newSize = objects.size
                    notifyItemRangeInserted(oldSize, newSize - oldSize)
                    if (itemCount == 0) {
                        view.empty()
                    }else {
                        // Assumes 10 rows per page: with total 25, page 2 gives 20 < 25 and
                        // loading goes on, while page 3 gives 30 >= 25 and stops. A missing total
                        // becomes Int.MAX_VALUE, so load-more never ends.
                        if (pageNum * 10 >= (t.data?.total?: Int.MAX_VALUE)) {
                            noMore()
                            view.noMore()
                        }
                    }
                }else {
                    // A non-200 code becomes a Throwable carrying the server message and takes the
                    // onError path.
                    onError(Throwable(t.message))
                }
            }

            override fun onSubscribe(d: Disposable) {

            }

        })
    }

}
