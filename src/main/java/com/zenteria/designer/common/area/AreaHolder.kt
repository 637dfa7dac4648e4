/*
 * Renders one AreaBean as a list row and acts on taps. bindData must run before any click, because
 * onClick reads the bean it stores. A tap either opens another AreaActivity for the area's code,
 * or posts the bean on RxBus, where AreaActivity listens for it and closes itself.
 */
package com.zenteria.designer.common.area

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus

class AreaHolder(itemView: android.view.View) : BaseViewHolder(itemView), View.OnClickListener {
    /**
     * Set only by bindData; a click before binding throws because this lateinit field is still
     * uninitialised.
     */
    private lateinit var bean: AreaBean

    init {
        // Rows are inflated without a parent, so layout params are set here to make each row span
        // the list's width.
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        this.bean = obj as AreaBean
        containerView!!.findViewById<TextView>(R.id.tv_category).text = bean.name
        itemView.isSelected = bean.isSelect
        // The arrow shows only for areas that open a nested list.
        if (bean.hasNext) {
            containerView!!.findViewById<ImageView>(R.id.iv_next).visibility = View.VISIBLE
        } else {
            containerView!!.findViewById<ImageView>(R.id.iv_next).visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Areas with children open a nested list; leaves are posted as the selection
        if (bean.hasNext) {
            v?.context?.startActivity(Intent(v.context, AreaActivity::class.java).apply {
                putExtra("name", bean.name)
                putExtra("code", bean.code)
            })
        } else {
            RxBus.getInstance().post(bean)
        }
    }
}
