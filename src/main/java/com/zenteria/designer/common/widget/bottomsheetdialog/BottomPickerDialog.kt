/*
 * A bottom sheet dialog that shows a picker of strings and hands the chosen string and its index
 * to a callback. initCustomView inflates the layout into the sliding layout, looks up the picker
 * and both buttons, and makes cancel dismiss the sheet. list needs those views to exist, because
 * it sets the picker's adapter, starting position and confirm handler.
 */
package com.zenteria.designer.common.widget.bottomsheetdialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.afollestad.materialdialogs.utils.MDUtil
import com.zenteria.designer.common.R
import com.zenteria.designer.common.widget.datapicker.PickerView

class BottomPickerDialog(context: Context) :
    BaseBottomSheet(context, R.style.Bottom_Sheet_Dialog_style) {

    lateinit var picker: PickerView
    lateinit var mConfirm: TextView
    lateinit var mCancel: TextView

    override fun initCustomView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_picker, null)
        slidingLayout.addView(view)
        picker = view.findViewById(R.id.picker_view)
        mConfirm = view.findViewById(R.id.tv_confirm)
        mCancel = view.findViewById(R.id.tv_cancel)

        slidingLayout.mTarget = picker
        slidingLayout.swipeable = false
        setContentView(slidingLayout)

        mCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Fills the picker from [list], or from the string array [listArrayRes] when [list] is null or empty.
     */
    fun <T> list(
        list: List<T>? = null,
        listArrayRes: Int? = null,
        defaultIndex: Int? = 0,
        callback: (result: String, position: Int) -> Unit
    ) {
        // A non-empty list takes priority over listArrayRes, and each of its items is turned into
        // text with its toString.
        val data = if (list.isNullOrEmpty()) {
            with(MDUtil) { context.getStringArray(listArrayRes) }.toList()
        } else {
            list.map {
                "$it"
            }
        }
        // The adapter reads from the data captured here and builds a new PickStringBean on every
        // getItem call.
        picker.adapter = object : PickerView.Adapter<PickStringBean> {
            override fun getItemCount(): Int = data.size

            override fun getItem(index: Int): PickStringBean {
                return PickStringBean(data[index])
            }
        }
        // A null defaultIndex falls back to 0, so for example defaultIndex = 2 preselects the
        // third string.
        picker.selectedItemPosition = defaultIndex ?: 0
        mConfirm.setOnClickListener {
            dismiss()
            // The callback runs after dismiss and receives the string at the picker's current
            // position along with that index.
            callback(data[picker.selectedItemPosition], picker.selectedItemPosition)
        }
    }

    override fun onBottomSheetShow() {

    }

    override fun onBottomSheetDismiss() {

    }

}

/**
 * The dialog is shown first and block runs afterwards, so calls such as list configure a sheet
 * that is already showing.
 */
inline fun BottomPickerDialog.show(block: BottomPickerDialog.() -> Unit) {
    show()
    block()
}
