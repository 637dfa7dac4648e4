/*
 * Kotlin extensions for views: resizing through layout params, text colour from a resource,
 * listing children, scroll callbacks for an app bar, and a delete confirmation dialog. The layout
 * helpers start from the current params, or a new WRAP_CONTENT pair when there are none, and write
 * them back.
 */
package com.zenteria.designer.common.kx

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.appbar.AppBarLayout
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.R

/**
 * 修改View的LayoutParams，为空时使用WRAP_CONTENT的默认值
 */
fun View.updateLayoutParamsOrDefault(block: (ViewGroup.LayoutParams) -> Unit) {
    (this.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        .let {
            block(it)
            // Assigning layoutParams again makes the view take the edits from block, including
            // when a fresh params object was made.
            this.layoutParams = it
        }
}

/**
 * 直接设置View的Size
 */
fun View.updateLayoutSize(width: Int, height: Int) {
    (this.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        .let {
            it.width = width
            it.height = height
            this.layoutParams = it
        }
}

/**
 * 直接设置View的颜色
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}

fun ViewGroup.getChildList(): List<View> {
    val children = mutableListOf<View>()
    val count = childCount
    if (count > 0) {
        for (index in 0 until count)
            children.add(getChildAt(index))
    }
    return children
}

fun AppBarLayout.applyThemeWhenScroll(
    noScrollHeight: Float,
    onExpand: () -> Unit,
    onFold: () -> Unit,
    rate: (Float) -> Unit
) {
    this.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffSet ->
        val maxScrollDistance = appBarLayout.measuredHeight - noScrollHeight - BaseApplication.statusBarHeight
        val abs = Math.abs(verticalOffSet) / maxScrollDistance
        // Only exactly 1f counts as folded. Every other fraction calls onExpand, on every offset
        // change.
        if (abs == 1f) {
            onFold()
        } else {
            onExpand()
        }
        rate(abs)
    })
}

fun Context.showDeleteTipDialog(isReply: Boolean, delete: () -> Unit) {
    val dialog = MaterialDialog(this)
    dialog.title(R.string.ip_tip)
    // The message asks about a reply or a comment depending on isReply.
    dialog.message(text = "确认要删除这条${if (isReply) "回复" else "评论"}吗？") {
        this.messageTextView.setTextColor(getColor(R.color.color_FF666666))
    }
    dialog.negativeButton(R.string.common_cancel)
    // delete runs only from the positive button; the negative button adds no action of its own.
    dialog.positiveButton(R.string.common_confirm) {
        delete()
    }
    dialog.getActionButton(WhichButton.POSITIVE).updateTextColor(getColor(R.color.color_FF666666))
    dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(getColor(R.color.color_FF666666))
    dialog.show()
}
