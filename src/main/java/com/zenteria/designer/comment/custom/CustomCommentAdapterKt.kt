/*
 * Fills a TextView with reply text in the form "回复 name: content". The replied-to username is a
 * clickable span whose click is only reported to analytics tracking.
 */
@file:JvmName("CustomCommentAdapterKt")

package com.zenteria.designer.comment.custom

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.comment.data.CustomCommentInfo

fun parseReplyContent(textView: TextView, item: CustomCommentInfo) {
    // The text is cleared first because the parts are appended; otherwise a reused view would keep
    // its old text.
    textView.text = ""
    val span: SpannableString = SpannableString(item.replyUsername + ":")
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        // Draws the name in a fixed dark colour and removes the default link underline.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#FF333333")
            ds.isUnderlineText = false
        }
    }, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val spanContent: String = " " + item.content

    textView.append("回复 ")
    textView.append(span)
    textView.append(spanContent)
    // ClickableSpan only receives taps under LinkMovementMethod; the check avoids replacing it on
    // every call.
    if (textView.movementMethod !is LinkMovementMethod) {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
