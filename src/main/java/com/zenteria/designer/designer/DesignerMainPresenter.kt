/*
 * Loads pages of designers through the model and shows them in the list adapter that this
 * presenter itself extends, so the presenter owns the displayed `objects` list. `getData` shows a
 * loading state for page 1 and passes an observer to the model. On success, page 1 replaces the
 * list and later pages are appended, with matching adapter notifications. The view is told when
 * the list is empty or fully loaded. The view must also be a `LifecycleOwner`, because it is cast
 * to one for every model call.
 */
package com.zenteria.designer.designer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.designer.bean.DesignerResultBean
import com.zenteria.designer.designer.viewholder.DesignerHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DesignerMainPresenter(val view: DesignerMainContract.View, private val model: DesignerMainModel) : LoadMoreAdapter(), DesignerMainContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each designer row reports clicks back with a click type, homepage id and scheme id,
        // which are forwarded to the model together with a fixed page title.
        return DesignerHolder(LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_designer_item, parent, false)) { clickType, homepageId, schemeId ->
            model.designerListClick("设计师大咖", clickType, homepageId, schemeId, view as LifecycleOwner)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Positions map directly onto `objects`, the adapter's backing list.
        holder.bindData(objects[position])
    }

    override fun getCustomViewType(position: Int): Int {
        // Every row uses the same designer layout, so there is a single view type.
        return 0
    }

    fun getData(seedUserType: Int, serviceArea: String, styleId: String, workYearsId: String, pageNum: Int) {
        if (pageNum == 1) {
            view.loading()
        }

        model.getDesigner(seedUserType, serviceArea, styleId, workYearsId, pageNum, view as LifecycleOwner, object :
                Observer<DesignerResultBean> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: DesignerResultBean) {
                // A reply with any code other than 200 is sent through `onError`, so it gets the
                // same state and message handling as a network failure.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    // Removal is announced while `objects.size` still holds the old count;
                    // clearing first would report zero rows removed.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    stopLoadMore()
                }

                // Only the new rows are announced; for example, 10 existing plus 10 appended gives
                // an insert at 10 of 10 rows.
                val startIndex = objects.size
                t.data?.result?.let {
                    objects.addAll(it)
                }
                objects.size.let {
                    notifyItemRangeInserted(startIndex, it - startIndex)
                }
                // Paging assumes 10 items per page: page 3 with a total of 25 gives 30 >= 25, so
                // no more loads are offered. If `data` is null, the total becomes `MAX_VALUE` and
                // paging never stops here.
                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= (t.data?.total
                                ?: Integer.MAX_VALUE)) {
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
                // Failure on an empty list shows the error page; otherwise the rows already shown
                // stay and only a toast appears.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

        })
    }
}
