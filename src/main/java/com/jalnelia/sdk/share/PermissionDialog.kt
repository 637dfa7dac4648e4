/*
 * Shows a 300 dp rationale dialog whose title and text come from its arguments, then hands the
 * user's choice back to the parent fragment under the request code in "code". Agree makes the
 * parent call requestPermissions itself. Cancel, back or an outside touch instead call the
 * parent's onRequestPermissionsResult with every permission denied. The request flag, set in the
 * click handlers and read in onDismiss, decides whether a dismissal still has to report denial.
 */
package com.jalnelia.sdk.share

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jalnelia.sdk.login.R

class PermissionDialog : DialogFragment() {

    /**
     * Permission names from the "permissions" argument; when that argument is absent, both result
     * paths fall back to an empty array.
     */
    private var permissions: Array<String>? = null

    /**
     * False means a dismissal still has to report denial to the parent.
     */
    private var request = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissions = arguments?.getStringArray("permissions")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            setBackgroundDrawable(ColorDrawable(0))
            decorView.setBackgroundColor(0)
        }
        dialog?.window?.attributes?.apply {
            // 300 dp converted to pixels, e.g. a density of 2.75 gives 825 px; the height follows
            // the content.
            width = (300 * resources.displayMetrics.density).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }?.apply {
            // Writing the attributes back through the window setter is what applies the changed
            // size.
            dialog?.window?.attributes = this
        }


        return inflater.inflate(R.layout.sdk_login_dialog_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_title).text = arguments?.getString("title")
        requireView().findViewById<TextView>(R.id.tv_content).text = arguments?.getString("content")
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // the denied result is sent below, so onDismiss must not send it again
            request = true
            dismiss()
            (parentFragment)?.apply {
                // The request code defaults to 0 when absent; the result array holds one
                // PERMISSION_DENIED per permission, e.g. two permissions give [-1, -1].
                onRequestPermissionsResult(
                    this@PermissionDialog.arguments?.getInt("code") ?: 0,
                    permissions ?: arrayOf(),
                    IntArray(permissions?.size ?: 0) {
                        PackageManager.PERMISSION_DENIED
                    })
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // keeps onDismiss from reporting the permissions as denied
            request = true
            dismiss()
            request = false
            (parentFragment)?.apply {
                // The parent, not this dialog, makes the request, so the system result reaches the
                // parent's onRequestPermissionsResult; with no parent fragment nothing is
                // requested.
                requestPermissions(permissions ?: arrayOf(), this@PermissionDialog.arguments?.getInt("code") ?: 0)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Reports the view creation to the Sensors Data auto-track helper; the overrides below
        // forward hidden, pause, resume and visibility changes the same way.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Back press or an outside touch lands here. Unless agree or cancel set the flag, the
        // parent is told everything was denied.
        if (!request) {
            (parentFragment)?.apply {
                onRequestPermissionsResult(
                    this@PermissionDialog.arguments?.getInt("code") ?: 0,
                    permissions ?: arrayOf(),
                    IntArray(permissions?.size ?: 0) {
                        PackageManager.PERMISSION_DENIED
                    })
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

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
