/*
 * Shows the details of one gift the user holds. onCreate reads redeemId, giftSource and giftType
 * from the launching Intent into fields and asks the presenter for the detail. The presenter
 * answers with initGiftDetail, which fills the views, or with showErrorLayout, which puts the
 * HandlerView into its error state. A retry on that view, or a result with request code 100 and
 * RESULT_OK, repeats the same request with the stored fields. Those three fields are written once
 * in onCreate and reused for every reload.
 */
package com.zenteria.designer.view.pointsmarket.mygiftdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.utils.FitX
import com.zenteria.designer.common.utils.clipToTheBoard
import com.zenteria.designer.common.utils.formatToTargetDate
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.data.GetMyGiftDetailBean
import com.zenteria.designer.view.pointsmarket.editgiftaddress.EditGiftAddressActivity
import kotlinx.android.synthetic.main.activity_my_gift_detail.*

/**
 * 我的礼品详情
 */
class MyGiftDetailActivity: BaseMvpActivity<String,
        MyGiftDetailContact.View, MyGiftDetailContact.Presenter>(),
        MyGiftDetailContact.View, HandlerView.HandlerListener,
        ICustomTrack {

        // The when in initGiftDetail maps giftSource 0 to exchanged, 1 to lottery and 2 to
        // activity gift. For giftType, 2 takes the physical-gift branch, and 1 and 6 get extra
        // image padding.
        var giftSource = 0
        var redeemId = 0     //兑换ID/抽奖ID/活动礼品ID
        var giftType = 0
        /*
        礼品类型
        2:实物
         */

    companion object {

        /**
         * The extra keys must match the ones onCreate reads. A key that is missing there falls
         * back to 0.
         */
        fun launchFrom(
            activity: Activity, redeemId: Int, giftSource: Int,
            giftType: Int
        ) {
            val intent = Intent(activity, MyGiftDetailActivity::class.java)
            intent.putExtra("redeemId", redeemId)
            intent.putExtra("giftSource", giftSource)
            intent.putExtra("giftType", giftType)
            activity.startActivity(intent)
        }

    }

    // Last time, in elapsedRealtime milliseconds, that a tap on the image opened the viewer. It
    // starts at 0 so that a first tap passes the 450 ms check.
    private var onClickedAt: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_gift_detail)

        redeemId = intent.getIntExtra("redeemId",0)
        giftSource = intent.getIntExtra("giftSource",0)
        giftType = intent.getIntExtra("giftType",0)
        iv_back.setOnClickListener {
            finish()
        }
        // Registers this activity so that a retry on the handler view reaches onHandler.
        v_handler.setHandlerListener(this)

        mPresenter.getGiftDetail(giftSource,redeemId,giftType)

    }

    // The second inject call reads mPresenter, so the activity has to be injected first. The cast
    // holds because the module's providePresenter returns a MyGiftDetailPresenter.
    override fun injectPresenter() {
        val component = DaggerMyGiftDetailComponent.builder()
            .myGiftDetailModule(MyGiftDetailModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as MyGiftDetailPresenter)

    }

    // Clears the handler overlay, then fills the shared fields. After that it branches on
    // giftType: 2 shows the address and courier views, and any other type shows the redeem code.
    override fun initGiftDetail(data: GetMyGiftDetailBean) {
        v_handler.none()
        // Gift types 1 and 6 get 16 dp of horizontal padding around the image.
        if(data.giftType==1 || data.giftType==6){
            iv_image.setPadding(16.getDp(),0,16.getDp(),0)
        }
        Glide.with(this)
            .load(data.imagePath)
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .transform(FitX())
            .into(iv_image)
        // Ignores taps that come within 450 ms of the last accepted one. With an accepted tap at
        // 700 ms, a tap at 1000 ms is ignored and one at 1200 ms opens the viewer. onClickedAt
        // changes only on accepted taps, so ignored taps do not stretch the window.
        iv_image.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - onClickedAt > 450) {
                ImageViewerHelper.showImagesWithUrls(
                    this,
                    listOf(iv_image),
                    listOf(data.imagePath?:""),
                    0
                )
                onClickedAt = elapsedRealtime
            }
        }

        tv_name.text = data.redeemName

        // The price shows only for exchanged gifts. A null price is shown as 0 points.
        if(data.giftSource==0){//兑换礼品
            tv_price_current.text = "${data.redeemPrice?:0}积分"
        }else{
            tv_price_current.visibility = View.GONE
        }

        tv_date.text = "获取日期：${formatToTargetDate(data.redeemDate,"yyyy.MM.dd HH:mm")}"

        // A giftSource outside 0 to 2 leaves the label empty.
        tv_earn_type.text = when (data.giftSource) {
            0 -> {//0兑换礼品
                "获取方式：礼品兑换"
            }
            1 -> {
                "获取方式：抽奖"
            }
            2 -> {
                "获取方式：活动礼品"
            }
            else -> ""
        }

        // Any distributeStatus other than 1, including null, shows as not yet distributed.
        tv_send_status.text = if(data.distributeStatus==1)"发放状态：已发放" else "发放状态：未发放"

        if(data.giftType==2){//实物
            tv_redeem_code.visibility = View.GONE
            tv_copy.visibility = View.GONE
            // A value of 1 means no shipping details have been filled in. The edit button opens
            // the address screen with only the ids, so there is nothing to prefill.
            if(data.isNeedFillInAddress==1){//未填写收货信息
                tv_hint.visibility = View.GONE
                tv_address.visibility = View.VISIBLE
                tv_address.text = "收件信息：未填写"
                rl_address.visibility = View.VISIBLE
                layout_address.visibility = View.GONE
                tv_edit_address.visibility = View.VISIBLE
                tv_edit_address.setOnClickListener {//填写收货地址
                    EditGiftAddressActivity.launchFrom(this,
                        data.redeemId?:0,
                        data.giftSource?:0)
                }
                tv_express_code.visibility = View.GONE
                tv_express_copy.visibility = View.GONE
            }else{
                tv_hint.visibility = View.GONE
                tv_address.visibility = View.VISIBLE
                tv_address.text = "收件信息："
                rl_address.visibility = View.VISIBLE
                layout_address.visibility = View.VISIBLE
                tv_address_real.text = "${data.receiverAddr}\n" +
                        "${data.receiverName}   ${data.receiverPhone}"
                // Once the gift is distributed the reset button is hidden, although its click
                // listener is still attached.
                if (data.distributeStatus==1){
                    tv_address_reset.visibility = View.GONE
                }
                // Prefills the address screen with the current receiver fields, passing "" for any
                // that are null.
                tv_address_reset.setOnClickListener {//重置收货地址
                    EditGiftAddressActivity.launchFrom(this,
                        data.redeemId?:0,
                        data.giftSource?:0,
                        data.receiverName ?: "",
                        data.receiverPhone ?: "",
                        data.receiverAddr ?: "")
                }
                tv_edit_address.visibility = View.GONE
                tv_express_copy.visibility = View.GONE

                // The courier row stays hidden unless a tracking code is present.
                tv_express_code.visibility = View.GONE
                if (!data.trackingCode.isNullOrEmpty()){
                    tv_express_code.visibility = View.VISIBLE
                    tv_express_copy.visibility = View.VISIBLE
                    tv_express_code.text = "快递单号："
                    // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
                    tv_express_copy.movementMethod = LinkMovementMethod.getInstance()
                    // The text is the tracking code, two spaces, then the two-character copy
                    // label. That is why length - 2 splits it. For "SF123" the text is 9
                    // characters long: grey covers 0 to 7 (code and spaces) and the clickable span
                    // covers 7 to 9 (the label).
                    val spannableString = SpannableString("${data.trackingCode}  复制")
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF666666")),
                        0,
                        spannableString.length - 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            data.trackingCode?.let { clipToTheBoard(it,BaseApplication.getInstance()) }
                            toast("已复制到粘贴板")
                        }

                        // Replaces the default link style with blue text and no underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = Color.parseColor("#FF178FFF")
                            ds.isUnderlineText = false
                        }
                    }, spannableString.length - 2, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tv_express_copy.text = spannableString
                }
            }
        }else{
            // For a non-physical gift, all address and courier views are hidden. The redeem code
            // and copy button show only when a code is present.
            tv_address.visibility = View.GONE
            rl_address.visibility = View.GONE
            layout_address.visibility = View.GONE
            tv_edit_address.visibility = View.GONE
            tv_express_code.visibility = View.GONE
            tv_express_copy.visibility = View.GONE
            tv_hint.visibility = View.GONE

            if (!data.redeemCode.isNullOrEmpty()){
                tv_redeem_code.visibility = View.VISIBLE
                tv_copy.visibility = View.VISIBLE
                tv_redeem_code.text = "兑换码：${data.redeemCode}"
                tv_copy.setOnClickListener {//复制
                    data.redeemCode?.let { clipToTheBoard(it,BaseApplication.getInstance()) }
                    toast("已复制到粘贴板")
                }
            }else{
                tv_redeem_code.visibility = View.GONE
                tv_copy.visibility = View.GONE
            }
        }
        // The exchange section shows only for giftSource 0.
        layout_exchange_layout.visibility = if(data.giftSource==0) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads with the stored ids so that an edited address shows up.
        if (requestCode==100 && resultCode== Activity.RESULT_OK){
            mPresenter.getGiftDetail(giftSource,redeemId,giftType)
        }
    }

    override fun showErrorLayout() {
        v_handler.error()
    }

    // The state argument is ignored; every retry resends the same request.
    override fun onHandler(state: Int) {
        mPresenter.getGiftDetail(giftSource,redeemId,giftType)
    }

    // Returns the gift id as one key/value pair with no surrounding braces.
    override fun getCustomData() = " \"giftId\":\"$redeemId\" "

    override fun success(data: String) {
    }
}
