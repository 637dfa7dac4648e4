/*
 * Binds one row of a single-choice category list, showing the bean's name and mirroring its
 * isSelect flag through the item view's selected state. A tap posts the bound bean and then
 * CategoryResultBean.COMPLETE_BEAN on the RxBus, in that order.
 */
package com.zenteria.designer.course.category

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.course.bean.CategoryResultBean

class SingleCategoryHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
    private val tvCategory: TextView = itemView.findViewById(R.id.tv_category)
    private lateinit var bean: CategoryResultBean.ResultBean

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as CategoryResultBean.ResultBean
        tvCategory.text = bean.categoryName
        itemView.isSelected = bean.isSelect
    }

    override fun onClick(v: View?) {
        // bindData must run before any tap, since bean is lateinit and reading it unset throws.
        RxBus.getInstance().post(bean)
        RxBus.getInstance().post(CategoryResultBean.COMPLETE_BEAN)
    }
}
