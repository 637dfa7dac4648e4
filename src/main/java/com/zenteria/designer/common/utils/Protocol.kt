/*
 * Makes a stretch of text into a link that opens the given url in CommonWebActivity when tapped,
 * drawn in a fixed link colour with no underline.
 */
package com.zenteria.designer.common.utils

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zenteria.designer.common.web.CommonWebActivity

class Protocol(val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        val i = Intent(widget.context, CommonWebActivity::class.java)
        i.putExtra("url", url)
        widget.context.startActivity(i)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = 0xff178fff.toInt()//设置超链接颜色
        ds.isUnderlineText = false      //设置是否有下划线
    }
}
