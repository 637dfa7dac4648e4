/*
 * A full-screen popup offering three actions that reports the chosen one to the caller as an
 * integer code and then dismisses itself. The companion function builds and shows it in one call.
 * setContextView inflates the layout, stores the three views and wires the clicks. showPopup then
 * reads those views to set the listing label, icon and contribute visibility from hasAdd and
 * hasMarket, so the views must be assigned before it runs.
 */
package com.zenteria.designer.solution.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.zenteria.designer.common.widget.BasePopup
import com.zenteria.designer.solution.R

/**
 * @des 设计方案市场
 **/
class SchemeMarketPopup(
    activity: Activity,
    val hasMarket: Boolean,
    val hasAdd: Boolean,
    val callback: (flag: Int) -> Unit
) : BasePopup(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {

    lateinit var gotoContribute: TextView // 前往投稿
    lateinit var tvMarket: TextView // 上架
    lateinit var posterShare: TextView // 海报分享

    companion object {
        /**
         * 设计方案市场,0 前往投搞 1 从主页下架 2 上架到主页  3海报分享
         */
        fun showSchemeMarketPopup(
            activity: Activity,
            view: View,
            hasMarket: Boolean,
            hasAdd: Boolean,
            callback: (flag: Int) -> Unit
        ) {
            SchemeMarketPopup(activity, hasMarket, hasAdd, callback).showPopup(view)
        }
    }

    override fun setContextView(context: Context): View {
        val popupView = LayoutInflater.from(context).inflate(R.layout.layout_scheme_market, null)

        gotoContribute = popupView.findViewById(R.id.goto_contribute)
        tvMarket = popupView.findViewById(R.id.tv_market)
        posterShare = popupView.findViewById(R.id.poster_share)

        // 前往头稿
        gotoContribute.setOnClickListener {
            callback(0)
            dismissPopup()
        }

        // 上架
        tvMarket.setOnClickListener {
            // Sends code 1 when the scheme is already on the home page (hasAdd), otherwise 2; the
            // label set in showPopup follows the same flag.
            if (hasAdd) {
                callback(1)
            } else {
                callback(2)
            }
            dismissPopup()
        }

        // 海报分享
        posterShare.setOnClickListener {
            callback(3)
            dismissPopup()
        }

        // Tapping the background outside the three entries closes the popup without calling the
        // callback.
        popupView.findViewById<View>(R.id.layout_root).setOnClickListener {
            dismissPopup()
        }

        return popupView
    }

    override fun showPopup(view: View) {

        tvMarket.text = if (hasAdd) "从主页下架" else "上架到主页"
        val drawable: Int = if (hasAdd) R.drawable.ic_undercarriage else R.drawable.ic_icon_carriage
        tvMarket.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
        // When hasMarket is false, the entry keeps the visibility set in the layout.
        if (hasMarket) gotoContribute.visibility = View.GONE

        super.showPopup(view)
    }

    override fun setPopupAttrs(popupWindow: PopupWindow) {
    }

}
