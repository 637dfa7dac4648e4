/*
 * Adapter that sets each item's TextView text through transformat and can track a selection. In
 * single mode singleSelect holds at most one item; in multi mode arraySelectList holds many. Each
 * click updates that state, rebinds every row and then passes the selection to callback.
 */
package com.zenteria.designer.common.kx

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * FlowLayout 的adapter封装
 * 注意，只有item布局为TextView可以使用改adapter
 */
class FlowAdapter<T>(
    arrayList: ArrayList<T>,
    id: Int,
    var canSelect: Boolean,//是否支持选中
    var multiSelect: Boolean,//true为多选，false为单选
    var transformat: (T) -> String,//对应到文本
    var callback: ((ArrayList<T>) -> Unit)?//选中回调
) : BaseQuickAdapter<T, BaseViewHolder>(id, arrayList) {

    /**
     * Items are matched with equals, through == and contains.
     */
    var singleSelect: T? = null//选中
    var arraySelectList: ArrayList<T> = ArrayList()//多选

    override fun convert(holder: BaseViewHolder, item: T) {
        val view = holder.itemView as? TextView
            ?: throw RuntimeException("The itemHolder of holder must be TextView or it`s subclass when use FlowAdapter")
        //set text
        view.text = transformat(item)

        if (canSelect) {
            //set select
            if (multiSelect) {
                view.isSelected = arraySelectList.contains(item)
            } else {
                view.isSelected = singleSelect == item
            }

            //set click
            if (canSelect) {
                view.setOnClickListener {
                    if (multiSelect) {//多选
                        if (arraySelectList.contains(item)) {
                            arraySelectList.remove(item)
                        } else {
                            arraySelectList.add(item)
                        }
                    } else {//单选
                        // Tapping the selected item again clears the single selection.
                        singleSelect = if (singleSelect == item) null else item
                    }
                    // A full refresh is needed because in single mode the previously selected row
                    // must also lose its state.
                    notifyDataSetChanged()
                    // In multi mode the callback receives arraySelectList itself; in single mode
                    // it receives a new one-element list.
                    @Suppress("UNCHECKED_CAST")
                    callback?.invoke((if (multiSelect) arraySelectList else arrayListOf(singleSelect) as ArrayList<T>))
                }
            }
        }
    }
}
