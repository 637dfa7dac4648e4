/*
 * Supplies a material-dialogs DialogBehavior that shows the dialog as a full-window sheet with
 * rounded top corners. createView inflates the base layout, keeps references to its frame and
 * button bar, hides the buttons and records the screen height. getDialogLayout and
 * setBackgroundColor use those references, so they depend on createView having run first.
 * setWindowConstraints stretches the window to fill the screen in both directions and resizes it
 * for the soft keyboard, and the show hooks do nothing.
 */
package com.zenteria.designer.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.zenteria.designer.common.R

class FullScreenBehavior : DialogBehavior {
  private lateinit var rootView: FrameLayout
  private lateinit var buttonsLayout: DialogActionButtonLayout
  private lateinit var frameLayout: FrameLayout
  private var dialog: MaterialDialog? = null

  /**
   * Filled from the display metrics in createView; it is 0 before that.
   */
  var screenHeight: Int = 0

  override fun getThemeRes(isDark: Boolean): Int {
    return R.style.Bottom_Sheet_Dialog_style
  }

  override fun createView(
    creatingContext: Context,
    dialogWindow: Window,
    layoutInflater: LayoutInflater,
    dialog: MaterialDialog
  ): ViewGroup {
    rootView =
      layoutInflater.inflate(R.layout.md_dialog_base_full_screen, null, false) as FrameLayout
    frameLayout = rootView.findViewById(R.id.frame_layout)
    this.dialog = dialog
    buttonsLayout = rootView.findViewById(R.id.md_button_layout)
    buttonsLayout.visibility = View.GONE

    screenHeight = creatingContext.resources.displayMetrics.heightPixels
    return rootView
  }

  override fun getDialogLayout(root: ViewGroup): DialogLayout {
    return root.findViewById<DialogLayout>(R.id.md_root)
      .apply {
        // MATCH_PARENT lets the dialog's layout fill the full-screen root rather than wrap its
        // content.
        layoutMode = LayoutMode.MATCH_PARENT
        attachButtonsLayout(this@FullScreenBehavior.buttonsLayout)
      }
  }

  override fun setBackgroundColor(view: DialogLayout, color: Int, cornerRadius: Float) {
    // Only color is used here. The radii are fixed at 20 px for the top-left and top-right
    // corners, and the bottom corners stay square.
    frameLayout.background =
      GradientDrawable().apply {
        cornerRadii = floatArrayOf(
            20f,
            20f,
            20f,
            20f,
            0.0f,
            0.0f,
            0.0f,
            0.0f
        )
        setColor(color)
      }
  }

  override fun setWindowConstraints(
    context: Context,
    window: Window,
    view: DialogLayout,
    maxWidth: Int?
  ) {
    // ADJUST_RESIZE shrinks the window when the keyboard opens, so content above it stays
    // reachable.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    val windowLP = WindowManager.LayoutParams()
    // Copying the current attributes first keeps the window's other settings, and only width and
    // height are replaced.
    windowLP.copyFrom(window.attributes)
    windowLP.width = WindowManager.LayoutParams.MATCH_PARENT
    windowLP.height = WindowManager.LayoutParams.MATCH_PARENT
    window.attributes = windowLP
  }

  override fun onPreShow(dialog: MaterialDialog) {
  }

  override fun onPostShow(dialog: MaterialDialog) {
  }

  /**
   * Returning false lets the dialog carry out its normal dismissal.
   */
  override fun onDismiss(): Boolean {
    return false
  }
}
