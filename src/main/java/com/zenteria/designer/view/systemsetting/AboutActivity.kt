/*
 * Shows the about screen: a fixed version label, a close button that finishes the activity, and a
 * register text in which four Chinese phrases become links. Each phrase is found with indexOf in
 * the layout text and wrapped in a Span that opens its URL in CommonWebActivity.
 */
package com.zenteria.designer.view.systemsetting

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.zenteria.designer.R
import com.zenteria.designer.common.web.CommonWebActivity

class AboutActivity: AppCompatActivity() {
    private var dialog: MaterialDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_vjia_about)
        findViewById<TextView>(R.id.tv_version).text = "Version 2.8.4"
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        // Without a LinkMovementMethod, taps never reach ClickableSpan.onClick and the spans only
        // change how the text is drawn.
        findViewById<TextView>(R.id.tv_register).movementMethod = LinkMovementMethod.getInstance()
        val sp = SpannableString(findViewById<TextView>(R.id.tv_register).text)
        // The end index is the start plus the phrase length in chars, 6 for 用户服务协议; the layout
        // text must contain each phrase, because indexOf gives -1 otherwise and setSpan rejects a
        // negative start.
        sp.setSpan(Span("https://docs.example/agreement/15f2f42b4c5d4976ae8626d512c6d381.html"), (sp as CharSequence).indexOf("用户服务协议"), sp.indexOf("用户服务协议") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(Span("https://docs.example/agreement/0af1440607284c8e91d7a7151e7f5f5c.html"), (sp as CharSequence).indexOf("隐私政策"), sp.indexOf("隐私政策") + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(Span("https://docs.example/agreement/f1be01dfd1b94cfd8baf2bb8c8badc14.html"), (sp as CharSequence).indexOf("第三方插件清单"), sp.indexOf("第三方插件清单") + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(Span("https://docs.example/agreement/ae82627a7c5c43669fe58b2754e5696c.html"), (sp as CharSequence).indexOf("个人信息清单"), sp.indexOf("个人信息清单") + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The TextView shows the spans only once this spannable replaces its plain text.
        findViewById<TextView>(R.id.tv_register).text = sp
    }

    class Span : ClickableSpan {
        val url: String

        constructor(url: String) {
            this.url = url
        }

        /**
         * Not calling super drops ClickableSpan's default link colour and underline, so the link
         * is drawn in #178FFF with no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#178FFF")
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            // Starts from the clicked view's context and passes the URL under the "url" extra.
            val intent = Intent(widget.context, CommonWebActivity::class.java)
            intent.putExtra("url", url)
            widget.context.startActivity(intent)

        }
    }
}
