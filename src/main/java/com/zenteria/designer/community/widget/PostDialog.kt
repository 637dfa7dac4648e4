/*
 * Bottom sheet that offers four post types and reports the tapped one to an optional listener as
 * an index from 0 to 3. initCustomView inflates the layout into slidingLayout, gives it white
 * top-rounded corners, wires the taps, makes slidingLayout the content and sets the window height.
 * Every tap reports its index and then dismisses.
 */
package com.zenteria.designer.community.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.zenteria.designer.common.utils.ColorDrawableUtils
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet
import com.zenteria.designer.community.R

/**
 * bottomsheet弹窗
 */
class PostDialog(context: Context, themeResId: Int) :
    BaseBottomSheet(context, themeResId) {
    /**
     * Nullable, so if no listener is set a tap only dismisses the sheet.
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    /**
     * The option layout goes into slidingLayout, and slidingLayout then becomes the dialog
     * content, so the addView call has to come before setContentView.
     */
    override fun initCustomView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_post, null)
        slidingLayout.addView(view)
        val layoutParent = view.findViewById<View>(R.id.layout_parent)
        // Only the top corners are rounded, with a 12dp radius, because the sheet sits against the
        // bottom edge.
        layoutParent.background =
            ColorDrawableUtils.getTopCornerColorDrawable(Color.WHITE, UiUtils.dp2px(12f).toInt())
        // Indices follow the views: tv_qa 0, tv_design 1, tv_house_type 2, tv_weal 3.
        view.findViewById<View>(R.id.tv_qa).setOnClickListener {
            mOnItemClickListener?.onItemClick(0)
            dismiss()
        }
        view.findViewById<View>(R.id.tv_design).setOnClickListener {
            mOnItemClickListener?.onItemClick(1)
            dismiss()
        }
        view.findViewById<View>(R.id.tv_house_type).setOnClickListener {
            mOnItemClickListener?.onItemClick(2)
            dismiss()
        }
        view.findViewById<View>(R.id.tv_weal).setOnClickListener {
            mOnItemClickListener?.onItemClick(3)
            dismiss()
        }
        setContentView(slidingLayout as View)
        val params = this.window?.attributes
        // Changes the height in the window attributes object to 182dp, converted to pixels.
        params?.height = UiUtils.dp2px(182f).toInt()
    }

    override fun onBottomSheetShow() {}
    override fun onBottomSheetDismiss() {}

    interface OnItemClickListener {
        fun onItemClick(type: Int)
    }
}
