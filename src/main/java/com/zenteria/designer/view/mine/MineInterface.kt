package com.zenteria.designer.view.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.R
import com.zenteria.designer.common.widget.CustomBottomLineRelativeLayout

/**
 * What one role shows on the Mine tab: the grid of shortcuts, the groups of rows below it and
 * whether the designer's data row is hidden. Rows are kept by their title so the tab can mark one
 * of them unread.
 */
abstract class MineInterface {

    /** The signed-in user's homepage id, handed on to the screens that need it. */
    var homepageId: String? = null

    private val items = HashMap<Int, CustomBottomLineRelativeLayout>()

    abstract fun applyGridRecyclerView(recyclerView: RecyclerView)

    abstract fun addMineGroup(linearLayout: LinearLayout)

    abstract fun hideDataInfo(): Boolean

    /**
     * Adds an empty vertical group to the container and returns it, for rows to be added to.
     */
    fun addGroup(linearLayout: LinearLayout): LinearLayout {
        val group = LinearLayout(linearLayout.context)
        group.orientation = LinearLayout.VERTICAL
        group.setBackgroundColor(android.graphics.Color.WHITE)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = (12 * linearLayout.resources.displayMetrics.density).toInt()
        linearLayout.addView(group, params)
        return group
    }

    /**
     * Adds one row (icon, title, arrow) to a group; a tap runs the item's action.
     */
    fun addItem(group: LinearLayout, item: MineItem): CustomBottomLineRelativeLayout {
        val row = LayoutInflater.from(group.context)
            .inflate(R.layout.layout_mine_item, group, false) as CustomBottomLineRelativeLayout
        row.findViewById<TextView>(R.id.tv_name).apply {
            setText(item.stringRes)
            setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
        }
        row.findViewById<View>(R.id.point_unread).visibility =
            if (item.showUnreadPoint == true) View.VISIBLE else View.GONE
        row.setOnClickListener { item.doFunction(it.context) }
        group.addView(row)
        items[item.stringRes] = row
        return row
    }

    @JvmName("addItemTo")
    fun LinearLayout.addItem(item: MineItem): CustomBottomLineRelativeLayout = addItem(this, item)

    fun Context.startToLogin() = startToLogin(this)

    /**
     * Shows or hides the unread point of the row titled stringRes, if this role has that row.
     */
    fun showUnreadPoint(stringRes: Int, show: Boolean) {
        items[stringRes]?.findViewById<View>(R.id.point_unread)?.visibility =
            if (show) View.VISIBLE else View.GONE
    }
}
