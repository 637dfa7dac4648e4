/*
 * Shows one city name per row. A tap posts that name as a String event on RxBus.instance rather
 * than calling back into the adapter.
 */
package com.zenteria.designer.course.train.city

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.course.R

class CityHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    init {
        // The view was inflated with no parent, so it needs layout params here: full width and
        // wrap-content height.
        itemView.layoutParams = RecyclerView.LayoutParams(-1, -2)
        itemView.setOnClickListener(this)
    }

    private lateinit var bean: String

    override fun bindData(obj: Any) {
        bean = obj.toString()

        itemView.findViewById<TextView>(R.id.tv_category).text = bean
    }

    override fun onClick(v: View?) {
        // bindData must have run first, because bean is lateinit.
        RxBus.instance.post(bean)
    }
}
