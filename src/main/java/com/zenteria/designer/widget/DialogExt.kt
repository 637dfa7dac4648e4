/*
 * Extension functions fill a MaterialDialog with custom layouts: two dismiss-only modals, a
 * nickname editor with length checks, and an industry picker that gathers checked categories. Each
 * builder calls customView before any getCustomView lookup, because the lookups need the inflated
 * layout. The nickname editor uses styleInput to style the field and postRun to focus it and open
 * the keyboard. A text watcher then keeps the counter, error text, divider and positive button in
 * step with the length range. The industry picker gives its data to an adapter and, on confirm,
 * reads isChecked from those same elements.
 */
package com.zenteria.designer.widget

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.hasActionButtons
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.utils.MDUtil.maybeSetTextColor
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import com.zenteria.designer.R
import com.zenteria.designer.data.IndustryCategoryBean
import com.zenteria.designer.data.UserProfileBean
import com.zenteria.designer.view.efitprofile.IndustryInvolvedParentAdapter

/**
 * 任务签到成功
 */
fun MaterialDialog.taskSignSuccess(point: Int) {
    customView(R.layout.dialog_sign_success)
    // Colour 0 is fully transparent and the corner radius is 0f, so only the custom layout's own
    // background and shape are visible.
    dialogBehavior.setBackgroundColor(view, 0, 0f)


    val tvPoint = getCustomView().findViewById<TextView>(R.id.tv_point)
    // For example, a point of 5 shows as "+5" followed by the points suffix.
    tvPoint.text = "+$point" + "积分"
    // The start button and the close icon both only dismiss. No result is passed back to the
    // caller.
    getCustomView().findViewById<View>(R.id.tv_start).setOnClickListener {
        dismiss()
    }
    getCustomView().findViewById<View>(R.id.iv_close).setOnClickListener {
        dismiss()
    }
}



/**
 * 什么都没有的样式 CSS /主管
 */

fun MaterialDialog.haveNoModal(privilege: Int) {
    // Only a privilege of exactly 0 picks the first layout. Any other value, including negatives,
    // picks the second.
    if (privilege == 0) {
        customView(R.layout.dialog_have_no_css_modal)
    } else {
        customView(R.layout.dialog_have_no_leader_modal)
    }
    dialogBehavior.setBackgroundColor(view, 0, 0f)
    getCustomView().findViewById<View>(R.id.tv_start).setOnClickListener {
        dismiss()
    }
    getCustomView().findViewById<View>(R.id.iv_close).setOnClickListener {
        dismiss()
    }
}



/**
 * 编辑昵称
 * @param hint The text to display in the EditText's hint.
 * @param hintRes The resource to display in the EditText's hint.
 * @param prefill The text to pre-fill the EditText with.
 * @param prefillRes The resource to pre-fill the EditText with.
 * @param inputType Flags for the EditText's input type. Can use like InputType.TYPE_TEXT_VARIATION_PERSON_NAME.
 * @param maxLength The maximum allowed text length; the counter and error state are only updated if it is set.
 * @param minLength The minimum allowed text length.
 * @param waitForPositiveButton If true, the callback will be invoked when the positive button is pressed.
 * @param errorColor The color used for the counter and divider while the length is out of range.
 * @param errorText The text shown while the length is out of range.
 * @param callback Invoked with the entered text when the positive button is pressed, if [waitForPositiveButton] is true.
 * @return The [MaterialDialog] for chaining methods.
 */
