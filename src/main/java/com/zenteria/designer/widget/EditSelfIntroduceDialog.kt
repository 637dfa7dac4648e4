/*
 * Shows a bottom sheet where the user edits a self-introduction, prefilled with prefill, and hands
 * the trimmed text to listener. showEditSelfIntroduceDialog builds the sheet with the bottom sheet
 * style and shows it. initCustomView wires the views and keeps a hint showing the trimmed
 * character count in step with the text. Only the complete button reports text; the close button
 * dismisses without calling listener.
 */
package com.zenteria.designer.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet

class EditSelfIntroduceDialog(
    context: Context, themeResId: Int,
    var prefill: String,
    val listener: OnIntroduceCompleteListener
) : BaseBottomSheet(context, themeResId) {

    companion object {
        fun showEditSelfIntroduceDialog(
            context: Context, prefill: String,
            listener: OnIntroduceCompleteListener
        ): EditSelfIntroduceDialog {
            // apply returns the same dialog after show(), so callers can keep it to dismiss later.
            return EditSelfIntroduceDialog(
                context,
                R.style.Bottom_Sheet_Dialog_style,
                prefill,
                listener
            ).apply { show() }
        }
    }

    override fun onBottomSheetShow() {

    }

    override fun onBottomSheetDismiss() {

    }

    override fun initCustomView() {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.dialog_self_introduce, null)
        // The inflated layout goes into the sliding layout, and that sliding layout, not the
        // inflated view, becomes the content view below.
        getSlidingLayout().addView(inflate)
        val ivClose = inflate.findViewById<ImageView>(R.id.iv_close)
        val tvHint = inflate.findViewById<TextView>(R.id.tv_hint)
        val etContent = inflate.findViewById<EditText>(R.id.et_content)
        val tvComplete = inflate.findViewById<TextView>(R.id.tv_complete)
        etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the trimmed text, so "  hi " shows 2; that count fills the format
                // argument of the limit string.
                tvHint.text = String.format(
                    tvHint.context.getString(R.string.edit_profile_self_introduce_limit),
                    etContent.text.toString().trim().length
                )
            }
        })

        setContentView(getSlidingLayout())
        ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvComplete.setOnClickListener {
            // The listener gets the text trimmed, so surrounding spaces never reach it, and it is
            // called before dismiss.
            val content = etContent.text.toString().trim()
            listener.onIntroduceComplete(content)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Set last, after the watcher is attached, so the resulting afterTextChanged fills the
        // hint with the prefill's count on first display.
        etContent.setText(prefill)
    }


    interface OnIntroduceCompleteListener {

        fun onIntroduceComplete(content: String)
    }

}
