/*
 * Appends a full-width star to the string and colours only that last character, marking a field as
 * required.
 */
package com.zenteria.designer.common.kx

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

fun String.addMustFillStar(): Spannable {
    return SpannableString.valueOf("$this＊").apply {
        setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFA541C")),
            this.length - 1,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
