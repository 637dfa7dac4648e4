/*
 * A bottom sheet of customer actions: edit, delete or cancel. onCreate reads a customer id and a
 * serialized CustomerModel from the arguments, and the click handlers set up in onViewCreated act
 * on that model. Deleting goes through a confirmation dialog. When the model has a measureId, the
 * house record is first removed through MJSdk using the argument id, and the customer delete
 * request follows in its callback. A successful delete broadcasts a refresh, marks the host
 * activity RESULT_OK and finishes it, and lifecycle overrides forward each event to
 * FragmentTrackHelper after calling super.
 */
package com.norteria.activity.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import cn.jalreza.lib.MJSdk

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.norteria.R
import com.norteria.constant.NetService
import com.norteria.model.CustomerModel
import com.norteria.utils.ToastUtil
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 *@描述                查看客户底部弹窗
 */
class MoreDialogFragment : BottomSheetDialogFragment() {

    /**
     * Customer the sheet acts on; it is null when the "intent_select_data" argument is missing,
     * which blocks both edit and delete.
     */
    private var bean: CustomerModel? = null
    /**
     * Id from "intent_customer_id"; only the MJSdk house deletion uses it, while the customer
     * request uses the model's own id.
     */
    private var customerId: String? = null
    private val model = BaseModel()

    init {
        // Set in init so the style is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Material)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customerId = arguments?.getString("intent_customer_id")
        bean = arguments?.getSerializable("intent_select_data") as CustomerModel?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the view already held by the fragment instead of inflating a second copy when
        // one exists.
        return if (view == null) {
            inflater.inflate(R.layout.layout_dialog_more, container, false)
        } else view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            showDeleteCustomerDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        requireView().findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            if(bean == null) {
                ToastUtil.longToast(context, "客户信息为空，无法修改客户，请退出后再试")
            } else {
                // Passes the whole model to the edit screen under the same key it arrived with,
                // with request code 1, and then closes the sheet.
                startActivityForResult(Intent(context, EditCustomerActivity::class.java).apply {
                    putExtra("intent_select_data", bean)
                }, 1)
                dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private fun showDeleteCustomerDialog() {
        // Checks both the model and its id, so deleteCustomer never sends its empty-string
        // fallback on this path.
        if(bean == null || bean!!.id.isNullOrEmpty()) {
            ToastUtil.longToast(activity, "客户信息为空，无法删除，请退出后再试")
            return
        }

        // Without a context the method returns silently and no dialog is shown.
        MaterialDialog(context ?: return)
            .title(text = "提示")
            .message(text = "确定要删除客户吗？")
            .negativeButton(text = "取消") { dismiss() }
            .positiveButton(text = "删除") {
                // Only the confirmation closes, so this sheet stays alive while the
                // lifecycle-bound request runs.
                it.dismiss()
                // Example: a measureId of null or "" calls deleteCustomer directly, while a
                // measureId of "A1" first deletes the house and then the customer in the SDK
                // callback.
                if(bean?.measureId.isNullOrEmpty()) deleteCustomer() else deleteSDKHouse()
            }.apply {
                // In Kotlin, hex literals above Int.MAX_VALUE are Long, hence toInt(); the
                // negative button is grey and the positive one red.
                getActionButton(WhichButton.NEGATIVE).updateTextColor(0xFF666666.toInt())
                getActionButton(WhichButton.POSITIVE).updateTextColor(0xFFF5222D.toInt())
            }.show()

    }

    private fun deleteCustomer() {
        // Runs the request on the io scheduler, delivers results on the main thread and ties the
        // subscription to this fragment's lifecycle.
        model.retrofit.create(NetService::class.java).deleteConsumer(bean?.id ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe(object : Observer<BaseResponse<Any>> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                // Any response that reaches onNext counts as success; the body is not inspected.
                override fun onNext(str: BaseResponse<Any>) {
                    ToastUtil.longToast(activity, "删除客户成功")
                    activity?.let {
                        // Notifies any local receiver registered for this action before the host
                        // activity closes with RESULT_OK.
                        LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent("action_refresh_measure"))
                        it.setResult(Activity.RESULT_OK)
                        it.finish()
                    }
                }

                override fun onError(e: Throwable) {
                    // Failures show only the exception message, and the sheet stays open.
                    ToastUtil.longToast(activity, e.message)
                }
            })
    }

    private fun deleteSDKHouse() {
        // Passes customerId with a fixed "contractNo" second argument; the callback's outcome is
        // not checked.
        MJSdk.deleteHouse(customerId, "contractNo") {
            //不论回调结果如何，都执行删除客户操作
            try {
                // The try only catches exceptions thrown while building or subscribing to the
                // request; request errors arrive in onError instead.
                deleteCustomer()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each lifecycle override calls super first and then reports the same event to the
        // analytics helper.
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
