/*
 * Shows a bottom sheet where the user toggles up to two of three numbered reasons, then confirms,
 * cancels or switches to feedback. Each reason row adds or removes its number (1, 2 or 3) in the
 * shared select list and shows or hides its check icon to match, so the list and the icons stay in
 * step. Confirm hands that list to selectCallback and the feedback row calls feedbackCallback,
 * each after dismissing. Both callbacks must be assigned before those taps, and the companion
 * factory does that before calling show.
 */
package com.zenteria.designer.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet

class SelectUnsolvedReasonDialog constructor(context: Context, themeResId: Int) :
    BaseBottomSheet(context, themeResId) {

    /**
     * Reason numbers in the order they were tapped; a number already present is removed rather
     * than added again, so the list never holds duplicates.
     */
    val select = mutableListOf<Int>()

    /**
     * Receives the select list itself, not a copy, when Confirm is tapped; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var selectCallback: ((select: MutableList<Int>) -> Unit)

    lateinit var feedbackCallback: (() -> Unit)

    override fun onBottomSheetShow() {}

    override fun onBottomSheetDismiss() {}

    override fun initCustomView() {
        val dialog = this
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_unsolved_reason, null)
        slidingLayout.addView(view)
        setContentView(slidingLayout)

        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dialog.dismiss()
            selectCallback(select)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<View>(R.id.layout_goto_feedback).setOnClickListener {
            dialog.dismiss()
            feedbackCallback()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // At most two reasons can be selected at once
        view.findViewById<View>(R.id.layout_reason_1).setOnClickListener {
            when {
                select.contains(1) -> {
                    select.remove(1)
                    view.findViewById<View>(R.id.iv_select_1).visibility = View.GONE
                }
                // A third reason tapped while two are already chosen matches neither branch, so
                // only the click is tracked. Example: select is [1, 3] and reason 2 is tapped; the
                // size is 2, so the list stays [1, 3] and iv_select_2 stays hidden.
                select.size < 2 -> {
                    select.add(1)
                    view.findViewById<View>(R.id.iv_select_1).visibility = View.VISIBLE
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<View>(R.id.layout_reason_2).setOnClickListener {
            when {
                select.contains(2) -> {
                    select.remove(2)
                    view.findViewById<View>(R.id.iv_select_2).visibility = View.GONE
                }
                select.size < 2 -> {
                    select.add(2)
                    view.findViewById<View>(R.id.iv_select_2).visibility = View.VISIBLE
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        view.findViewById<View>(R.id.layout_reason_3).setOnClickListener {
            when {
                select.contains(3) -> {
                    select.remove(3)
                    view.findViewById<View>(R.id.iv_select_3).visibility = View.GONE
                }
                select.size < 2 -> {
                    select.add(3)
                    view.findViewById<View>(R.id.iv_select_3).visibility = View.VISIBLE
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    companion object {

        /**
         * Builds the dialog with the bottom sheet style and sets both callbacks before show, so no
         * tap can find them unassigned. It returns the shown instance so the caller can dismiss it
         * later.
         */
        fun showSelectUnsolvedReasonDialog(
            context: Context,
            selectCallback: (select: MutableList<Int>) -> Unit,
            feedbackCallback: () -> Unit
        ): SelectUnsolvedReasonDialog {
            SelectUnsolvedReasonDialog(
                context,
                R.style.Bottom_Sheet_Dialog_style
            ).apply {
                this.selectCallback = selectCallback
                this.feedbackCallback = feedbackCallback
                this.show()
                return this
            }
        }
    }
}