@CheckResult
fun MaterialDialog.editNickName(
    hint: String? = null,
    @StringRes hintRes: Int? = null,
    prefill: CharSequence? = null,
    @StringRes prefillRes: Int? = null,
    inputType: Int = InputType.TYPE_CLASS_TEXT,
    maxLength: Int = Int.MAX_VALUE,
    minLength: Int = Int.MIN_VALUE,
    waitForPositiveButton: Boolean = true,
    errorColor: Int = Color.parseColor("#FFFA541C"),
    errorText: String? = null,
    callback: ((MaterialDialog, CharSequence) -> Unit)? = null
): MaterialDialog {

    customView(R.layout.dialog_edit_nickname)
    onPreShow {
        // Posting to the view's queue runs the focus request and showSoftInput after the current
        // layout pass, not during the pre-show setup.
        getCustomView().findViewById<EditText>(R.id.dialog_editor).postRun {
            requestFocus()
            val imm: InputMethodManager =
                windowContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
    // This adds a default OK button only when the dialog has no action buttons yet. Its label is
    // replaced further down.
    if (!hasActionButtons()) {
        positiveButton(android.R.string.ok)
    }
    if (callback != null && waitForPositiveButton) {
        // The text is read when the button is clicked, not when the dialog is built. A null text
        // is passed on as an empty string.
        positiveButton(click = {
            val text = getCustomView().findViewById<EditText>(R.id.dialog_editor).text
            callback(this, text ?: "")
        })
    }
    styleInput(hint, hintRes, inputType)
    val editor: EditText = getCustomView().findViewById(R.id.dialog_editor)
    val textCount: TextView = getCustomView().findViewById(R.id.tvCount)
    val tvError: TextView = getCustomView().findViewById(R.id.tv_error)
    val ivDivider: View = getCustomView().findViewById(R.id.view_divider)
    val ivClear: ImageView = getCustomView().findViewById(R.id.ivClear)
    tvError.text = errorText
    // This check runs after the views are looked up but before any listener is attached. For
    // example, minLength 5 with maxLength 3 throws here.
    if(minLength > maxLength) {
        throw IllegalStateException("最小长度必须小于等于最大长度")
    }

    ivClear.setOnClickListener {
        editor.setText("")
    }
    // Nothing is updated unless maxLength was passed. For example, with minLength 2 and maxLength
    // 10, length 1 shows "1/10" in errorColor, shows the error text, colours the divider with
    // errorColor and disables confirm. Length 5 shows grey, hides the error and enables confirm.
    editor.textChanged {
        if (maxLength != Int.MAX_VALUE) {
            textCount.text = "${it.length}/${maxLength}"
            textCount.setTextColor(if (it.length !in minLength..maxLength) errorColor else Color.parseColor("#FF666666"))
            tvError.visibility = if (it.length !in minLength..maxLength) View.VISIBLE else View.INVISIBLE
            ivDivider.setBackgroundColor(
                if (it.length !in minLength..maxLength) errorColor else ContextCompat.getColor(
                    windowContext,
                    R.color.color_FFEEEEEE
                )
            )
            setActionButtonEnabled(WhichButton.POSITIVE, it.length in minLength..maxLength)
        }
    }
    // prefill takes priority over prefillRes. When neither is given, the text is empty.
    val text: CharSequence = prefill ?: if (prefillRes != null) {
        windowContext.resources.getString(prefillRes)
    } else {
        ""
    }
    if (text.isNotEmpty()) {
        // The watcher is already attached, so this setText also updates the counter and button
        // state for the prefilled text.
        editor.setText(text)
        onShow {
            // pre EditText with the text, but the cursor at the end
            editor.setSelection(text.length)
        }
    }
    // This sets the starting state, because an empty prefill never triggers the watcher. With the
    // default bounds, length 0 falls in the range and confirm is enabled. With minLength 1 and no
    // prefill, confirm starts disabled.
    setActionButtonEnabled(WhichButton.POSITIVE, text.length in minLength..maxLength)
    negativeButton(R.string.common_cancel)
    positiveButton(R.string.common_confirm)
    getActionButton(WhichButton.POSITIVE).updateTextColor(ContextCompat.getColor(windowContext, R.color.color_178FFF))
    getActionButton(WhichButton.NEGATIVE).updateTextColor(ContextCompat.getColor(windowContext, R.color.color_FF666666))
    return this
}



/**
 * The picker builds a list of selected industries from data when the user taps confirm, passes it
 * to selectCallback, then dismisses.
 */
fun MaterialDialog.createIndustryView(
    data: List<IndustryCategoryBean>,
    // 选中回调
    selectCallback: (List<UserProfileBean.DesignerIndustryVo>) -> Unit,
    // 创建失败回调
    errorCallback: (MaterialDialog) -> Unit
): MaterialDialog {
    customView(
        R.layout.dialog_select_industry,
        noVerticalPadding = true,
    )
    cornerRadius(12f)
    val recyclerIndustryParent = getCustomView().findViewById<RecyclerView>(R.id.recycler_industry_parent)
    val tvCancel = getCustomView().findViewById<TextView>(R.id.tv_cancel)
    val tvConfirm = getCustomView().findViewById<TextView>(R.id.tv_confirm)
    val adapter = IndustryInvolvedParentAdapter()
    tvCancel.setOnClickListener {
        dismiss()
    }
    tvConfirm.setOnClickListener {
        val selectedItems = mutableListOf<UserProfileBean.DesignerIndustryVo>()
        for (parentItem in data) {
            // A checked parent produces one entry, and continue skips its children. A parent named
            // "其他" uses extras as the name and flag 1. Any other parent uses its own name and flag
            // 0.
            if (parentItem.isChecked) {
                // 父级选中
                selectedItems.add(
                    UserProfileBean.DesignerIndustryVo(
                        parentItem.categoryId,
                        if (parentItem.categoryName == "其他") parentItem.extras else parentItem.categoryName,
                        if (parentItem.categoryName == "其他") 1 else 0
                    )
                )
                continue
            } else {
                // 检查子级是否选中
                for (item in parentItem.children ?: listOf()) {
                    if (item.isChecked) {
                        selectedItems.add(
                            UserProfileBean.DesignerIndustryVo(
                                item.categoryId,
                                item.categoryName,
                                0
                            )
                        )
                    }
                }
            }
        }
        // The callback can receive an empty list when nothing is checked.
        selectCallback(selectedItems)
        dismiss()
    }
    recyclerIndustryParent.adapter = adapter
    // toMutableList copies the list but not its elements. Any isChecked change made through those
    // elements is therefore seen by the confirm loop, which iterates data.
    adapter.setNewInstance(data.toMutableList())
    return this
}

/**
 * The hint string wins over hintRes, and with neither the hint is null. Text and hint colours come
 * from the theme attributes. The typeface is changed only when the dialog has a bodyFont.
 */
private fun MaterialDialog.styleInput(
    hint: String?,
    @StringRes hintRes: Int?,
    inputType: Int
) {
    val res = windowContext.resources
    val editor = getCustomView().findViewById<EditText>(R.id.dialog_editor)
    val hnt: String? = hint ?: if (hintRes != null) res.getString(hintRes) else null
    editor.hint = hnt
    editor.inputType = inputType
    editor.maybeSetTextColor(
        windowContext,
        R.attr.md_color_content,
        R.attr.md_color_hint
    )
    bodyFont?.let { editor.typeface = it }
}

/**
 * The block runs with the view as its receiver. The Boolean returned is the one from View.post,
 * telling whether the runnable was queued.
 */
inline fun <T : View> T.postRun(crossinline exec: T.() -> Unit): Boolean = post { exec.invoke(this) }
