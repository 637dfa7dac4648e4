/*
 * Shows a course-training order form and submits it for payment. onCreate reads a CourseTrainBean
 * from the intent, injects the presenter and PayModel, and fills the views through initData.
 * onClick keeps the seat count, the shown total and the per-trainee rows in step. The pay button
 * runs check(), which copies the inputs into the shared TrainApplyRequest and validates them
 * before handing it to the presenter. The presenter's success callback starts a prepay for the
 * selected method, and the outcome comes back as a PayResultEvent on RxBus.
 */
package com.zenteria.designer.course.train.apply

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.zenteria.designer.common.pay.PayModel
import com.zenteria.designer.common.pay.PayModule
import com.zenteria.designer.common.pay.PayResultEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.Protocol
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseTrainBean
import com.zenteria.designer.course.bean.TrainApplyRequest
import com.zenteria.designer.course.bean.TrainApplyResult

import javax.inject.Inject

class OrderActivity : AppCompatActivity(), OrderContract.View {
    @Inject
    lateinit var presenter: OrderContract.Presenter
    @Inject
    lateinit var payModel: PayModel
    private var bean: CourseTrainBean? = null
    /**
     * A single request object lives for the whole screen: onClick sets payType on it, initData may
     * attach the trainee list, and check() fills in the remaining fields just before submission.
     */
    private val request = TrainApplyRequest()
    /**
     * Number of places being ordered. It starts at 1, and the enabled states of the minus and add
     * buttons keep it between 1 and min(5, courseRestPlaces).
     */
    private var count: Int = 1
    /**
     * Stays null unless the course requires per-trainee ID details (isFillIdCard == 1); every use
     * goes through ?. so the other mode skips it.
     */
    private var adapter: PeopleAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_train)

        // The bean may be absent, and the rest of the screen reads it through ?. with defaults
        // instead of failing.
        bean = intent.getParcelableExtra("bean")
        request.courseNo = bean?.courseNo

        // Injection has to happen before onClick or success() touch presenter or payModel, because
        // both are lateinit.
        DaggerOrderContract_Components.builder().orderModule(OrderModule(this)).payModule(
            PayModule(this)
        ).build().inject(this)
        findViewById<TextView>(R.id.tv_4).text =
            Html.fromHtml("姓名&nbsp;<font color=\"#F5222D\">*</font>")
        findViewById<TextView>(R.id.tv_5).text =
            Html.fromHtml("手机号&nbsp;<font color=\"#F5222D\">*</font>")
        findViewById<TextView>(R.id.tv_6).text =
            Html.fromHtml("品牌&nbsp;<font color=\"#F5222D\">*</font>")
        findViewById<TextView>(R.id.tv_7).text =
            Html.fromHtml("行业&nbsp;<font color=\"#F5222D\">*</font>")
        // Each Protocol span covers one bracketed title including its 《》 marks: indices 6..23 for
        // the first title and 24..40 for the second, with the 和 at index 23 left plain between
        // them. Changing the text means recounting these offsets.
        val spannableString =
            SpannableString("已阅读并同意《星河网智慧设计软件用户服务协议》和《星河网平台充值/支付服务条款》")
        spannableString.setSpan(
            Protocol("file:android_asset/3vjia_pay_clause.html"),
            6,
            23,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            Protocol("file:android_asset/3vjia_pay_service.html"),
            24,
            40,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_protocol).text = spannableString
        // Without LinkMovementMethod the Protocol spans would draw but would not react to taps.
        findViewById<TextView>(R.id.tv_protocol).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<RecyclerView>(R.id.rv_people).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // spacing between trainee entries
                if (parent.getChildAdapterPosition(view) > 0) {
                    // Every trainee row except the first gets 12dp of top spacing, so no gap
                    // appears above the list.
                    outRect.top = getDp(12)
                }
            }
        })
        initData()

        RxBus.getInstance()
            .toObservable(this, PayResultEvent::class.java)
            .subscribe {
                // Code 200 opens the success screen with the course's qrCode and closes this form.
                // Codes 0 and 10010 show the event's errMsg, and any other code is ignored.
                if (it.code == 200) {
                    startActivity(Intent(this, SuccessActivity::class.java).apply {
                        putExtra("code", bean?.qrCode)
                    })
                    finish()
                } else if (it.code == 0 || it.code == 10010) {
                    toast(it.errMsg)
                }
            }
    }

    private fun initData() {
        //iv_number_minus
        findViewById<ImageView>(R.id.iv_number_minus).isEnabled = false
        // A missing courseRestPlaces counts as 1, so the add button starts disabled when the
        // course has no place data or only one place left.
        if ((bean?.courseRestPlaces ?: 1) <= 1) {
            findViewById<ImageView>(R.id.iv_number_add).isEnabled = false
        }
        //et_number
        findViewById<TextView>(R.id.et_number).text = count.toString()
        //tv_price_bottom
        val price = String.format("%.2f", bean?.run { price * count })
        // Total = unit price × count to two decimals, with the ￥ sign shrunk to 12sp. For example,
        // price 99.5 and count 3 give "￥298.50".
        findViewById<TextView>(R.id.tv_price_bottom).apply {
            val spannableString = SpannableString("￥$price")
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = spannableString
        }
        //tv_account
        findViewById<TextView>(R.id.tv_account).text =
            UserEntity.getInstance().userInfo?.userName
        //tv_phone
        findViewById<EditText>(R.id.tv_phone).setText(UserEntity.getInstance().userInfo?.mobile)
        //tv_title
        findViewById<TextView>(R.id.tv_title)?.run { text = bean?.courseName }
        //tv_tag
        if (bean?.courseType == 1) {
            findViewById<TextView>(R.id.tv_tag).text = "线上"
            findViewById<TextView>(R.id.tv_tag).backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FFC53D"))
        } else {
            findViewById<TextView>(R.id.tv_tag).text = "线下"
            findViewById<TextView>(R.id.tv_tag).backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#5ABF9D"))
        }

        //tv_date
        val startDate = runCatching { Util.dateFormat2.parse(bean?.startTime) }.getOrNull()
        val endDate = runCatching { Util.dateFormat2.parse(bean?.endTime) }.getOrNull()
        findViewById<TextView>(R.id.tv_date)?.run {

            text = String.format(
                "%s—%s | %s课时",
                startDate?.let { Util.dateFormat1.format(it) } ?: "",
                endDate?.let { Util.dateFormat1.format(it) } ?: "",
                bean?.hour
            )
        }
        //tv_price
        findViewById<TextView>(R.id.tv_price)?.run {
            // In "价格：￥…" the ￥ sits at index 3, so it is drawn at 12sp and the digits from index 4
            // at 16sp. Colour and bold cover both. For example, price 199.0 shows "价格：￥199.0".
            val spannableString = SpannableString("价格：￥${bean?.price}")
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true),
                3,
                4,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                AbsoluteSizeSpan(16, true),
                4,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FA541C")),
                3,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                3,
                spannableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = spannableString
        }

        // In ID mode the single name field is hidden and replaced by a list of trainee rows,
        // starting with one empty People. The adapter is given that same list object that the
        // request carries.
        if (bean?.isFillIdCard == 1) {
            findViewById<View>(R.id.v_1).visibility = View.GONE
            findViewById<TextView>(R.id.tv_people).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_people).visibility = View.VISIBLE
            request.trainingPeopleList = arrayListOf(TrainApplyRequest.People())
            request.trainingPeopleList?.let {
                adapter = PeopleAdapter(it)
            }


            findViewById<TextView>(R.id.tv_4).visibility = View.GONE
            findViewById<EditText>(R.id.tv_name).visibility = View.GONE

        } else {
            findViewById<View>(R.id.v_1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_people).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_people).visibility = View.GONE
        }
        // In the other mode this sets a null adapter, so the hidden list shows nothing.
        findViewById<RecyclerView>(R.id.rv_people).adapter = adapter

    }

    fun onClick(v: View) {
        when (v.id) {
            // The back icon goes through the same exit confirmation as the system back button.
            R.id.iv_back -> onBackPressed()
            R.id.tv_wechat -> {
                findViewById<TextView>(R.id.tv_wechat).isSelected = true
                findViewById<TextView>(R.id.tv_ali).isSelected = false
                // payType is 0 for the tv_wechat option and 1 for tv_ali. The selected state of
                // these two views is what check() and success() read later.
                request.payType = 0
            }
            R.id.tv_ali -> {
                findViewById<TextView>(R.id.tv_wechat).isSelected = false
                findViewById<TextView>(R.id.tv_ali).isSelected = true
                request.payType = 1
            }
            R.id.iv_agree -> {
                v.isSelected = !v.isSelected
            }
            R.id.tv_pay -> {
                // Takes focus off whichever input holds it before check() reads the fields.
                findViewById<TextView>(R.id.tv_price_bottom).requestFocus()
                if (check()) {
                    presenter.apply(request)
                }
            }
            R.id.iv_number_minus -> {
                // No lower-bound check is made here; going below 1 is prevented only because the
                // minus button is disabled at count 1.
                count--
                //et_number
                findViewById<TextView>(R.id.et_number).text = count.toString()
                //iv_number_add
                findViewById<ImageView>(R.id.iv_number_add).isEnabled = true
                //tv_price_bottom
                val price = String.format("%.2f", bean?.run { price * count })
                findViewById<TextView>(R.id.tv_price_bottom).apply {
                    val spannableString = SpannableString("￥$price")
                    spannableString.setSpan(
                        AbsoluteSizeSpan(12, true),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    text = spannableString
                }
                // Keeps the trainee rows in step with count, one row per place.
                adapter?.remove()
                if (count <= 1) {
                    //iv_number_minus
                    findViewById<ImageView>(R.id.iv_number_minus).isEnabled = false
                }
            }
            R.id.iv_number_add -> {
                count++
                //et_number
                findViewById<TextView>(R.id.et_number).text = count.toString()
                //iv_number_minus
                findViewById<ImageView>(R.id.iv_number_minus).isEnabled = true
                //tv_price_bottom
                val price = String.format("%.2f", bean?.run { price * count })
                findViewById<TextView>(R.id.tv_price_bottom).apply {
                    val spannableString = SpannableString("￥$price")
                    spannableString.setSpan(
                        AbsoluteSizeSpan(12, true),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    text = spannableString
                }
                adapter?.add()
                // The cap is the smaller of 5 and the remaining places. With 3 places left the add
                // button disables at count 3; with 10 left it disables at 5.
                if (count >= minOf(
                        5,
                        bean?.courseRestPlaces ?: 1
                    )
                ) {
                    //iv_number_add
                    findViewById<ImageView>(R.id.iv_number_add).isEnabled = false
                }
            }
        }
    }

    /**
     * Copies the inputs into request, then checks them in a fixed order. The first failure focuses
     * or scrolls to the field, shows a toast and returns false, so only one problem is reported
     * per tap.
     */
    private fun check(): Boolean {
        request.applyNumbers = count
        request.name = findViewById<EditText>(R.id.tv_name).text.toString()
        request.mobile = findViewById<EditText>(R.id.tv_phone).text.toString()
        request.brand = findViewById<EditText>(R.id.tv_brand).text.toString()
        request.business = findViewById<EditText>(R.id.tv_business).text.toString()
        if ((request.name?.length ?: 0) <= 0) {
            // The name is required only when isFillIdCard is exactly 0. Any other value, including
            // a null bean, lets an empty name through.
            if (bean?.isFillIdCard == 0) {
                findViewById<EditText>(R.id.tv_name).requestFocus()
                toast("请输入姓名")
                return false
            }
        }
        // Accepts 11 digits starting with 1 and then 3–9. For example, 13812345678 passes, while
        // 12812345678 fails on its second digit.
        if (!Util.matches("^1[3456789]\\d{9}\$", request.mobile)) {
            findViewById<EditText>(R.id.tv_phone).requestFocus()
            toast("请填写正确手机号信息")
            return false
        }
        // Brand and industry each need at least two characters.
        if ((request.brand?.length ?: 0) < 2) {
            findViewById<EditText>(R.id.tv_brand).requestFocus()
            toast("请填写正确品牌信息")
            return false
        }
        if ((request.business?.length ?: 0) < 2) {
            findViewById<EditText>(R.id.tv_business).requestFocus()
            toast("请填写正确行业信息")
            return false
        }
        // Each trainee needs a non-empty name and an 18-character ID. The ID is checked as: a
        // 6-digit area code not starting with 0, a year prefix of 18, 19, 20 or 3x, two more year
        // digits, a month from 01 to 12, a day, three digits, and a final digit or X/x.
        request.trainingPeopleList?.forEachIndexed { index, people ->
            if ((people.name?.length ?: 0) <= 0) {
                // Scrolls the outer layout to the list with an offset of index × 148dp, so the
                // third row (index 2) is brought up by 296dp.
                findViewById<ConsecutiveScrollerLayout>(R.id.csl).scrollToChildWithOffset(
                    findViewById<RecyclerView>(R.id.rv_people), -1 * index * getDp(148)
                )
                toast("请填写正确学员姓名")
                // The payload string is passed to PeopleAdapter for the failing row: "b" for a
                // missing name, "a" for a bad ID number.
                adapter?.notifyItemChanged(index, "b")
                return false
            }
            if (!Util.matches(
                    "^[1-9]\\d{5}(18|19|20|(3\\d))\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$",
                    people.idCardNumber
                )
            ) {
                findViewById<ConsecutiveScrollerLayout>(R.id.csl).scrollToChildWithOffset(
                    findViewById<RecyclerView>(R.id.rv_people), -1 * index * getDp(148)
                )
                toast("请填写正确学员身份证号")
                adapter?.notifyItemChanged(index, "a")
                return false
            }
        }

        // The payment method is checked through the views' selected state, not through
        // request.payType.
        if (!(findViewById<TextView>(R.id.tv_wechat).isSelected || findViewById<TextView>(R.id.tv_ali).isSelected)) {
            toast("请选择支付方式")
            return false
        }
        if (!findViewById<ImageView>(R.id.iv_agree).isSelected) {
            toast("请同意服务协议和服务条款")
            return false
        }
        return true
    }

    override fun success(data: TrainApplyResult) {
        // Uses the applyId returned by the presenter; if it is null, no prepay starts. The
        // selected view decides between wechatPrePay and aliPrePay.
        if (findViewById<TextView>(R.id.tv_wechat).isSelected) {
            data.applyId?.let { payModel.wechatPrePay(it, 3) }
        }
        if (findViewById<TextView>(R.id.tv_ali).isSelected) {
            data.applyId?.let { payModel.aliPrePay(it, 3) }
        }
    }

    override fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Leaving needs confirmation. Only the "退出" button calls super.onBackPressed() to close the
     * screen, while "继续填写" just dismisses the dialog.
     */
    override fun onBackPressed() {
        val dialog = MaterialDialog(this)
        dialog.title(text = "取消订单")
        dialog.message(text = "是否要退出订单编辑？")
        dialog.negativeButton(text = "退出") {
            it.dismiss()
            super.onBackPressed()
        }
        dialog.positiveButton(text = "继续填写") {
            it.dismiss()
        }
        dialog.getActionButton(WhichButton.POSITIVE).updateTextColor(0xFF666666.toInt())
        dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(0xFFFA541C.toInt())
        dialog.show()
    }
}
