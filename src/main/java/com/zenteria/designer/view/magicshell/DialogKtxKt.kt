/*
 * Builds and drives a slider puzzle dialog. generateShell places a background panel and a
 * foreground piece that moves with a SeekBar, and reports the release position through a callback.
 * Afterwards the caller can reset the slider with generateError, show a new puzzle with
 * generateUpdate, or show the drag time with generateSuccess. These all look up views in the
 * custom view that generateShell installs, so generateShell must run first. The drag duration
 * reaches generateSuccess through one file-level variable that every dialog shares.
 */
package com.zenteria.designer.view.magicshell

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.dp

fun MaterialDialog.generateShell(
    jigsaw: ShellResponse.Result.ShellDetail,
    hintMsg: String?,
    onRefresh: (MaterialDialog.() -> Unit),
    callback: (loc: Int) -> Unit,
    onDismiss: ((dialog: MaterialDialog) -> Unit)
) {
    customView(R.layout.dialog_generate_shell)
    val layoutParams = WindowManager.LayoutParams()
    layoutParams.copyFrom(this@generateShell.window?.attributes)
    // Copies the current window attributes first, so only the width changes.
    layoutParams.width = 327.dp
    this@generateShell.window?.attributes = layoutParams
    // Outside taps and the back key are blocked, so the close button here dismisses the dialog and
    // then calls onDismiss.
    this@generateShell.cancelOnTouchOutside(false)
    this@generateShell.cancelable(false)
    val ivClose = getCustomView().findViewById<ImageView>(R.id.iv_close)
    val ivRefresh = getCustomView().findViewById<ImageView>(R.id.iv_refresh)
    val ivBackImage = getCustomView().findViewById<ImageView>(R.id.iv_back_image)
    val ivForeImage = getCustomView().findViewById<ImageView>(R.id.iv_fore_image)
    val seekBar = getCustomView().findViewById<SeekBar>(R.id.seek_bar)
    val tvHint = getCustomView().findViewById<TextView>(R.id.tv_hint)
    val tvSuccess = getCustomView().findViewById<TextView>(R.id.tv_success)
    var offsetX: Int
    ivClose.setOnClickListener {
        this@generateShell.dismiss()
        onDismiss.invoke(this@generateShell)
    }
    ivRefresh.setOnClickListener {
        onRefresh.invoke(this@generateShell)
    }
    // 设置总宽度
    seekBar.max = 232.32f.dp.toInt()

    var startScrollTimeMillis = 0L
    var stopScrollTimeMillis: Long

    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            val params = ivForeImage.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Progress is in pixels, so the piece's left margin follows the thumb one to one, from
            // 0 up to the 232.32dp max; the cast requires the piece's parent to be a FrameLayout.
            offsetX = progress
            (params as FrameLayout.LayoutParams).leftMargin = offsetX // 根据Seekbar的值更新ImageView的位置
            ivForeImage.layoutParams = params
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Marks when the drag starts; onStopTrackingTouch subtracts this to get the duration
            // that generateSuccess later shows.
            startScrollTimeMillis = System.currentTimeMillis()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            stopScrollTimeMillis = System.currentTimeMillis()
            scrollTimeMillis = (stopScrollTimeMillis - startScrollTimeMillis)
            // Scales the pixel position to a 0..504 range: at half of max, loc is 504 * 0.5 = 252,
            // and toInt truncates, so 251.9 becomes 251.
            val loc = 504 * (seekBar!!.progress / seekBar.max.toFloat())
            callback.invoke(loc.toInt())
        }

    })

    // 加载背景和前景图片
    Glide.with(context)
        .load(jigsaw.base64Panel ?: "")
        .into(ivBackImage)

    Glide.with(context)
        .load(jigsaw.base64Jigsaw ?: "")
        .into(ivForeImage)

    tvHint.text = hintMsg
    tvSuccess.visibility = View.GONE
}

/**
 * Returns the slider to 0; the progress change fires onProgressChanged, which moves the piece back
 * to margin 0.
 */
fun MaterialDialog.generateError() {
    val seekBar = getCustomView().findViewById<SeekBar>(R.id.seek_bar)
    seekBar.progress = 0
}

/**
 * Shows a new puzzle in the already open dialog without rebuilding it: a new hint and new images,
 * the slider back at 0 and the success text hidden.
 */
fun MaterialDialog.generateUpdate(
    jigsaw: ShellResponse.Result.ShellDetail,
    hintmessage: String
) {
    val ivBackImage = getCustomView().findViewById<ImageView>(R.id.iv_back_image)
    val ivForeImage = getCustomView().findViewById<ImageView>(R.id.iv_fore_image)
    val seekBar = getCustomView().findViewById<SeekBar>(R.id.seek_bar)
    val tvHint = getCustomView().findViewById<TextView>(R.id.tv_hint)
    val tvSuccess = getCustomView().findViewById<TextView>(R.id.tv_success)
    tvHint.text = hintmessage
    Glide.with(context)
        .load(jigsaw.base64Panel ?: "")
        .into(ivBackImage)
    Glide.with(context)
        .load(jigsaw.base64Jigsaw ?: "")
        .into(ivForeImage)
    seekBar.progress = 0
    tvSuccess.visibility = View.GONE
}

fun MaterialDialog.generateSuccess() {
    val tvHint = getCustomView().findViewById<TextView>(R.id.tv_hint)
    val tvSuccess = getCustomView().findViewById<TextView>(R.id.tv_success)
    // Formats the most recent drag time from any dialog with one decimal place, so 1530 ms is
    // shown as 1.5.
    tvHint.text = String.format("验证成功，只花了%.1fs", (scrollTimeMillis / 1000f))
    tvSuccess.visibility = View.VISIBLE
}

private var scrollTimeMillis = 0L // 滑块拖动时间

/**
 * Decodes Base64 text with the default flags into bytes, then decodes those bytes into a Bitmap;
 * Base64.decode throws IllegalArgumentException on malformed input.
 */
fun base64ToBitmap(base64Data: String): Bitmap {
    val bytes = Base64.decode(base64Data, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
