/*
 * Shows an order confirmation screen and drives one service order from price check to payment.
 * onCreate reads the intent extras, builds the labels, and sends a check request through the
 * presenter; success then fills in the account, prices and package contents, and showErrorLayout
 * shows an error state instead. onClick checks the pay method and the agreement box, then either
 * prepays an existing deposited order or creates a new one, and createOrderSuccess prepays the new
 * order. Payment outcomes arrive as PayResultEvent over RxBus and lead to an activation check, a
 * toast, or the order detail screen.
 */
package com.zenteria.designer.servicemarket.view.confirmorder

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.kx.safeDispose
import com.zenteria.designer.common.pay.PayModule
import com.zenteria.designer.common.pay.PayResultEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.getSpecialMobile
import com.zenteria.designer.common.utils.toPriceFormat
import com.zenteria.designer.common.widget.CommonWebViewDialog
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.CheckOrderBean
import com.zenteria.designer.servicemarket.data.CreateOrderBean
import com.zenteria.designer.servicemarket.data.request.CheckOrderRequest
import com.zenteria.designer.servicemarket.data.request.CreateOrderRequest
import com.zenteria.designer.servicemarket.view.myorder.MyOrderActivity
import com.zenteria.designer.servicemarket.view.orderdetail.OrderDetailActivity
import com.zenteria.designer.servicemarket.view.payresult.PaySuccessActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_confirm_order.*

/**
 * 确认订单
 */
