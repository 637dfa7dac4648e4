/*
 * Draws one course-home row as a horizontal strip of columns: bindData copies the given list into
 * items, which the inner Adapter reads for its count and rows, and ColumnHolder2 binds each card.
 * Card width depends on how many columns there are, so it is set both when a card is created and
 * each time it is bound.
 */
package com.zenteria.designer.course.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseThemeResultVosBean

/**
 * One row of the course home holding the whole column list (List<CourseThemeResultVosBean>) as a
 * horizontal strip; each column is drawn by ColumnHolder2 and opens its detail on click.
 */
class ColumnHolder(itemView: View) : BaseViewHolder(itemView) {

    private val items = arrayListOf<CourseThemeResultVosBean>()

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The adapter is attached once here; bindData only swaps the data and notifies it.
        itemView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = Adapter()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindData(any: Any) {
        items.clear()
        // Items are copied, so later changes to the caller's list are not seen until the next
        // bind.
        items.addAll(any as List<CourseThemeResultVosBean>)
        itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
    }

    inner class Adapter : RecyclerView.Adapter<ColumnHolder2>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnHolder2 {
            // Inflated without a parent, so the layout params set below are the only ones the card
            // gets.
            val view = View.inflate(parent.context, R.layout.recyclerview_course_column_item_2, null)
            // A single column fills the row; several show about one and a half cards.
            val width = if (items.size > 1) BaseApplication.screenWidth * 2 / 3 else ViewGroup.LayoutParams.MATCH_PARENT
            view.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            return ColumnHolder2(view)
        }

        override fun onBindViewHolder(holder: ColumnHolder2, position: Int) {
            val lp = holder.itemView.layoutParams
            // Recycled cards may come from a bind with a different item count; e.g. a card created
            // for one column (MATCH_PARENT) and bound with three gets screenWidth * 2 / 3, which
            // is 720 on a 1080 screen.
            lp.width = if (items.size > 1) BaseApplication.screenWidth * 2 / 3 else ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView.layoutParams = lp
            holder.bindData(items[position])
        }

        override fun getItemCount(): Int = items.size
    }
}
