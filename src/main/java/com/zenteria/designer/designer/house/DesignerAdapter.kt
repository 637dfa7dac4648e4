/*
 * Shows a list of arbitrary objects in one item layout, passing each to a DesignerHolder and
 * relaying the holder's three-string click events to onItemCLick.
 */
package com.zenteria.designer.designer.house

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.viewholder.DesignerHolder

class DesignerAdapter : RecyclerView.Adapter<DesignerHolder>() {

    var onItemCLick: ((String?, String?, String?) -> Unit)? = null

    private val objects = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_designer_item, parent, false)
        // The lambda reads onItemCLick on each click, so a callback set or replaced later still
        // reaches existing holders; while it is null, clicks are dropped.
        return DesignerHolder(view) { clickType, homepageId, schemeId ->
            onItemCLick?.invoke(clickType, homepageId, schemeId)
        }
    }

    override fun onBindViewHolder(holder: DesignerHolder, position: Int) {
        holder.bindData(objects[position])
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    fun setData(list: List<Any>?) {
        // Removal uses the old size before clearing, then insertion uses the new one, e.g. 3 old
        // and 5 new items; a null list leaves it empty.
        notifyItemRangeRemoved(0, objects.size)
        objects.clear()
        list?.let {
            objects.addAll(it)
        }
        notifyItemRangeInserted(0, objects.size)
    }

}
