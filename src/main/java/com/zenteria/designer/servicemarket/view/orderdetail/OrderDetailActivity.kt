/*
 * Shows one service-market order and lets the user pay for it, cancel it or activate what it
 * bought. onCreate reads the order id, wires the views and RxBus listeners, then asks the
 * presenter for the order. The presenter answers through getOrderDetailSuccess, which fills shared
 * fields and then switches the layout on orderState. Pay results, refresh events, cancelling,
 * activating, the handler view's retry and the end of the payment countdown all fetch the detail
 * again through the presenter. The selected payWay, the cached bean and the countdown timer are
 * the state that these paths share.
 */
package com.zenteria.designer.servicemarket.view.orderdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.kx.safeDispose
import com.zenteria.designer.common.pay.PayModule
import com.zenteria.designer.common.pay.PayResultEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.utils.CustomerServiceUtil
import com.zenteria.designer.common.utils.formatToDayHourMinuteSecond
import com.zenteria.designer.common.utils.formatToTargetDate
import com.zenteria.designer.common.utils.formatToTimestamp
import com.zenteria.designer.common.utils.getCountTimeByLong
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.toPriceFormat
import com.zenteria.designer.common.widget.CommonWebViewDialog
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.GetMyOrderBean
import com.zenteria.designer.servicemarket.data.RefreshOrderDetail
import com.zenteria.designer.servicemarket.view.payresult.PaySuccessActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_order_detail.*

/**
 * 描述　: 订单详情
 */
class OrderDetailActivity : BaseMvpActivity<String, OrderDetailContact.View, OrderDetailContact.Presenter>(), OrderDetailContact.View, HandlerView.HandlerListener, ICustomTrack {
    // Holds the only entry point that builds the launch Intent with the order id this screen
    // needs.
    companion object {

        /**
         * 从某个界面启动
         */
        fun launchFrom(activity: Activity, id: String) {
            // The extra key "id" must match the key onCreate reads, or the screen falls back to an
            // empty order id.
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    // Last order received from the presenter. The "Pay" and "Deposited" branches read accountTail
    // and applyAccount from it.
    var bean: GetMyOrderBean.Result? = null
    // Only the "UnPay" state starts this timer. startCountDown cancels any earlier timer before
    // making a new one, and onDestroy cancels it so no tick runs after the screen is gone.
    private var countDownTimer: CountDownTimer? = null
    // Set once in onCreate before initView and initData, so every listener and presenter call
    // below can read it.
    lateinit var orderId: String
    // Stays null until the user picks a radio button or an "UnPay" order supplies one. The pay
    // button refuses to proceed while it is null.
    private var payWay: String? = null
    // Collects the resume timers so onDestroy can dispose them together.
    private val dispose = CompositeDisposable()

    override fun injectPresenter() {
        // One component supplies both the order-detail module and the pay module, and then injects
        // the activity and the presenter.
        val daggerCartComponent = DaggerOrderDetailComponent.builder()
                .orderDetailModule(OrderDetailModule(this))
                .payModule(PayModule(this))
                .build()
        daggerCartComponent.inject(this)
        // This call reads mPresenter, so it has to come after the activity has been injected. It
        // also assumes the injected presenter is an OrderDetailPresenter, or the cast throws.
        daggerCartComponent.inject(mPresenter as OrderDetailPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)

        // A missing extra gives an empty id rather than a crash. The presenter is then asked for
        // order "".
        orderId = intent.getStringExtra("id") ?: ""

        initView()
        initData()
    }

    private fun initView() {
        v_handler.setHandlerListener(this)
        iv_back.setOnClickListener {
            finish()
        }
        iv_service.setOnClickListener {
            CustomerServiceUtil.connectService(this)
        }
        tv_goto_pay.setOnClickListener {
            // The checks run in a fixed order: first a payment method, then the agreement
            // checkbox. Only when both pass does prePay go out, with the non-null payWay and this
            // order's id.
            if (payWay == null) {
                toast("请选择支付方式")
                return@setOnClickListener
            }
            if (!cx_permission.isChecked) {
                toast("请勾选用户协议")
                return@setOnClickListener
            }
            mPresenter.prePay(payWay ?: "", orderId)
        }
        tv_create_account.setOnClickListener {
            mPresenter.orderPackageActive(orderId)
        }
        initAgreement()
        // Maps the checked radio id to the payWay string sent to prePay. Any other id leaves
        // payWay unchanged.
        rg_pay_mode.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_wechat_pay) {
                payWay = "WeixinPay"
            } else if (checkedId == R.id.rb_alia_pay) {
                payWay = "AliPay"
            }
        }
        tv_cancel_order.setOnClickListener {
            MaterialDialog(this).show {
                title(text = "取消订单")
                message(text = "是否取消订单")
                positiveButton(text = "是") {
                    mPresenter.cancelOrder(orderId)
                    dismiss()
                }
                negativeButton(text = "否") {
                    dismiss()
                }
            }
        }
        // Listens for payment results posted on the bus. Code 200 asks the presenter whether the
        // bought package is active. Of the other codes, only 0 and 10010 show their errMsg, and
        // the rest fail silently.
        RxBus.getInstance().toObservable(this, PayResultEvent::class.java)
                .subscribe {
                    dismiss()
                    if (it.code == 200) {
                        //支付成功
                        mPresenter.orderPackageIsActive(orderId)
                    } else {
                        dismiss()
                        if (it.code == 0 || it.code == 10010) {
                            toast(it.errMsg)
                        }
                    }
                }
        // Any RefreshOrderDetail event reloads this order from the presenter.
        RxBus.getInstance().toObservable(this, RefreshOrderDetail::class.java).subscribe {
            mPresenter.getOrderDetail(orderId)
        }
    }

