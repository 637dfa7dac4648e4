/*
 * Shows a non-cancellable permission explanation dialog near the top of the screen, built from the
 * "permissions", "title", "content" and "code" arguments. Agree passes the permissions to
 * ActivityCompat.requestPermissions with that code. Cancel dismisses the dialog and gives the host
 * activity an all-denied result through onRequestPermissionsResult. Either button sets the request
 * flag, which stops onDismiss from reporting a second denial, so a dismissal with neither button
 * tapped is also reported as denied. Lifecycle and click events are passed on to the Sensors Data
 * autotrack helpers.
 */
package com.zenteria.designer.aop.permission.aspectj

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.aop.R

class PermissionDialog : DialogFragment() {

    private val handler = Handler(Looper.getMainLooper())
    private var permissions: Array<String>? = null
    /**
     * Set true when the user taps agree or cancel; onDismiss reads it to decide whether to report a
     * denial.
     */
    private var request = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissions = arguments?.getStringArray("permissions")
        // Back presses and outside taps cannot close the dialog, so it ends only through a button
        // or a programmatic dismiss.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setBackgroundColor(Color.TRANSPARENT)

            val lp = attributes
            // Width is 300 dp converted to pixels, e.g. 900 px at density 3.0, and the window then
            // sits 50 dp (150 px there) below the top edge.
            lp?.width = (300 * resources.displayMetrics.density).toInt()
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

            lp?.gravity = Gravity.TOP
            lp?.y = (50 * resources.displayMetrics.density).toInt()
            attributes = lp
        }

        return inflater.inflate(R.layout.dialog_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val permissionTitle = arguments?.getString("title") ?: ""
        val permissionContent = arguments?.getString("content") ?: ""

        view.findViewById<TextView>(R.id.tv_title).text = "权限申请"
        view.findViewById<TextView>(R.id.tv_content).text =
            buildPermissionContent(permissionTitle, permissionContent)

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Set before dismiss() so that the onDismiss this triggers skips its own denial
            // report.
            request = true
            dismiss()
            val activity = requireActivity()
            val requestCode = arguments?.getInt("code") ?: 0
            val permissions = permissions ?: emptyArray()
            // One PERMISSION_DENIED entry per requested permission, e.g. two permissions give [-1,
            // -1], which mimics a refused system request.
            val grantedResults = IntArray(this.permissions?.size ?: 0) { PackageManager.PERMISSION_DENIED }
            activity.onRequestPermissionsResult(requestCode, permissions, grantedResults)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        view.findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // The dialog is not dismissed here; the real grant result reaches the activity through
            // the system request.
            request = true
            val activity = requireActivity()
            ActivityCompat.requestPermissions(
                activity,
                permissions ?: emptyArray(),
                arguments?.getInt("code") ?: 0
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a dismissal not caused by a button reports a denial, using the same all-denied
        // array the cancel button builds.
        if (!request) {
            val activity = requireActivity()
            val requestCode = arguments?.getInt("code") ?: 0
            val permissions = permissions ?: emptyArray()
            val grantedResults =
                IntArray(permissions?.size ?: 0) { PackageManager.PERMISSION_DENIED }
            activity.onRequestPermissionsResult(requestCode, permissions, grantedResults)
        }
    }

    private fun buildPermissionContent(title: String, content: String): String {
        // trimIndent strips the shared indentation, leaving the title, a blank line, the content,
        // a blank line and a fixed closing sentence.
        return """
            $title
            
            $content
            
            我们将严格遵守相关法律法规和隐私政策的规定使用这些权限。
        """.trimIndent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this);
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this);
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
