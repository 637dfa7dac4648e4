/*
 * Adapts a single-type grid of scene models and loads it page by page through SceneModel. Page 1
 * replaces the list and drives the loading, empty and error screens. Later pages append items and
 * drive the load-more state.
 */
package com.zenteria.designer.model.scene

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.SceneModelListBean
import com.zenteria.designer.model.bean.SceneResultBean
import com.zenteria.designer.model.viewholder.SceneModelHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 模型presenter层
 */
class ScenePresenter(private val view: SceneContract.View,
                     private val model: SceneModel) :
        LoadMoreAdapter(), SceneContract.Presenter {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val any = objects[position]
        holder.bindData(any)
    }

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SceneModelHolder(View.inflate(parent.context, R.layout.fragment_model_scene_item, null))
    }

    /**
     * Every element uses one view type, always shown by a SceneModelHolder.
     */
    override fun getCustomViewType(position: Int): Int = 0

    /**
     * 网格占位：单品模型占1列，其它占满2列
     */
    fun getSpanSize(position: Int): Int {
        return if (objects[position] is SceneModelListBean) 1 else 2
    }

    fun getData(orderBy: Int, roomType: String, styleId: String, pageNum: Int) {
        // Only the first page shows the loading screen; later pages rely on the load-more state.
        if (pageNum == 1) {
            view.loading()
        }
        model.getSceneModel(orderBy, roomType, styleId, pageNum, view as LifecycleOwner, object : Observer<SceneResultBean> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: SceneResultBean) {
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                if (pageNum == 1) {
                    view.dismiss()
                    // Old items are announced as removed before clearing, so a refresh replaces
                    // the list rather than appending to it.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                } else {
                    stopLoadMore()
                }
                val start = objects.size
                t.data?.result?.let { objects.addAll(it) }
                val end = objects.size
                notifyItemRangeInserted(start, end - start)
                // Empty takes precedence, so an empty first page never also reports noMore.
                // Otherwise page 2 with total 15 gives 20 >= 15 and paging ends, while a null
                // total never ends it.
                if (itemCount == 0) {
                    view.empty()
                } else if (pageNum * 10 >= t.data?.total ?: Int.MAX_VALUE) {
                    noMore()
                    view.noMore()
                }
            }

            // Mirrors onNext: page 1 dismisses loading and later pages end load-more. Existing
            // items remain, so the error screen appears only when the adapter holds nothing.
            override fun onError(e: Throwable) {
                if (pageNum == 1) {
                    view.dismiss()
                } else {
                    stopLoadMore()
                }
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

        })
    }
}
