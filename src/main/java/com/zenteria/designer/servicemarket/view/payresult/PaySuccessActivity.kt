/*
 * Shows the post-payment screen and, when the launching intent asks for it, lets the user activate
 * the paid order package at once or put it off. Activation runs through PaySuccessModel as an Rx
 * call whose subscription is gathered into a CompositeDisposable and disposed in onDestroy, with a
 * lazily built progress dialog shown while it runs. Back navigation opens MyOrderActivity, while
 * successful activation or choosing later opens ServiceMarketActivity, and both finish this
 * screen.
 */
package com.zenteria.designer.servicemarket.view.payresult

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.kx.safeDispose
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.widget.LoadingDialog
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.view.myorder.MyOrderActivity
import com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketActivity

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_pay_success.*

class PaySuccessActivity : AppCompatActivity() {
    var dislog: MaterialDialog? = null
    // Collects the activation subscription so onDestroy can dispose it together with anything else
    // added.
    var disposable = CompositeDisposable()
    val model by lazy {
        PaySuccessModel()
    }
    // Read from the "orderId" extra in onCreate and may be null, in which case activation sends an
    // empty string.
    var orderId: String? = null

    /**
     * 进度框
     */
    val progressDialog by lazy {
        LoadingDialog(this).apply {
            setMessage(this@PaySuccessActivity.getString(com.zenteria.designer.common.R.string.common_loading))
            setCancelable(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_success)
        orderId = intent.getStringExtra("orderId")
        // The "needActive" extra defaults to false, so without it the hint and both activation
        // buttons are hidden and only back navigation remains.
        if (!intent.getBooleanExtra("needActive", false)) {
            tv_hint.visibility = View.GONE
            tv_active.visibility = View.GONE
            tv_active_later.visibility = View.GONE
        }

        iv_back.setOnClickListener {
            onBackPressed()
        }

        tv_active.setOnClickListener {
            orderPackageActive()
        }

        tv_active_later.setOnClickListener {
            ServiceMarketActivity.launchFrom(this@PaySuccessActivity)
            finish()
        }
    }

    // Shows the progress dialog, calls the model with orderId, and on any result or error hides
    // it, so the screen never stays blocked after the call ends.
    private fun orderPackageActive() {
        loading(getString(R.string.common_loading))
        val disposable = model.orderPackageActive(orderId ?: "")
            .compose(RxUtils.transformerThread())
            .subscribe(
                {
                    dismiss()
                    dislog?.dismiss()
                    // Only code 200 counts as activated; any other code shows the server message
                    // and keeps the screen open so the user can try again.
                    if (it.code == 200) {
                        ToastUtil.showShort("激活成功")
                        ServiceMarketActivity.launchFrom(this@PaySuccessActivity)
                        finish()
                    } else {
                        ToastUtil.showShort(it.message)
                    }
                },
                {
                    // A transport or parsing error shows a fixed toast and leaves the user on this
                    // screen.
                    dislog?.dismiss()
                    dismiss()
                    it.printStackTrace()
                    ToastUtil.showShort("激活失败")
                }
            )
        // Passed with the activity's CompositeDisposable to bindCompose, so that the onDestroy
        // call to safeDispose covers this request.
        disposable.bindCompose(this.disposable)
    }

    override fun onBackPressed() {
        // Starts the order list before super.onBackPressed finishes this activity.
        MyOrderActivity.launchFrom(this@PaySuccessActivity)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.safeDispose()
    }

    fun loading(message: String) {
        // The guard means a second call while the dialog is visible keeps the old message.
        if (!progressDialog.isShowing) {
            progressDialog.apply {
                setMessage(message)
                show()
            }
        }
    }

    fun dismiss() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }
}