class ConfirmOrderActivity :
    BaseMvpActivity<CheckOrderBean, ConfirmOrderContact.View, ConfirmOrderContact.Presenter>(),
    ConfirmOrderContact.View, HandlerView.HandlerListener {

    /**
     * 服务Id
     */
    var serviceId: String? = null

    /**
     * 服务商品Id
     */
    var bizId: String? = null

    /**
     * 服务类型
     */
    var serviceType: Int? = null
    // Read from the intent with a default of 0. In success, any nonzero value selects the
    // sale/deposit price layout, and 0 selects the plain single-price layout.
    var isActivity: Int? = null

    /**
     * 关联订单号
     */
    var totalOrderId: String? = null

    /**
     * 来源
     */
    @get:JvmName("getReferrer_2")
    var referrer: String? = null

    /**
     * 数量
     */
    var number: Int = 1
    // Stays null until a radio button in rg_pay_mode is picked, and onClick refuses to continue
    // while it is null.
    var payWay: String? = null
    // Holds the last CheckOrderBean passed to success. Before that it is null, so onClick takes
    // the create-order path and sends a null type.
    var bean: CheckOrderBean? = null
    // Generated once per activity instance and copied into the presenter by injectPresenter.
    var eventUniqueId: String = UUID.randomUUID().toString()

    // Collects the onResume timer subscriptions so onDestroy can dispose them together.
    val dispose = CompositeDisposable()

    // Builds the component with modules bound to this activity, injects the activity, then the
    // presenter, then hands eventUniqueId to the presenter. Both casts assume mPresenter is a
    // ConfirmOrderPresenter; any other type throws ClassCastException.
    override fun injectPresenter() {
        DaggerConfirmOrderComponent
            .builder()
            .confirmOrderModule(ConfirmOrderModule(this))
            .payModule(PayModule(this))
            .build()
            .also { it.inject(this) }
            .also { it.inject(mPresenter as ConfirmOrderPresenter) }
            .also {
                (mPresenter as ConfirmOrderPresenter).eventUniqueId = eventUniqueId
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_order)
        serviceId = intent.getStringExtra(SERVICE_ID)
        // A missing or null extra reads as 0 here, and 0 for isActivity selects the plain price
        // layout in success.
        serviceType = intent.getIntExtra(SERVICE_TYPE, 0)
        isActivity = intent.getIntExtra(IS_ACTIVITY, 0)
        totalOrderId = intent.getStringExtra(TOTAL_ORDER_ID)
        bizId = intent.getStringExtra(BIZ_ID)
        // Defaults to an empty string, so createOrder never sends a null referrer.
        referrer = intent.getStringExtra(REFERRER) ?: ""
        initView()
        initData()
        // Code 200 leads to an activation check on totalOrderId. Codes 0 and 10010 only close the
        // loading state and show the message. Any other code opens the order detail screen and
        // finishes, but only once totalOrderId is set.
        RxBus.getInstance().toObservable(this, PayResultEvent::class.java)
            .subscribe {
                if (it.code == 200) {
                    mPresenter.orderPackageIsActive(totalOrderId)
                } else {
                    dismiss()
                    if (it.code == 0 || it.code == 10010) {
                        toast(it.errMsg)
                    } else {
                        totalOrderId?.run {
                            OrderDetailActivity.launchFrom(this@ConfirmOrderActivity, this)
                            finish()
                        }
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a 3000 ms timer that calls dismiss on the main thread. Timer errors
        // are ignored, and each subscription goes into dispose.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    dismiss()
                },
                {
                }
            )
            .bindCompose(dispose)
    }

    private fun initView() {
        iv_back.setOnClickListener { finish() }
        // "账号＊" has three characters, so the span from 2 to 3 colours only the full-width
        // asterisk. The mobile label below uses 3 to 4 for the same reason.
        val spannableString = SpannableString.valueOf("账号＊")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFA541C")),
            2,
            3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_account_label.text = spannableString
        val spannableString2 = SpannableString.valueOf("手机号＊")
        spannableString2.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFA541C")),
            3,
            4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_mobile_label.text = spannableString2
        v_handler.setHandlerListener(this)
        // The first link spans 7 to 24. The six-character lead-in plus 意 fill indexes 0 to 6, 《
        // sits at 7 and the closing 》 at 23, so index 24 (和) is left plain. The second link runs
        // from index 25, its opening 《, to the end of the text.
        val spanString = SpannableString.valueOf("我已阅读并同意《示例云智慧设计软件用户服务协议》和《示例云平台充值/支付服务条款》")
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewDialog
                    .showCommonWebViewDialog(
                        this@ConfirmOrderActivity,
                        "示例云智慧设计软件用户服务协议",
                        "file:android_asset/3vjia_pay_clause.html"
                    )
            }

            // Blue and without underline, so the link reads as coloured text rather than a default
            // underlined link.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF178FFF")
                ds.isUnderlineText = false
            }
        }, 7, 24, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonWebViewDialog
                    .showCommonWebViewDialog(
                        this@ConfirmOrderActivity,
                        "示例云平台充值-支付服务条款",
                        "file:android_asset/3vjia_pay_service.html"
                    )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF178FFF")
                ds.isUnderlineText = false
            }
        }, 25, spanString.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        cx_item.text = spanString
        // Without LinkMovementMethod the ClickableSpans draw but never receive taps.
        cx_item.movementMethod = LinkMovementMethod.getInstance()
        // Only the two known button ids set payWay; any other id leaves the previous choice in
        // place.
        rg_pay_mode.setOnCheckedChangeListener { group, id ->
            when (id) {
                R.id.rb_wechat_pay -> {
                    payWay = "WeixinPay"
                }
                R.id.rb_alia_pay -> {
                    payWay = "AliPay"
                }
            }
        }
    }

    // Switches v_handler to its loading state and asks for a fresh check. onHandler calls this
    // again to retry.
    private fun initData() {
        v_handler.load()
        mPresenter.checkOrder(
            CheckOrderRequest(
                null,
                serviceId,
                serviceType,
                totalOrderId
            )
        )
    }

    // Stores the bean, clears the handler overlay and fills the account fields. The mobile number
    // goes through getSpecialMobile before display.
    override fun success(data: CheckOrderBean) {
        this.bean = data
        v_handler.none()
        tv_account.text = data.userName
        tv_mobile.text = data.mobile?.getSpecialMobile()
        tv_name.text = data.name
        // Sale layout. The top line shows the renewal price when it is non-null and nonzero,
        // otherwise the sale price. The first three characters are greyed.
        if (isActivity != 0) {
            if (data.reNewPrice != (0f) && data.reNewPrice != null) {
                val string =
                    SpannableString.valueOf("续费价：${data.reNewPrice.toPriceFormat()}")
                string.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF999999")),
                    0,
                    3,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_pre_price.text = string
            } else {
                val string =
                    SpannableString.valueOf("售价：${data.price.toPriceFormat()}")
                string.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF999999")),
                    0,
                    3,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_pre_price.text = string
            }
            // When sellType is 1 the deposit row is hidden and the full price is payable.
            // Otherwise the deposit row shows, and the payable amount depends on orderState.
            if (data.sellType == 1) {
                layout_deposit.visibility = View.GONE
                tv_real_amount.text = data.price.toPriceFormat()
            } else {
                tv_deposit.text = data.deposit.toPriceFormat()
                // UnPay means the deposit itself is payable now, and the hint states how much it
                // will deduct.
                if (TextUtils.equals(data.orderState, "UnPay")) {
                    tv_real_amount.text = data.deposit.toPriceFormat()
                    tv_deposit_hint.text =
                        "定金可抵${data.deductPrice.toPriceFormat()}"
                } else if (TextUtils.equals(
                        data.orderState,
                        "Deposited"
                    )
                ) {
                    tv_follow_people.setText(data.invitationCode)
                    tv_deposit_hint.text =
                        "定金已抵${data.deductPrice.toPriceFormat()}"
                    if (data.reNewPrice != null && data.reNewPrice != 0f) {
                        tv_real_amount.text = ((data.reNewPrice ?: 0f) - (data.deductPrice
                            ?: 0f)).toPriceFormat()
                    } else {
                        tv_real_amount.text = ((data.price ?: 0f) - (data.deductPrice
                            ?: 0f)).toPriceFormat()
                    }
                }
            }
        } else {
            // Plain layout. The pre-price and hint rows are hidden, and the renewal price is
            // preferred over the sale price.
            tv_pre_price.visibility = View.GONE
            tv_deposit_hint.visibility = View.GONE
            if (data.reNewPrice != null && data.reNewPrice != 0f) {
                tv_deposit_text.text = "续费价："
                tv_deposit.text = data.reNewPrice.toPriceFormat()
                // The struck-through original price appears only when costPrice is strictly
                // greater than the shown price. For example, costPrice 199 against renewal price
                // 149 shows it, and equal values do not.
                if ((data.costPrice ?: 0f) > (data.reNewPrice ?: 0f)) {
                    tv_original_price.text =
                        "原价：${data.costPrice.toPriceFormat()}"
                    tv_original_price.paintFlags = tv_original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                tv_deposit_text.text = "售价："
                tv_deposit.text = data.price.toPriceFormat()
                if ((data.costPrice ?: 0f) > (data.price ?: 0f)) {
                    tv_original_price.text = "原价：${data.costPrice.toPriceFormat()}"
                    tv_original_price.paintFlags = tv_original_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
            // Copies the displayed text, so the payable amount always matches the price shown
            // above it.
            tv_real_amount.text = tv_deposit.text
        }
        val detailBuilder = SpannableStringBuilder()
        // Each detail becomes one line of the form name[value]*count; a null value gives empty
        // brackets. A relationType of 2 or 3 appends an orange "(赠品)".
        data.detail?.forEach { detail ->
            detailBuilder.append(detail.serviceName + "[${detail.propotyValue ?: ""}]*${detail.relationNum}")
            when (detail.relationType) {
                2, 3 -> {
                    detailBuilder.append(
                        "(赠品)",
                        ForegroundColorSpan(Color.parseColor("#FA541C")),
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            detailBuilder.append("\n")
        }
        // When data.detail is null or empty, nothing is appended and tv_combo_detail keeps its
        // previous text.
        if (detailBuilder.isNotEmpty()) {
            // drop the trailing line break
            detailBuilder.delete(detailBuilder.length - 1, detailBuilder.length)
            tv_combo_detail.text = detailBuilder
        }
    }

    // Retries the check whatever state is passed in.
    override fun onHandler(state: Int) {
        initData()
    }

    // Checks run in order: pay method first, then the agreement box, each stopping with a toast. A
    // Deposited order is prepaid under its existing totalOrderId. Any other order is created with
    // one item of quantity number (starting at 1), and a blank referral code is sent as null.
    fun onClick(v: View) {
        if (payWay == null) {
            toast("请选择支付方式")
            return
        }
        if (!cx_permission.isChecked) {
            toast("请勾选用户协议")
            return
        }
        val otherPeople = tv_follow_people.text.toString()
        val otherCode = otherPeople.trim()
        if (bean?.orderState == "Deposited") {
            mPresenter.prePay(payWay ?: "", totalOrderId ?: "")
        } else {
            mPresenter.createOrder(
                CreateOrderRequest(
                    otherCode.ifBlank { null },
                    payWay,
                    mutableListOf(
                        CreateOrderRequest.Item(number, serviceId, null, bean?.type)
                    ),
                    bizId,
                    referrer
                )
            )
        }
    }

    private fun showInputDialog() {
    }

    // Puts v_handler into its error state, whose retry comes back through onHandler.
    override fun showErrorLayout() {
        v_handler.error()
    }

    // Saves the new id so later PayResultEvent codes can open this order. When the id is null, no
    // prepay starts.
    override fun createOrderSuccess(data: CreateOrderBean) {
        data.totalOrderId?.run {
            this@ConfirmOrderActivity.totalOrderId = this
            mPresenter.prePay(payWay ?: "", this)
        }
    }

    // Finishes so that going back does not return to a completed confirmation.
    override fun navigationToOrder() {
        MyOrderActivity.launchFrom(this)
        finish()
    }

    // Passes the order id and activation flag under the keys orderId and needActive, then
    // finishes.
    override fun navigationToActive(orderId: String?, needActive: Boolean) {

        startActivity(Intent(this, PaySuccessActivity::class.java).apply {
            putExtra("orderId", orderId)
            putExtra("needActive", needActive)
        })
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the timers collected in dispose.
        dispose.safeDispose()
    }

    // These keys are shared by launchFrom, which writes them, and onCreate, which reads them.
    companion object {

        private const val TOTAL_ORDER_ID = "totalOrderId"
        private const val SERVICE_ID = "serviceId"
        private const val SERVICE_TYPE = "serviceType"
        private const val IS_ACTIVITY = "isActivity"
        private const val REFERRER = "referrer"
        private const val BIZ_ID = "bizId"

        /**
         * Starts the screen from activity with one extra per argument. Null Int arguments are read
         * back as 0 in onCreate.
         */
        fun launchFrom(
            activity: Activity,
            serviceId: String?,
            serviceType: Int?,
            totalOrderId: String?,
            isActivity: Int?,
            bizId: String?,
            referrer: String
        ) {
            val intent = Intent(activity, ConfirmOrderActivity::class.java)
            intent.putExtra(SERVICE_ID, serviceId)
            intent.putExtra(SERVICE_TYPE, serviceType)
            intent.putExtra(TOTAL_ORDER_ID, totalOrderId)
            intent.putExtra(IS_ACTIVITY, isActivity)
            intent.putExtra(BIZ_ID, bizId)
            intent.putExtra(REFERRER, referrer)
            activity.startActivity(intent)
        }
    }
}
