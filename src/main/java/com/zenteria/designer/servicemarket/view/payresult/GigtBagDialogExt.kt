/*
 * Turns a MaterialDialog into a gift recipient form: it loads layout_dialog_gift with a
 * transparent background, restyles two labels, and collects a name, a mobile number and an
 * address. The dialog cannot be cancelled by touching outside it or by pressing back. It closes
 * only when the confirm click passes every check, runs the callback and then dismisses. Each
 * failed check shows a toast and returns, leaving the dialog open with the input intact.
 */
package com.zenteria.designer.servicemarket.view.payresult

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.zenteria.designer.common.utils.StringUtils
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.servicemarket.R

fun MaterialDialog.giftBagDialog(callback: (name: String, mobile: String, address: String) -> Unit) {
    cancelOnTouchOutside(false)
    cancelable(false)

    customView(viewRes = R.layout.layout_dialog_gift, noVerticalPadding = true, dialogWrapContent = true)
    dialogBehavior.setBackgroundColor(this.view, Color.TRANSPARENT, 0f)

    // The hint text must have at least one character, since the span covers index 0 to 1.
    getCustomView().findViewById<TextView>(R.id.tv_hint).run {
        val spanned = SpannableString.valueOf(this.text.toString())
        // 首字高亮
        spanned.setSpan(ForegroundColorSpan(Color.parseColor("#FA541C")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spanned)
    }

    // The title text needs at least 9 characters: characters 5 to 8 get the colour and a 20dp
    // size. A shorter text makes setSpan throw IndexOutOfBoundsException.
    getCustomView().findViewById<TextView>(R.id.tv_title).run {
        val spanned = SpannableString.valueOf(this.text.toString())
        // 标题关键字高亮并放大
        spanned.setSpan(ForegroundColorSpan(Color.parseColor("#FECD35")), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanned.setSpan(AbsoluteSizeSpan(getDp(20)), 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spanned)
    }

    val nameEdit = getCustomView().findViewById<EditText>(R.id.et_name)
    val mobileEdit = getCustomView().findViewById<EditText>(R.id.et_mobile)
    val addressEdit = getCustomView().findViewById<EditText>(R.id.et_address)

    getCustomView().findViewById<View>(R.id.tv_confirm).setOnClickListener {
        // 校验收件人
        val name = nameEdit.text.toString()
        // Whitespace-only names are rejected; for example, three spaces trim to an empty string.
        if (name.isEmpty() || name.trim().isEmpty()) {
            ToastUtil.showShort("请输入收件人，不超过10个字")
            return@setOnClickListener
        }

        // 校验手机号
        val mobile = mobileEdit.text.toString()
        // The phone format check is left to StringUtils.verifyPhoneNumber.
        if (mobile.isEmpty() || !StringUtils.verifyPhoneNumber(mobile)) {
            ToastUtil.showShort("请输入正确的手机号码")
            return@setOnClickListener
        }

        // 校验详细地址，去空格后至少10个字
        val address = addressEdit.text.toString()
        // The trimmed length must be at least 10. For example, '  abcdefghi ' trims to 9
        // characters and is rejected.
        if (address.isEmpty() || address.trim().length < 10) {
            ToastUtil.showShort("请输入正确的详细地址，长度10-50字")
            return@setOnClickListener
        }

        // The callback gets the untrimmed text, and dismiss runs only after the callback returns.
        callback(name, mobile, address)
        dismiss()

    }
}
