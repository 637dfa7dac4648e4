/*
 * Builds a list-selection dialog on a MaterialDialog from a custom layout with a title, a
 * RecyclerView and a confirm button. DialogListAdapter holds the list and the current selection,
 * seeded from selectIndex. On confirm, the handler reads the selection back from the adapter and
 * passes the item's text and index to callback.
 */
package com.zenteria.designer.common.kx

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils

fun MaterialDialog.customListItem(
    titleText: String? = "示例应用",
    items: List<CharSequence>,
    selectIndex: Int? = null,
    callback: (String, Int) -> Unit
) {
    customView(R.layout.layout_dialog_list, null, false, true, false, true)
    this.cornerRadius(8f)
    val recyclerView: RecyclerView = this.getCustomView().findViewById(R.id.recycler_view)
    val tvTitle: TextView = this.getCustomView().findViewById(R.id.tv_title)
    val tvConfirm: TextView = this.getCustomView().findViewById(R.id.tv_confirm)
    tvTitle.text = titleText
    // The adapter gets this dialog and the initial selection. The confirm handler reads the
    // selection from the adapter, not from a local copy.
    val listAdapter = DialogListAdapter(this, items, selectIndex)
    recyclerView.adapter = listAdapter
    recyclerView.addItemDecoration(
        ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(
            1f, false, false, 16, 16, 0xFFEEEEEE.toInt()
        )
    )
    tvConfirm.setOnClickListener {
        val currentAdapter = recyclerView.adapter
        if (currentAdapter == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            // If the list has no adapter, this throws before callback runs, after the click has
            // been tracked.
            throw NullPointerException("null cannot be cast to non-null type com.zenteria.designer.common.kx.DialogListAdapter")
        }
        val adapter = currentAdapter as DialogListAdapter
        val selectIndex = adapter.selectIndex

        // With no selection, confirm calls nothing, so callback only ever gets an index taken from
        // the adapter.
        if (selectIndex != null) {
            callback(items[selectIndex].toString(), selectIndex)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
