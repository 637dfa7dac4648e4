/*
 * A bottom sheet offering call, copy or cancel for one phone number. onCreate reads the number
 * from the "phone" argument, and onViewCreated shows it in tv_phone and wires the three buttons.
 * Each button first dismisses the sheet, then does its action and reports the click to the
 * analytics helper. Lifecycle overrides forward each event to FragmentTrackHelper after calling
 * super.
 */
package com.norteria.activity.customer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.norteria.R
import com.norteria.utils.ToastUtil
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.utils.clipToTheBoard

/**
 *@描述                客户拨打电话
 */
class PhoneDialogFragment : BottomSheetDialogFragment() {

    /**
     * Number to show, dial and copy; it is null if the argument is absent.
     */
    private var phone: String? = null

    init {
        setStyle(STYLE_NORMAL, R.style.Material)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phone = arguments?.getString("phone")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses an existing view rather than inflating the layout again.
        return if (view == null) {
            inflater.inflate(R.layout.layout_dialog_phone, container, false)
        } else view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_phone).text = phone
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_call).setOnClickListener {
            dismiss()
            // ACTION_DIAL opens the dialer with the number filled in and needs no call permission,
            // so the user still has to press call.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            dismiss()
            // Copies the text shown in tv_phone rather than the phone field, writing through the
            // application-wide instance.
            requireView().findViewById<TextView>(R.id.tv_phone).text.toString()
                .clipToTheBoard(BaseApplication.instance)
            ToastUtil.shortToast(context, "复制成功")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each override calls super first, then reports the same event to the analytics helper.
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
