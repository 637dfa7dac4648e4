/*
 * Wraps a dropdown PopupWindow that holds a RecyclerView fed by CityAdapter. Callers fill it with
 * setCityList, mark the selection with setCurrentCity, then call show with an anchor view. Taps
 * reach subscribers through RxBus from CityHolder, not through this class.
 */
package com.zenteria.designer.course.train.city

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R

class CityView(private val context: Context) {
    private val popupWindow = PopupWindow()
    private val cityAdapter = CityAdapter()

    private var rvContent: RecyclerView

    init {
        val view = View.inflate(context, R.layout.common_category_layout, null).also {
            popupWindow.contentView = it
        }
        popupWindow.run {
            // Width matches the parent (-1) and height wraps the content (-2).
            width = -1
            height = -2
            // Being focusable and outside-touchable lets back or a tap outside close the popup.
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
        // Only the list of the shared layout is used, so its bottom bar is hidden.
        view.findViewById<View>(R.id.bottom_layout).visibility = View.GONE

        rvContent = view.findViewById(R.id.rv_content)
        rvContent.adapter = cityAdapter
        rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    fun show(v: View) {
        // Rebinds the rows so the highlight reflects current before the popup appears.
        cityAdapter.notifyDataSetChanged()
        // The popup is left-aligned with the anchor, one pixel below its bottom edge.
        popupWindow.showAsDropDown(v, 0, 1)
    }

    fun setDismissListener(l: PopupWindow.OnDismissListener) {
        popupWindow.setOnDismissListener(l)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun setCityList(list: List<String>?) {
        cityAdapter.setCityList(list)
    }

    fun setCurrentCity(city: String?) {
        cityAdapter.current = city
        // The adapter's current setter does not notify, so rows are refreshed here.
        cityAdapter.notifyDataSetChanged()
    }
}
