/*
 * Shows a privacy-policy dialog that the user can leave only through its two buttons. Disagree
 * closes it and opens ProtocolFragment3 on the activity's fragment manager under tag "3". Agree
 * closes it and asks the hosting LauncherActivity to start the main activity. The view setup,
 * button clicks and lifecycle changes are each passed to the Sensors Data helpers so that
 * autotracking records the dialog.
 */
package com.zenteria.designer.launcher

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.LauncherActivity
import com.zenteria.designer.R

class ProtocolFragment2 : DialogFragment() {

    init {
        // Setting this in init takes effect before the dialog is shown, so back presses and
        // outside touches do nothing and only the buttons can close it.
        isCancelable = false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because DialogFragment puts the returned view into its own dialog
        // window.
        return inflater.inflate(R.layout.dialog_personal_protocol_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textString = "您可以再次查看《隐私政策》全文"
        val styledText = SpannableString(textString)

        requireView().findViewById<TextView>(R.id.tv_message).movementMethod = LinkMovementMethod()
        requireView().findViewById<TextView>(R.id.tv_message).text = styledText
        // The dialog is dismissed before the next one is shown, so only one protocol dialog is on
        // screen; requireActivity() throws if the fragment is no longer attached.
        requireView().findViewById<TextView>(R.id.tv_disagree).setOnClickListener { clicked ->
            dismiss()
            ProtocolFragment3().show(requireActivity().supportFragmentManager, "3")
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener { clicked ->
            dialog?.dismiss()
            // The cast accepts a null activity, which skips the start call, but it throws
            // ClassCastException if the host is any other activity type.
            val activity = activity as LauncherActivity?
            activity?.startMainActivity()
            SensorsDataAutoTrackHelper.trackViewOnClick(clicked)
        }
        // This runs after the listeners are set so the tracker sees the finished view.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    /**
     * The pause and resume reports let the tracker measure how long the dialog is visible.
     */
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
