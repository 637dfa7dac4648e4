/*
 * Shows a full-width drop-down panel of four sort filters, highlights the chosen one and reports
 * it through a callback. The static showFilter builds a popup, sets the backdrop, applies
 * isRecommend and selectType, then shows it below an anchor view. The filter views are bound in
 * setPopupAttrs, and both property setters and select() use them. Opening slides the content to
 * translation 0, and dismissing slides it back to -56dp.
 */
package com.zenteria.designer.community.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.BasePopup
import com.zenteria.designer.community.R

/**
 * The callback gets the numeric filter code and its display name, and runs only when one of the
 * four filter views is tapped, never on close or outside dismissal.
 */
class CommunityFilterPopup(
    context: Activity,
    private val onSelectCallback: (filterValue: Int, filterName: String) -> Unit,
) : BasePopup(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * These lateinit views are assigned only in setPopupAttrs, so touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hotFilter: TextView
    lateinit var dateFilter: TextView
    lateinit var likeFilter: TextView
    lateinit var commentFilter: TextView
    lateinit var layoutContent: ViewGroup

    override fun setContextView(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_filter, null)
    }

    /**
     * Binds the filter views from the inflated layout and wires every click, so it must run before
     * isRecommend, selectType or showAsDropDown use those views.
     */
    override fun setPopupAttrs(popupWindow: PopupWindow?) {
        popupWindow?.setAnimationStyle(R.style.NoAnimation)

        hotFilter = view.findViewById(R.id.tv_filter_hot)
        dateFilter = view.findViewById(R.id.tv_filter_date)
        likeFilter = view.findViewById(R.id.tv_filter_like)
        commentFilter = view.findViewById(R.id.tv_filter_comment)
        layoutContent = view.findViewById(R.id.layout_content)

        // Close only dismisses, so the caller keeps its previous filter.
        view.findViewById<View>(R.id.close).setOnClickListener {
            dismissPopup()
        }
        // Each option follows the same steps: highlight its own code, report code and name, then
        // dismiss. Hot uses code 5, date 1, likes 2 and comments 3.
        hotFilter.setOnClickListener {
            select(5)
            onSelectCallback.invoke(5, "热度")
            dismissPopup()
        }
        dateFilter.setOnClickListener {
            select(1)
            onSelectCallback.invoke(1, "发布时间")
            dismissPopup()
        }
        likeFilter.setOnClickListener {
            select(2)
            onSelectCallback.invoke(2, "点赞数")
            dismissPopup()
        }
        commentFilter.setOnClickListener {
            select(3)
            onSelectCallback.invoke(3, "评论数")
            dismissPopup()
        }
        // Moves the content back up by 56dp, the opposite of the slide-down in showAsDropDown.
        popupWindow?.setOnDismissListener {
            layoutContent.animate().translationY((-56f).dp).setDuration(200).start()
        }
    }

    /**
     * Only hides views. When it is true, like stays INVISIBLE and keeps its space while comment is
     * GONE. When it is false, hot is GONE. No branch makes a view visible again.
     */
    var isRecommend = false // 是否是推荐
        set(value) {
            if (value) {
                likeFilter.visibility = View.INVISIBLE
                commentFilter.visibility = View.GONE
            } else {
                hotFilter.visibility = View.GONE
            }
            field = value
        }

    /**
     * Applies the highlight before storing the value. For example, selectType = 3 tints only
     * commentFilter.
     */
    var selectType = 0 // 选择的筛选类型
        set(value) {
            select(value)
            field = value
        }

    /**
     * Each of the four views gets the color_178FFF tint and white text if its code equals i,
     * otherwise the grey tint and grey text. A value matching no code, such as the default 0,
     * leaves all four unhighlighted.
     */
    private fun select(i: Int) {
        hotFilter.backgroundTintList = ColorStateList.valueOf(
            if (i == 5) ContextCompat.getColor(context, R.color.color_178FFF) else ContextCompat.getColor(
                context, R.color.color_FFEEEEEE
            )
        )
        hotFilter.setTextColor(if (i == 5) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.color_FF999999))
        dateFilter.backgroundTintList = ColorStateList.valueOf(
            if (i == 1) ContextCompat.getColor(context, R.color.color_178FFF) else ContextCompat.getColor(
                context, R.color.color_FFEEEEEE
            )
        )
        dateFilter.setTextColor(if (i == 1) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.color_FF999999))
        likeFilter.backgroundTintList = ColorStateList.valueOf(
            if (i == 2) ContextCompat.getColor(context, R.color.color_178FFF) else ContextCompat.getColor(
                context, R.color.color_FFEEEEEE
            )
        )
        likeFilter.setTextColor(if (i == 2) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.color_FF999999))
        commentFilter.backgroundTintList = ColorStateList.valueOf(
            if (i == 3) ContextCompat.getColor(context, R.color.color_178FFF) else ContextCompat.getColor(
                context, R.color.color_FFEEEEEE
            )
        )
        commentFilter.setTextColor(if (i == 3) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.color_FF999999))
    }

    /**
     * Calls the superclass first so the window is shown before the content animates down to its
     * resting position.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        layoutContent.animate().translationY(0f).setDuration(200).start()
    }

    companion object {
        fun showFilter(
            context: Activity,
            view: View,
            isRecommend: Boolean,
            selectType: Int,
            callback: (filterValue: Int, filterName: String) -> Unit,
        ) {
            CommunityFilterPopup(context, callback).apply {
                // 0x7f000000 is ARGB black at roughly half alpha, which dims the screen behind the
                // panel.
                popupWindow.setBackgroundDrawable(ColorDrawable(0x7f000000))
                // Set here, after construction, because both setters need the views that
                // setPopupAttrs binds.
                this.isRecommend = isRecommend
                this.selectType = selectType
                showAsDropDown(view, 0, 0, Gravity.BOTTOM)
            }
        }
    }
}
