/*
 * Centered full-width dialog with one delete option, labelled for a reply or a comment by isReply;
 * tapping it calls the listener's onDeleteClick and then dismisses the dialog.
 */
package com.zenteria.designer.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.zenteria.designer.common.R

class CommentOptionDialog(
    context: Context,
    val onOptionClickListener: OnOptionClickListener,
    var isReply: Boolean = false
) : Dialog(context, R.style.CommentOptionDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_comment_option)


        // These settings apply only when the dialog has a window; zero decor padding lets the
        // match-parent width span the full window.
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            it.attributes = lp
            setCanceledOnTouchOutside(true)
        }


        // isReply is read only here in onCreate, so set it before the dialog is first shown; later
        // changes leave the label unchanged.
        findViewById<TextView>(R.id.tv_delete).text = "删除${if (isReply) "回复" else "评论"}"

        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            onOptionClickListener.onDeleteClick()
            dismiss()
        }
    }

    interface OnOptionClickListener {
        fun onDeleteClick()
    }
}