    private fun initAgreement() {
        // The two links are placed by character index. Index 7 is the first 《 and end 24 is
        // exclusive, so the first span covers 《…协议》 at indices 7–23. Index 24 is 和, and the second
        // span runs from the next 《 at 25 to the end. If this text changes, the indices must
        // change with it.
        val span = SpannableString("我已阅读并同意《示例云智慧设计软件用户服务协议》和《示例云平台充值/支付服务条款》")
        // Each span opens its agreement page in a web-view dialog and draws its text blue with no
        // underline.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewDialog.showCommonWebViewDialog(this@OrderDetailActivity, "示例云智慧设计软件用户服务协议", "file:android_asset/3vjia_pay_clause.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF178FFF")
                ds.isUnderlineText = false
            }
        }, 7, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewDialog.showCommonWebViewDialog(this@OrderDetailActivity, "示例云平台充值-支付服务条款", "file:android_asset/3vjia_pay_service.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF178FFF")
                ds.isUnderlineText = false
            }
        }, 25, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        cx_item.text = span
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        cx_item.movementMethod = LinkMovementMethod.getInstance()
    }

    // Shows the loading state and then requests the order. The retry, activation and initial load
    // paths all reuse it.
    private fun initData() {
        v_handler.load()
        mPresenter.getOrderDetail(orderId)
    }

    // Fills the fields common to every state and then lays out the views per orderState. A null
    // orderState or an unlisted value touches nothing after the common fields, so views keep their
    // layout or earlier state.
    override fun getOrderDetailSuccess(data: GetMyOrderBean.Result, isActive: Boolean) {
        bean = data
        v_handler.none()
        val adapter = ComboAdapter(data.detail.orEmpty())
        // sellType 2 marks an activity order for the adapter. sellType 1 is treated as a combo
        // purchase in the branches below.
        adapter.isActivityOrder = data.sellType == 2
        recycler_view.adapter = adapter
        tv_order_code.text = data.serialNumber
        tv_order_date.text = data.createTime
        tv_order_account.text = data.clientUserName
        tv_order_trace_person.text = data.invitationCode ?: ""
        tv_order_trace_person.visibility = if (data.invitationCode.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Hidden before the switch so that only the "UnPay" branch shows the cancel button, even
        // when the screen is redrawn after a state change.
        tv_cancel_order.visibility = View.GONE
        data.orderState?.run {
            when (this) {
                "UnPay" -> {
                    tv_cancel_order.visibility = View.VISIBLE
                    iv_order_status.setImageResource(R.mipmap.icon_wait_pay)
                    tv_order_status.text = "待支付"
                    // The countdown runs from createTime, not from any server-given deadline.
                    // startCountDown gives it a two-hour window.
                    startCountDown(data.createTime)
                    tv_total_amount.visibility = View.VISIBLE
                    // A combo order charges the full orderMoney. Any other sellType shows the
                    // activity block and charges only the deposit as the total.
                    if (data.sellType == 1) {
                        //组合购买
                        layout_activity.visibility = View.GONE
                        tv_total_amount.text = (data.orderMoney.toPriceFormat())
                    } else {
                        //活动
                        layout_activity.visibility = View.VISIBLE
                        tv_pre_price.text = "售价： " + data.orderMoney.toPriceFormat()
                        tv_deposit_amount.text = (data.deposit.toPriceFormat())
                        tv_deposit_describe.text = "可抵扣" + data.deductPrice.toPriceFormat()
                        // A null totalOrderNum is shown as a quantity of 1, for example "X1".
                        tv_count.text = "X" + (data.totalOrderNum ?: 1)
                        tv_total_amount.text = (data.deposit.toPriceFormat())
                    }
                    tv_order_pay_type.visibility = View.GONE
                    tv_order_pay_amount.visibility = View.GONE
                    tv_goto_pay.visibility = View.VISIBLE
                    tv_create_account.visibility = View.GONE
                    // Checking a radio button fires rg_pay_mode's listener when the checked button
                    // changes, and that listener sets payWay from the button id. Any payWay other
                    // than "WeixinPay", null included, selects the Alipay button.
                    payWay = data.payWay
                    if (data.payWay == "WeixinPay") {
                        rb_wechat_pay.isChecked = true
                    } else {
                        rb_alia_pay.isChecked = true
                    }
                }
                "Pay" -> {
                    iv_order_status.setImageResource(R.mipmap.icon_has_pay)
                    tv_order_status.text = "已支付"
                    tv_pay_countdown_hint.visibility = View.GONE
                    // With the countdown hint hidden, the status text is moved to a 28dp top
                    // margin. The same step repeats in every non-pending state. The cast requires
                    // the status view's parent to be a RelativeLayout.
                    val params = tv_order_status.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = getDp(28)
                    tv_order_status.layoutParams = params
                    tv_order_pay_type.run {
                        visibility = View.VISIBLE
                        // Every payWay other than "WeixinPay" is labelled as Alipay.
                        text = if (data.payWay != "WeixinPay") "支付宝" else "微信"
                    }
                    tv_order_pay_amount.run {
                        visibility = View.VISIBLE
                        text = data.payMoney.toPriceFormat()
                    }
                    layout_pay.visibility = View.GONE
                    tv_total_amount.visibility = View.GONE
                    tv_goto_pay.visibility = View.GONE
                    if (data.sellType == 1) {
                        layout_activity.visibility = View.GONE
                    } else {
                        //活动
                        layout_activity.visibility = View.VISIBLE
                        tv_pre_price.text = "售价： " + data.orderMoney.toPriceFormat()
                        tv_deposit_amount.text = (data.deposit.toPriceFormat())
                        tv_deposit_describe.text = "已抵扣" + data.deductPrice.toPriceFormat()
                        tv_count.text = "X" + (data.totalOrderNum ?: 1)
                    }
                    // accountTail 0 together with applyAccount 0 shows the bottom bar. A nonzero
                    // accountTail shows the third-party serial number instead.
                    if (bean?.accountTail == 0) {
                        if (bean?.applyAccount == 0) {
                            layout_bottom.visibility = View.VISIBLE
                        } else {
                            layout_bottom.visibility = View.GONE
                        }
                    } else {
                        layout_bottom.visibility = View.GONE
                        tv_order_No.visibility = View.VISIBLE
                        tv_order_No.text = data.thirdSn
                    }
                    // isActive, which comes from the presenter, controls the activate button, its
                    // hint and the bottom bar.
                    tv_create_account.visibility = if (isActive) View.VISIBLE else View.GONE
                    tv_active_hint.visibility = if (isActive) View.VISIBLE else View.GONE
                    layout_bottom.visibility = if (isActive) View.VISIBLE else View.GONE
                }
                "Deposited" -> {
                    // 已经支付定金/部分支付
                    if (data.balancePayStart.formatToTimestamp() > System.currentTimeMillis()) {
                        iv_order_status.setImageResource(R.mipmap.icon_has_pay)
                        tv_order_status.text = "已支付"
                        tv_pay_countdown_hint.visibility = View.GONE
                        val params = tv_order_status.layoutParams as RelativeLayout.LayoutParams
                        params.topMargin = getDp(28)
                        tv_order_status.layoutParams = params

                        layout_activity.visibility = View.VISIBLE

                        tv_deposit_describe.text = "可抵扣" + data.deductPrice.toPriceFormat()
                        tv_pre_price.text = "售价： " + data.orderMoney.toPriceFormat()
                        tv_deposit_amount.text = (data.deposit.toPriceFormat())
                        tv_count.text = "X" + (data.totalOrderNum ?: 1)
                        tv_order_pay_type.run {
                            visibility = View.VISIBLE
                            text = if (data.payWay != "WeixinPay") "支付宝" else "微信"
                        }
                        tv_order_pay_amount.run {
                            visibility = View.VISIBLE
                            text = data.deposit.toPriceFormat()
                        }
                        layout_pay.visibility = View.GONE
                        layout_bottom.visibility = View.GONE
                        tv_deposit_has_pay.visibility = View.VISIBLE
                        // payEndTime is shown as day-of-month plus time, and is the deadline given
                        // for the balance.
                        tv_deposit_has_pay.text = "请于" + data.payEndTime.formatToTargetDate("dd号 HH:mm:ss") + "前支付尾款，逾期将取消订单且不退还定金"

                        if (bean?.accountTail == 1) {
                            tv_order_No.visibility = View.VISIBLE
                            tv_order_No.text = data.thirdSn
                        }
                    } else {
                        iv_order_status.setImageResource(R.mipmap.icon_wait_pay)
                        tv_order_status.text = "待支付"
                        tv_pay_countdown_hint.text = "请于" + data.payEndTime.formatToDayHourMinuteSecond() + "前完成支付"
                        tv_order_pay_type.visibility = View.GONE
                        tv_order_pay_amount.visibility = View.GONE
                        tv_deposit_describe.text = "已抵扣" + data.deductPrice.toPriceFormat()
                        tv_pre_price.text = "售价： " + data.orderMoney.toPriceFormat()
                        tv_deposit_amount.text = (data.deposit.toPriceFormat())
                        tv_count.text = "X" + (data.totalOrderNum ?: 1)
                        layout_pay.visibility = View.VISIBLE
                        layout_bottom.visibility = View.VISIBLE
                        // 支付尾款
                        val payAmount = (data.orderMoney ?: 0f) - (data.deductPrice ?: 0f)
                        tv_total_amount.text = payAmount.toPriceFormat()
                        // The same pay button now submits the balance through the click handler
                        // set in initView, which has the same payWay and agreement checks.
                        tv_goto_pay.text = "提交订单"
                    }
                }
                "Cancel" -> {
                    iv_order_status.setImageResource(R.mipmap.icon_order_has_cancel)
                    tv_order_status.text = "已取消"
                    tv_pay_countdown_hint.visibility = View.GONE
                    val params = tv_order_status.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = getDp(28)
                    tv_order_status.layoutParams = params
                    layout_pay.visibility = View.GONE
                    layout_activity.visibility = View.GONE
                    layout_bottom.visibility = View.GONE
                    // A cancelled activity order keeps only its price line. Deposit, account and
                    // deposit-paid views are hidden.
                    if (data.sellType == 2) {
                        layout_activity.visibility = View.VISIBLE
                        // Unlike the other states, this price has no "售价： " prefix.
                        tv_pre_price.text = data.orderMoney.toPriceFormat()
                        layout_deposit.visibility = View.GONE
                        layout_account.visibility = View.GONE
                        tv_deposit_has_pay.visibility = View.GONE
                    }
                }
                "Revoke" -> {
                    iv_order_status.setImageResource(R.mipmap.icon_order_has_cancel)
                    // Revoked and overdue orders share the layout of a paid order, without pay or
                    // bottom bars. Only the icon and status text differ.
                    tv_order_status.text = "已退款"
                    tv_pay_countdown_hint.visibility = View.GONE
                    val params = tv_order_status.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = getDp(28)
                    tv_order_status.layoutParams = params

                    tv_order_pay_type.run {
                        visibility = View.VISIBLE
                        text = if (data.payWay != "WeixinPay") "支付宝" else "微信"
                    }
                    tv_order_pay_amount.run {
                        visibility = View.VISIBLE
                        text = data.payMoney.toPriceFormat()
                    }
                    layout_pay.visibility = View.GONE
                    layout_bottom.visibility = View.GONE
                    if (data.sellType == 1) {
                        layout_activity.visibility = View.GONE
                    } else {
                        //活动
                        layout_activity.visibility = View.VISIBLE
                        tv_deposit_describe.text = "已抵扣" + data.deductPrice.toPriceFormat()
                        tv_pre_price.text = "售价： " + data.orderMoney.toPriceFormat()
                        tv_deposit_amount.text = (data.deposit.toPriceFormat())
                        tv_count.text = "X" + (data.totalOrderNum ?: 1)
                    }
                }
                "Overdue" -> {
                    iv_order_status.setImageResource(R.mipmap.icon_order_has_cancel)
                    tv_order_status.text = "已过期"
                    tv_pay_countdown_hint.visibility = View.GONE
                    val params = tv_order_status.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = getDp(28)
                    tv_order_status.layoutParams = params

                    tv_order_pay_type.run {
                        visibility = View.VISIBLE
                        text = if (data.payWay != "WeixinPay") "支付宝" else "微信"
                    }
                    tv_order_pay_amount.run {
                        visibility = View.VISIBLE
                        text = data.payMoney.toPriceFormat()
                    }
                    layout_pay.visibility = View.GONE
                    layout_bottom.visibility = View.GONE
                    if (data.sellType == 1) {
                        layout_activity.visibility = View.GONE
                    } else {
                        //活动
                        layout_activity.visibility = View.VISIBLE
                        tv_deposit_describe.text = "已抵扣" + data.deductPrice.toPriceFormat()
                        tv_pre_price.text = "售价： " + data.orderMoney.toPriceFormat()
                        tv_deposit_amount.text = (data.deposit.toPriceFormat())
                        tv_count.text = "X" + (data.totalOrderNum ?: 1)
                    }
                }
                else -> {

                }
            }
        }
    }

    // A null createTime leaves both the timer and the hint untouched.
    private fun startCountDown(createTime: String?) {
        createTime?.let {
            // Deadline is createTime plus 2 × 60 × 60 × 1000 = 7,200,000 ms. For an order created
            // at 10:00 and viewed at 11:30, remainTime is 1,800,000 ms, or 30 minutes.
            val remainTime = createTime.formatToTimestamp() + 2 * 60 * 60 * 1000 - System.currentTimeMillis()
            tv_pay_countdown_hint.text = "剩余时间： ${remainTime.getCountTimeByLong()}"
            countDownTimer?.cancel()
            // Ticks once a second. If remainTime is already zero or negative, CountDownTimer calls
            // onFinish at once on start.
            countDownTimer = object : CountDownTimer(remainTime, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    tv_pay_countdown_hint.text = "剩余时间:${millisUntilFinished.getCountTimeByLong()}"
                }

                override fun onFinish() {
                    // When the window ends, the order is reloaded so the layout follows whatever
                    // state the server now reports.
                    mPresenter.getOrderDetail(orderId)
                }
            }.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume, for example when coming back from a payment app, calls the base
        // dismiss() after 3000 ms. The empty error handler keeps a failure from crashing, and the
        // subscription is tied to dispose so onDestroy can cancel it while pending.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dismiss() }, { })
                .bindCompose(dispose)
    }

    // Not used by this screen. Order data arrives through getOrderDetailSuccess instead.
    override fun success(data: String) {
    }

    override fun showErrorLayout() {
        v_handler.error()
    }

    // Shows the loading state again and reloads, so the "Cancel" branch redraws the page.
    override fun cancelOrderSuccess() {
        toast("订单已取消")
        v_handler.load()
        mPresenter.getOrderDetail(orderId)
    }

    override fun activeSuccess() {
        toast("激活成功")
        // The handler view's background is made transparent before the reload that follows
        // activation.
        v_handler.setBackgroundColor(Color.TRANSPARENT)
        initData()
    }

    // Hands off to the pay-success screen with the order id and activation flag. finish() takes
    // this screen off the back stack.
    override fun navigationToActive(orderId: String?, needActive: Boolean) {
        val intent = Intent(this, PaySuccessActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("needActive", needActive)
        startActivity(intent)
        finish()
    }

    // Every handler state, such as an error retry, reloads the order the same way.
    override fun onHandler(state: Int) {
        initData()
    }

    // Tracking payload as a bare JSON key/value fragment. Order "A1" gives  "orderId":"A1"  with
    // the surrounding spaces kept.
    override fun getCustomData(): String {
        return " \"orderId\":\"$orderId\" "
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that neither onTick nor onFinish calls into views or the presenter
        // after destroy.
        countDownTimer?.cancel()
        dispose.safeDispose()
    }
}
