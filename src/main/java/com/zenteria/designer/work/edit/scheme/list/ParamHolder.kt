/*
 * One row of the picker: it shows a category or room name, marks the row selected from the bean's
 * isSelect flag, and hands the bound bean to the presenter when tapped.
 */
package com.zenteria.designer.work.edit.scheme.list

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.RoomResultBean

class ParamHolder(context: Context, private val presenter: ParamPresenter) :
    BaseViewHolder(View.inflate(context, R.layout.recyclerview_param_item, null)),
    android.view.View.OnClickListener {

    private lateinit var bean: Any

    init {
        // The row is inflated with no parent, so it needs explicit params to span the list width.
        itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )

        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj
        // A bean of any other type is still stored for clicks, but it leaves the row's text and
        // selection unchanged.
        when (obj) {
            is CategoryResultBean.DataBean -> {
                containerView!!.findViewById<TextView>(R.id.tv_category).text = obj.categoryName
                itemView.isSelected = obj.isSelect
            }
            is RoomResultBean.DataBean -> {
                containerView!!.findViewById<TextView>(R.id.tv_category).text = obj.roomName
                itemView.isSelected = obj.isSelect
            }
        }
    }

    override fun onClick(v: android.view.View?) {
        presenter.setCurrent(bean)
    }

}
