/*
 * Serves as both the RecyclerView adapter and the presenter for a single-choice list of either
 * category or room entries, held together in one shared objects list. getCategory and getRooms
 * each ask the model for data, using the view as lifecycle owner, and handle the stream the same
 * way: clear the rows on subscribe, append each bean on next, then announce the whole batch on
 * complete. Each bean's isSelect flag marks the chosen row. setCurrent and getCurrent read and
 * move that flag on whatever list was loaded last, so they only mean something after a load
 * completes.
 */
package com.zenteria.designer.work.edit.scheme.list

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.work.bean.RoomResultBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import android.view.ViewGroup

class ParamPresenter constructor(private val view: ParamContract.View, private val model: ParamModel) :
    RecyclerView.Adapter<BaseViewHolder>(), ParamContract.Presenter {


    /**
     * Holds room and category beans under type Any; setCurrent and getCurrent recognise only those
     * two bean types and skip anything else.
     */
    private var objects = ArrayList<Any>()


    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): BaseViewHolder {
        // The view type is ignored, so every row uses the same holder, which gets this presenter.
        return ParamHolder(viewGroup.context, this)
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, index: Int) {
        viewHolder.bindData(objects[index])
    }

    fun getCategory(category: Int, current: String?) {
        view.loading()
        model.getCategory(
            category,
            view as LifecycleOwner,
            object : Observer<CategoryResultBean.DataBean> {
                override fun onSubscribe(d: Disposable) {
                    view.dismiss()
                    // The removal is notified before clearing because its size must be read while
                    // the old rows are still there; five old rows give notifyItemRangeRemoved(0,
                    // 5), then an empty list.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                }

                override fun onNext(dataBean: CategoryResultBean.DataBean) {
                    // A row starts selected when its categoryId equals the current id passed in.
                    dataBean.isSelect = dataBean.categoryId == current
                    objects.add(dataBean)
                }

                override fun onComplete() {
                    // One insert notification covers all rows at once; an empty result inserts a
                    // range of zero and, unlike getRooms, shows no empty state.
                    notifyItemRangeInserted(0, objects.size)
                }

                override fun onError(e: Throwable) {
                    view.dismiss()
                    view.error()
                }
            })
    }

    /**
     * The list is passed to the model unchanged; room beans are matched to current by their
     * categoryId field as well.
     */
    fun getRooms(current: String?, schemeId: String, list: ArrayList<String>) {
        view.loading()
        model.getRoom(
            schemeId,
            list,
            view as LifecycleOwner,
            object : Observer<RoomResultBean.DataBean> {

                override fun onSubscribe(d: Disposable) {
                    view.dismiss()
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                }

                override fun onNext(dataBean: RoomResultBean.DataBean) {
                    dataBean.isSelect = dataBean.categoryId == current
                    objects.add(dataBean)
                }

                override fun onComplete() {
                    notifyItemRangeInserted(0, objects.size)
                    // itemCount is objects.size, so the empty state appears only when the stream
                    // produced no rows.
                    if (itemCount == 0) {
                        view.empty()
                    }
                }

                override fun onError(e: Throwable) {
                    view.dismiss()
                    view.error()
                }
            })
    }

    /**
     * Compares with equals, clears every other selected row and selects cur, notifying only rows
     * whose flag changed: with A selected, B and C not, setCurrent(B) unselects row 0, selects row
     * 1 and leaves C alone; a cur not in the list unselects all.
     */
    fun setCurrent(cur: Any) {
        val size = objects.size
        if (size > 0) {
            for (item in objects.withIndex()) {
                val i = item.index
                val `object` = item.value
                if (`object` is RoomResultBean.DataBean) {
                    if (cur != `object` && `object`.isSelect) {
                        `object`.isSelect = false
                        notifyItemChanged(i)
                    } else if (cur == `object`) {
                        if (!`object`.isSelect) {
                            `object`.isSelect = true
                            notifyItemChanged(i)
                        }
                    }
                } else if (`object` is CategoryResultBean.DataBean) {
                    if (cur != `object` && `object`.isSelect) {
                        `object`.isSelect = false
                        notifyItemChanged(i)
                    } else if (cur == `object`) {
                        if (!`object`.isSelect) {
                            `object`.isSelect = true
                            notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the first selected row, or null for an empty list or when nothing is selected.
     */
    fun getCurrent(): Any? {

        for (`object` in objects) {
            var condition: Boolean

            condition = when (`object`) {
                is RoomResultBean.DataBean ->
                    `object`.isSelect
                is CategoryResultBean.DataBean ->
                    `object`.isSelect
                else ->
                    false
            }

            if (condition)
                return `object`
        }
        return null
    }


}
