/*
 * Shows the province list in a drop-down PopupWindow anchored under a view. It acts as the
 * contract View for its own AreaPresenter and supplies the Context given at construction, which
 * must be a LifecycleOwner for the presenter's cast. Each show attaches the adapter and reloads
 * the provinces before displaying the popup.
 */
package com.zenteria.designer.common.area

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R

class AreaView(private val context: Context) : AreaContract.View {
    private val popupWindow = PopupWindow()
    private val presenter = AreaPresenter(this)
    private var bottomLayout: View
    private var rvContent: RecyclerView

    init {
        val contentView = View.inflate(context, R.layout.common_category_layout, null)
        popupWindow.contentView = contentView
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable, with a background set, lets a tap outside the
        // popup dismiss it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(0xFFFFFFFF.toInt()))

        bottomLayout = contentView.findViewById<View>(R.id.bottom_layout)
        rvContent = contentView.findViewById(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun getContext(): Context {
        return context
    }

    fun show(v: android.view.View) {
        // The layout's bottom section is hidden for this list.
        bottomLayout.visibility = View.GONE
        rvContent.adapter = presenter
        presenter.getProvince()
        // Placed one pixel below the anchor, with no horizontal offset.
        popupWindow.showAsDropDown(v, 0, 1)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun setDismissListener(l: PopupWindow.OnDismissListener) {
        popupWindow.setOnDismissListener(l)
    }
}
