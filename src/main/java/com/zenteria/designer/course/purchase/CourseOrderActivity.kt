/*
 * Shows the order for one course and lets the user pay for it by WeChat or Alipay. onCreate
 * injects the presenter and the pay model, wires the retry handler, the agreement links and
 * pay-result events, and then requests the order. success stores the order id and fills in the
 * cover, names and prices. Paying needs the agreement toggled on and a loaded order id. The
 * outcome arrives as a PayResultEvent on RxBus, which either opens SuccessActivity or shows a
 * toast.
 */
package com.zenteria.designer.course.purchase

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.zenteria.designer.common.glide.RoundedCorners
import com.zenteria.designer.common.pay.PayModel
import com.zenteria.designer.common.pay.PayModule
import com.zenteria.designer.common.pay.PayResultEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.Protocol
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.FontTextView
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseOrderBean
import javax.inject.Inject

class CourseOrderActivity : AppCompatActivity(), CourseOrderContract.View, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: CourseOrderContract.Presenter

    @Inject
    lateinit var payModel: PayModel

    /**
     * Read from the "courseId" extra and reused for every retry of getOrder.
     */
    private var courseId = ""
    /**
     * Stays null until success runs, so pay taps made before the order loads do nothing.
     */
    private var orderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_course)

        // A missing extra becomes an empty id rather than null.
        courseId = intent.getStringExtra("courseId") ?: ""

        // Injection has to happen before presenter or payModel is used below. PayModule receives
        // this activity.
        DaggerCourseOrderContract_Components
            .builder()
            .courseOrderModule(CourseOrderModule(this))
            .payModule(PayModule(this))
            .build()
            .inject(this)

        // Strike-through is added to the existing paint flags, which are otherwise kept.
        findViewById<TextView>(R.id.tv_origin_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }

        // WeChat is the payment choice selected by default.
        findViewById<TextView>(R.id.tv_wechat).isSelected = true

        findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)

        // 设置协议点击
        val protocolText =
            SpannableString("已阅读并同意《星河云智慧设计软件用户服务协议》和《星河云平台充值/支付服务条款》")
        // The spans cover character offsets 6 to 22 and 24 to 39, which are the two bracketed
        // agreement titles. Any change to the text has to move these offsets.
        protocolText.setSpan(
            Protocol("file:android_asset/3vjia_pay_clause.html"),
            6, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        protocolText.setSpan(
            Protocol("file:android_asset/3vjia_pay_service.html"),
            24, 40, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_protocol).text = protocolText
        // LinkMovementMethod is what makes the clickable spans respond to taps.
        findViewById<TextView>(R.id.tv_protocol).movementMethod = LinkMovementMethod.getInstance()

        // Code 200 opens SuccessActivity and closes this screen. Codes 0 and 10010 show the
        // event's message, and any other code is ignored.
        RxBus.getInstance()
            .toObservable(this, PayResultEvent::class.java)
            .subscribe {
                if (it.code == 200) {
                    startActivity(Intent(this, SuccessActivity::class.java))
                    finish()
                } else if (it.code == 0 || it.code == 10010) {
                    toast(it.errMsg)
                }
            }

        // This is the first order request; onHandler repeats it on retry.
        presenter.getOrder(courseId)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            // The two payment views act as a radio pair through their selected state.
            R.id.tv_wechat -> {
                findViewById<TextView>(R.id.tv_wechat).isSelected = true
                findViewById<TextView>(R.id.tv_ali).isSelected = false
            }
            R.id.tv_ali -> {
                findViewById<TextView>(R.id.tv_wechat).isSelected = false
                findViewById<TextView>(R.id.tv_ali).isSelected = true
            }
            // The agreement image toggles its own selected state, which the pay button checks.
            R.id.iv_agree -> {
                v.isSelected = !v.isSelected
            }
            R.id.tv_pay -> {
                if (!findViewById<ImageView>(R.id.iv_agree).isSelected) {
                    toast("请同意服务协议和服务条款")
                    return
                }
                // Both checks run, but onClick keeps only one payment view selected. The same
                // second argument, 2, goes to both prepay calls.
                if (findViewById<TextView>(R.id.tv_wechat).isSelected) {
                    orderId?.let {
                        payModel.wechatPrePay(it, 2)
                    }
                }
                if (findViewById<TextView>(R.id.tv_ali).isSelected) {
                    orderId?.let {
                        payModel.aliPrePay(it, 2)
                    }
                }
            }
        }
    }

    override fun loading(message: String) {
        findViewById<HandlerView>(R.id.v_handler)?.load()
    }

    override fun dismiss() {
        findViewById<HandlerView>(R.id.v_handler)?.none()
    }

    override fun error(message: String) {
        findViewById<HandlerView>(R.id.v_handler)?.error()
    }

    override fun empty() {
        findViewById<HandlerView>(R.id.v_handler)?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Any state reported by the handler view reloads the order.
     */
    override fun onHandler(state: Int) {
        presenter.getOrder(courseId)
    }

    override fun success(data: CourseOrderBean) {
        orderId = data.orderId
        Glide.with(this)
            .load(data.coursePCCoverImage)
            .transform(RoundedCorners(4.dp))
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .into(findViewById<ImageView>(R.id.iv_cover))
        findViewById<TextView>(R.id.tv_account)?.text = data.userName

        findViewById<TextView>(R.id.tv_name)?.text = data.courseName

        // A discount applies only for cost type 4 while the current time lies strictly between the
        // parsed start and end times.
        val currentTime = System.currentTimeMillis()
        try {
            val discount = (data.courseCostType == 4)
                    && (Util.dateFormat2.parse(data.courseDiscountEndTime).time > currentTime)
                    && (Util.dateFormat2.parse(data.courseDiscountStartTime).time < currentTime)
            if (discount) {
                findViewById<TextView>(R.id.tv_tag).visibility = View.VISIBLE
                findViewById<FontTextView>(R.id.tv_price)?.text = "¥${data.saleAmount}"
                findViewById<TextView>(R.id.tv_origin_price)?.text = "¥${data.courseCostPrice}"
                findViewById<FontTextView>(R.id.tv_price_bottom)?.text = "¥${data.saleAmount}"
            } else {
                // Throwing lets the no-discount case share the catch branch with date parse
                // failures, so a bad date falls back to showing only the sale price.
                throw Exception()
            }
        } catch (e: Exception) {
            findViewById<TextView>(R.id.tv_tag).visibility = View.GONE
            findViewById<FontTextView>(R.id.tv_price)?.text = "¥${data.saleAmount}"
            findViewById<TextView>(R.id.tv_origin_price)?.text = ""
            findViewById<FontTextView>(R.id.tv_price_bottom)?.text = "¥${data.saleAmount}"
        }
    }
}
