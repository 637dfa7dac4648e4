/*
 * Supplies a custom `DialogBehavior` for the captcha `MaterialDialog`. It inflates the library's
 * base dialog layout and fixes the window at 327 by 339 dp, with the layout's height capped to the
 * screen minus vertical margins. It paints the background as a rounded drawable and picks the
 * library's dark or light theme. The show and dismiss hooks do nothing.
 */
package com.zenteria.designer.view.magicshell

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.afollestad.materialdialogs.utils.MDUtil
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.getDp

internal class ShellBehavior : DialogBehavior {

    override fun createView(
        creatingContext: Context,
        dialogWindow: Window,
        layoutInflater: LayoutInflater,
        dialog: MaterialDialog
    ): ViewGroup =
        layoutInflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup

    /**
     * The cast relies on `md_dialog_base` having a `DialogLayout` as its root.
     */
    override fun getDialogLayout(root: ViewGroup): DialogLayout = root as DialogLayout

    override fun onPreShow(dialog: MaterialDialog) {
    }

    override fun onPostShow(dialog: MaterialDialog) {}

    override fun onDismiss(): Boolean = false

    override fun setWindowConstraints(
        context: Context,
        window: Window,
        view: DialogLayout,
        maxWidth: Int?
    ) {
        // A max width of exactly 0 skips all window sizing; a null max width does not.
        if (maxWidth == 0) return
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val wm = window.windowManager ?: return // oddly, the wm could be null
        val resources = context.resources

        val (_, height) = with(MDUtil) { wm.getWidthAndHeight() }
        // Worked example: a 2000 px tall screen with a 24 px vertical margin gives 2000 − 48 =
        // 1952 px.
        val maxHeight = height - (2 * resources.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin))

        view.maxHeight = maxHeight

        // Copying the current attributes first means only the width and height change.
        val params = WindowManager.LayoutParams()
        params.copyFrom(window.attributes)

        params.width = 327.getDp()
        params.height = 339.getDp()
        window.attributes = params
    }

    override fun setBackgroundColor(view: DialogLayout, color: Int, cornerRadius: Float) {
        // The layout gets the radius in its first four entries and zero in the last four, while
        // the background drawable rounds every corner with the same radius.
        view.cornerRadii =
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                0f,
                0f,
                0f,
                0f
            )
        view.background =
            GradientDrawable().also {
                it.cornerRadius = cornerRadius
                it.setColor(color)
            }
    }

    /**
     * The choice between dark and light depends only on the flag the library passes in.
     */
    override fun getThemeRes(isDark: Boolean): Int =
        if (isDark) R.style.MD_Dark else R.style.MD_Light
}
