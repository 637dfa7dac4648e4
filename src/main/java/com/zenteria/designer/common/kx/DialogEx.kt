/*
 * Extension helpers for Android and Material dialogs: one shows a dialog and then runs a block on
 * it, one restyles a MaterialDialog's title and action buttons, and one fills a MaterialDialog
 * with a bottom wheel picker. The picker's confirm button dismisses the dialog and hands the
 * chosen string to a callback.
 */
package com.zenteria.designer.common.kx

import android.app.Dialog
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.utils.MDUtil
import com.zenteria.designer.common.R
import com.zenteria.designer.common.widget.bottomsheetdialog.PickStringBean
import com.zenteria.designer.common.widget.datapicker.PickerView

/**
 * The block runs only after show(), so it acts on a dialog already on screen; the same instance is
 * returned for chaining.
 */
fun Dialog.show(block: Dialog.() -> Unit): Dialog {
    show()
    this.apply(block)
    return this
}

/**
 * The title is made bold at 17sp, the positive button blue and the negative button grey, both
 * 16sp; run returns this so calls can chain.
 */
fun MaterialDialog.applyVJiaStyle() = this.run {
    val titleTV = view.titleLayout.findViewById<TextView>(R.id.md_text_title)
    titleTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
    titleTV.textSize=17f
    titleTV.setTextColor(ContextCompat.getColor(titleTV.context, R.color.color_FF333333))
    getActionButton(WhichButton.POSITIVE).updateTextColor(ContextCompat.getColor(context, R.color.color_178FFF))
    getActionButton(WhichButton.POSITIVE).setTextSize(16f)
    getActionButton(WhichButton.NEGATIVE).updateTextColor(ContextCompat.getColor(context, R.color.color_FF666666))
    getActionButton(WhichButton.NEGATIVE).setTextSize(16f)
    this
}

/**
 * 弹出底部选择器
 *  @param list 列表数据
 *  @param listArrayRes 列表数据数组id
 *  @param defaultIndex 列表默认选中
 *  @param callback 回调
 */
fun MaterialDialog.bottomSheetPickList(list: List<String>?=null,listArrayRes:Int?=null,defaultIndex:Int?=0,callback:(String)->Unit){
    customView(R.layout.dialog_bottom_picker, noVerticalPadding = true, horizontalPadding = false, dialogWrapContent = false)
    //设置数据
    val picker=getCustomView().findViewById<PickerView>(R.id.picker_view)
    // The list is used only when it is non-null and non-empty; for example, an empty list with
    // listArrayRes set falls back to that string array.
    val listData=list?.takeIf{it.isNotEmpty()}?:MDUtil.run { context.getStringArray(listArrayRes) }.toList()
    // Throws when neither source yields any strings, so the picker never gets an empty adapter.
    if (listData.isEmpty())throw RuntimeException("数据源空")
    picker.adapter=object:PickerView.Adapter<PickStringBean>{
        override fun getItem(pos: Int): PickStringBean =PickStringBean(listData[pos])
        override fun getItemCount(): Int =listData.size
    }
    // A null defaultIndex selects the first item.
    picker.setSelectedItemPosition(defaultIndex?:0)
    //设置动作
    getCustomView().findViewById<View>(R.id.tv_cancel).apply {
        setOnClickListener {
            dismiss()
        }
    }
    getCustomView().findViewById<View>(R.id.tv_confirm).apply {
        setOnClickListener {
            // The position is read at click time, so the callback gets whatever row the wheel
            // rests on when confirm is pressed.
            dismiss()
            callback(listData[picker.getSelectedItemPosition()])
        }
    }
}
