/*
 * RecyclerView adapter that shows items as single-choice rows in a list dialog. selectIndex holds
 * the chosen row. Each click moves the selection and redraws only the old and new rows, so the
 * check icon and tint follow it.
 */
package com.zenteria.designer.common.kx

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.zenteria.designer.common.R

internal class DialogListAdapter(
    private var dialog: MaterialDialog,
    var items: List<CharSequence>,
    var selectIndex: Int? = null
) : RecyclerView.Adapter<DialogListAdapter.ViewHolder>() {

    class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemview = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_list_dialog, parent, false)
        return ViewHolder(itemview)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as TextView).run {
            text = items[position]
            // A null selectIndex leaves every row unselected.
            isSelected = selectIndex != null && selectIndex == position
            // Only the selected row gets the check icon at its end; passing 0 clears an icon left
            // on a recycled view.
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (selectIndex == position) R.drawable.ic_correct else 0,
                0
            )
            // The tint is reset to null on unselected rows for the same reason.
            setCompoundDrawableTintList(if (selectIndex == position) ColorStateList.valueOf(
                Color.parseColor("#FF178FFF")
            ) else null)
            setOnClickListener {
                // Clicking the row that is already selected does nothing; for example, with
                // selectIndex 2, clicking row 5 rebinds rows 2 and 5.
                if (selectIndex == null || position != selectIndex) {
                    val preIndex = selectIndex
                    selectIndex = position
                    preIndex?.apply {
                        notifyItemChanged(this)
                    }
                    notifyItemChanged(position)
                }
            }
        }
    }

}
