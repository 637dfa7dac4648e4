/*
 * Serves as both the presenter and the RecyclerView adapter for recommended designers. getData
 * pages results from the model into the inherited objects list and reports removed and inserted
 * ranges to the adapter. follow() follows every unfollowed designer at once, and follow(request,
 * index) toggles the follow state of one row. Every call casts the view to LifecycleOwner for the
 * model's lifecycle binding. Page 1 shows and dismisses the loading state, while later pages call
 * stopLoadMore instead.
 */
package com.zenteria.designer.designer.recommend

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.DesignerResultBean
import com.zenteria.designer.designer.bean.MultiFollowRequest
import com.zenteria.designer.designer.viewholder.DesignerHolder2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RecommendDesignerPresenter(internal val view: RecommendDesignerContract.View, private val model: RecommendDesignerModel)
    : LoadMoreAdapter(), RecommendDesignerContract.Presenter {

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return DesignerHolder2(View.inflate(parent.context, R.layout.recyclerview_designer_item_2, null))
    }

    /**
     * Every position reports type 0, so each row is built as a DesignerHolder2.
     */
    override fun getCustomViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = objects[position]
        holder.bindData(data)
    }

    /**
     * Page 1 means a refresh that replaces the list; any other page appends.
     */
    fun getData(pageNum: Int) {
        if (pageNum == 1) view.loading()
        model.getDesigner(pageNum, view as LifecycleOwner, object : Observer<DesignerResultBean> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: DesignerResultBean) {
                // A non-200 code is routed into onError, so server errors get the same handling as
                // network failures.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                } else {
                    if (pageNum == 1) {
                        view.dismiss()
                        // The removal is reported before clearing so that the range uses the old
                        // item count.
                        notifyItemRangeRemoved(0, objects.size)
                        objects.clear()
                    } else {
                        stopLoadMore()
                    }
                    // The inserted range is the difference in size; for example, 10 items plus a
                    // page of 10 gives notifyItemRangeInserted(10, 10), and a null result inserts
                    // 0.
                    val currentSize = objects.size
                    val data = t.data
                    if (data != null) {
                        val list = data.result
                        if (list != null) objects.addAll(list)
                    }
                    val newSize = objects.size
                    notifyItemRangeInserted(currentSize, newSize - currentSize)
                    // For example, with total 25, page 2 gives 20 < 25 and more pages may load,
                    // while page 3 gives 30 >= 25 and loading ends. A null total falls back to
                    // Int.MAX_VALUE and never ends it.
                    when {
                        itemCount == 0 -> view.empty()
                        // page size is 10, so this page reached the total
                        pageNum * 10 >= (t.data?.total ?: Int.MAX_VALUE) -> {
                            noMore()
                            view.noMore()
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                if (pageNum == 1) view.dismiss() else stopLoadMore()
                // The error view appears only when nothing is loaded; otherwise the existing rows
                // stay and only a toast is shown.
                if (itemCount == 0) view.error() else view.toast("网络异常")
            }

            override fun onComplete() {}
        })
    }

    fun follow() {
        val list = ArrayList<String?>()
        // Only result items whose hasFollow is 0 contribute their homepageId. An empty list is
        // still sent if none remain.
        objects.filter { it is DesignerResultBean.DataBean.ResultBean }
                .map { it as DesignerResultBean.DataBean.ResultBean }
                .filter { it.hasFollow == 0 }
                .forEach { list.add(it.homepageId) }
        val request = MultiFollowRequest(1, list)
        model.follow(request, view as LifecycleOwner, object : Observer<BaseResponse<Any>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: BaseResponse<Any>) {
                if (t.code != 200) {
                    onError(Throwable(t.message))
                } else {
                    view.toast(t.message)
                    // On success the screen is closed through view.close().
                    view.close()
                }
            }

            override fun onError(e: Throwable) {
                view.toast("网络异常")
            }

            override fun onComplete() {}
        })
    }

    fun follow(request: MultiFollowRequest, index: Int) {
        model.follow(request, view as LifecycleOwner, object : Observer<BaseResponse<Any>> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: BaseResponse<Any>) {
                if (t.code != 200) {
                    onError(Throwable(t.message))
                } else {
                    view.toast(t.message)
                    // index is read when the response arrives, so it must still point at the same
                    // result item. hasFollow flips 1 to 0, and any other value becomes 1.
                    val temp = objects[index] as DesignerResultBean.DataBean.ResultBean
                    temp.hasFollow = if (temp.hasFollow == 1) 0 else 1
                    notifyItemChanged(index)
                }
            }

            override fun onError(e: Throwable) {
                view.toast("网络异常")
            }

            override fun onComplete() {}
        })
    }
}
