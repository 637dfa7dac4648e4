/*
 * Acts as both presenter and list adapter for the model home screen. getHeader rebuilds the shared
 * objects list from a header response, and getRecommend appends pages of recommendations below it.
 * The list holds mixed element types, and the view type, holder and span size are all chosen from
 * each element's runtime type. getHeader clears everything, including recommendations already
 * appended, while index keeps its value until the next page-1 getRecommend.
 */
package com.zenteria.designer.model.home

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.base.TitleBean
import com.zenteria.designer.common.base.TitleHolder
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.GroupModelListBean
import com.zenteria.designer.model.bean.HeaderBean
import com.zenteria.designer.model.bean.SceneModelListBean
import com.zenteria.designer.model.bean.SceneResultBean
import com.zenteria.designer.model.viewholder.ColumnHolder
import com.zenteria.designer.model.viewholder.GroupModelHolder
import com.zenteria.designer.model.viewholder.SceneModelHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 模型fragment presenter层
 */
class ModelPresenter(private val view: ModelContract.View,
                     private val model: ModelModel) :
        LoadMoreAdapter(), ModelContract.Presenter {

    //“更多素材”标题在列表中的位置
    private var index = -1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val t: Any = objects[position]
        holder.bindData(t)
    }

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            when (viewType) {
                SINGLE_ITEM_MODEL -> SceneModelHolder(View.inflate(parent.context, R.layout.fragment_model_scene_item, null))
                MODEL_COLUMN -> ColumnHolder(View.inflate(parent.context, R.layout.fragment_home_model_column, null))
                MODEL_ITEM -> GroupModelHolder(View.inflate(parent.context, R.layout.fragment_home_model_item, null))
                TITLE_ITEM -> TitleHolder(View.inflate(parent.context, R.layout.fragment_home_solution_title, null))
                else -> SceneModelHolder(View.inflate(parent.context, R.layout.fragment_model_scene_item, null))
            }

    override fun getCustomViewType(position: Int): Int {
        //根据数据类型绑定不同的ViewHolder
        val t = objects[position]
        // The theme column is stored as one element holding the whole list, which is why a List
        // match maps to the column type; anything unrecognised is drawn as a scene item.
        return when (t) {
            //单品模型
            is SceneModelListBean -> SINGLE_ITEM_MODEL
            //模型专栏
            is List<*> -> MODEL_COLUMN
            //模型组合
            is GroupModelListBean -> MODEL_ITEM
            //标题
            is TitleBean -> TITLE_ITEM
            else -> SINGLE_ITEM_MODEL
        }
    }

    /**
     * 网格占位：单品模型占1列，其它占满2列
     */
    fun getSpanSize(position: Int): Int {
        // Scene items return 1 and every other element returns 2, so titles, the theme column and
        // group items get a wider cell.
        return if (objects[position] is SceneModelListBean) 1 else 2
    }

    /**
     * Positions from the "更多素材" title onward count from 0, and earlier ones count from 1. With
     * index 5, position 3 gives 4, 5 gives 0 and 7 gives 2. While index is -1, every position
     * gives position + 1.
     */
    override fun getItemId(position: Int): Long {
        //如果超过了“更多素材”的位置,返回position-index
        return if (position >= index && index != -1) {
            (position - index).toLong()
        } else {
            (position + 1).toLong()
        }
    }

    fun getHeader() {
        view.loading()
        model.getHeader(view as LifecycleOwner, object : Observer<HeaderBean> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: HeaderBean) {
                // Any code other than 200 takes the same path as a transport failure, carrying the
                // server message.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                view.dismiss()
                view.stopRefresh()
                // Removal is announced with the old size before clearing, then the rebuilt list is
                // announced as one range.
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
                t.data?.sceneModelList?.let { objects.addAll(it) }
                t.data?.themeModelList?.let {
                    // The title and the column are added only when themes exist, so an empty theme
                    // list leaves no lone title.
                    if (!it.isEmpty()) {
                        val bean1 = TitleBean()
                        bean1.title = "模型专栏"
                        objects.add(bean1)
                        // add, not addAll: the whole theme list becomes one element rendered by
                        // ColumnHolder.
                        objects.add(it)
                    }
                }
                t.data?.groupModelList?.let {
                    if (!it.isEmpty()) {
                        val bean2 = TitleBean()
                        bean2.title = "模型组合"
                        objects.add(bean2)
                        objects.addAll(it)
                    }
                }
                notifyItemRangeInserted(0, objects.size)
                if (itemCount == 0) {
                    view.empty()
                }
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.stopRefresh()
                // An empty adapter shows the error screen; otherwise the previous content stays
                // and only a toast appears.
                if (itemCount == 0) {
                    view.error()
                } else {
                    view.toast("网络异常")
                }
            }

        })
    }

    fun getRecommend(pageNum: Int) {
        model.getRecommend(pageNum, view as LifecycleOwner, object : Observer<SceneResultBean> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: SceneResultBean) {
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                stopLoadMore()
                val start = objects.size
                if (pageNum == 1) {
                    //更多素材起始角标为列表长度
                    index = objects.size
                    val bean = TitleBean()
                    bean.title = "更多素材"
                    objects.add(bean)
                }
                t.data?.result?.let { objects.addAll(it) }
                val end = objects.size
                // Only the newly appended range is announced, e.g. start 9 and end 19 inserts 10
                // items.
                notifyItemRangeInserted(start, end - start)
                // 判断是否还有更多
                if (pageNum * 10 >= t.data?.total ?: Int.MAX_VALUE) {
                    // Reached when pageNum * 10 covers total, e.g. page 3 with total 25 gives 30
                    // >= 25. A null total becomes Int.MAX_VALUE, which never ends paging.
                    noMore()
                    view.noMore()
                }
            }

            override fun onError(e: Throwable) {
                // A failed page leaves the list unchanged; it only ends the load-more state and
                // shows a toast.
                stopLoadMore()
                view.toast("网络异常")
            }

        })
    }

    companion object {
        private const val SINGLE_ITEM_MODEL = 1
        private const val MODEL_COLUMN = 2
        private const val MODEL_ITEM = 3
        private const val TITLE_ITEM = 4
    }
}
