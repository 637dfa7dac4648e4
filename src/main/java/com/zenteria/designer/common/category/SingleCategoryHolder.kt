/*
 * Row holder for the single-column category list that shows one entry's name and selection state
 * and, when tapped, broadcasts that entry followed by COMPLETE_BEAN on RxBus.
 */
package com.zenteria.designer.common.category

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R
import com.zenteria.designer.common.category.CategoryResultBean.Companion.COMPLETE_BEAN
import com.zenteria.designer.common.category.CategoryResultBean.DataBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus

/**
 * 目录列表单一列
 */
class SingleCategoryHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    private lateinit var bean: DataBean

    init {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        itemView.layoutParams = RecyclerView.LayoutParams(-1, -2)
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as DataBean
        containerView?.findViewById<TextView>(R.id.tv_category)!!.text = bean.categoryName
        itemView.isSelected = bean.isSelect
    }

    override fun onClick(v: View?) {
        // bindData must run before a tap because bean is lateinit; the entry is posted before the
        // completion marker.
        RxBus.instance.post(bean)
        RxBus.instance.post(COMPLETE_BEAN)
    }
}
