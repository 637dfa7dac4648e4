/*
 * Popup menu with three entries, each forwarding the tapped view to itemClickListener, closing the
 * popup and recording the click for analytics.
 */
package com.zenteria.designer.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.BasePopup

class PointShowMorePopup(context: Activity, var itemClickListener: ((view: View) -> Unit)? = null) : BasePopup(context) {

    override fun setContextView(context: Context?): View {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.popup_point_show_more, null)
        inflate.findViewById<View>(R.id.tv_my_gift).setOnClickListener {
            // The same callback serves every entry, so the caller tells them apart by the view it
            // receives; with no listener set, a tap only closes the popup.
            itemClickListener?.invoke(it)
            dismissPopup()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        inflate.findViewById<View>(R.id.tv_point_record).setOnClickListener {
            itemClickListener?.invoke(it)
            dismissPopup()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        inflate.findViewById<View>(R.id.tv_point_roll).setOnClickListener {
            itemClickListener?.invoke(it)
            dismissPopup()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return inflate
    }

    override fun setPopupAttrs(window: PopupWindow?) {
        // Only the width is set here, to 132 dp converted to pixels.
        window?.width = 132.dp
    }

}
