/*
 * Shows one points-market gift looked up by id, lets the user redeem it, and reports the outcome
 * to the activity that started it. launchFrom starts the screen for a result. onCreate reads the
 * id and point extras, and initData then starts two independent presenter requests. initGiftDetail
 * fills the screen from the detail and chooses what the exchange button does from giftRedeemType
 * and redeemStatus. For redeem type 2, checkAndExchangeGift compares the gift's required privilege
 * with the medals that getHomePageInfoSuccess stores, and postpones the decision if they have not
 * arrived yet. The confirm button in the exchange dialog calls the presenter, and exchangeSuccess
 * sets RESULT_OK and closes the screen.
 */
package com.zenteria.designer.view.pointsmarket.giftdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.utils.FitX
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.data.ExchangeGiftBean
import com.zenteria.designer.data.HomePageInfoBean
import com.zenteria.designer.data.PointGiftsBean
import com.zenteria.designer.view.pointsmarket.editgiftaddress.EditGiftAddressActivity
import com.zenteria.designer.widget.haveNoModal
import kotlinx.android.synthetic.main.activity_gift_detail.*

class GiftDetailActivity : BaseMvpActivity<String, GiftDetailContact.View, GiftDetailContact.Presenter>(), GiftDetailContact.View, HandlerView.HandlerListener, ICustomTrack {
    // Latest detail passed to initGiftDetail, read later by the dialog and the medal check; while
    // it is still null, the dialog falls back to empty text and zero prices.
    var item: PointGiftsBean.Result? = null

    // Null means the home page info has not arrived yet; an empty list means it arrived without
    // medals, and checkAndExchangeGift treats these two cases differently.
    var medals: List<Int>? = null

    // Set when an exchange tap found the medals not yet known; the home page info then finishes it.
    private var exchangeWaitsForMedals = false

    // Taken from the launching intent, 0 if absent; only redeem type 1 with redeemStatus 2
    // displays it.
    private var myPoint = 0

    // Elapsed-realtime timestamp of the last time the image viewer was opened, used to debounce
    // taps.
    private var onClickedAt: Long = 0

    lateinit var id: String

    // Builds the component with a module bound to this view, then injects both this activity and
    // the presenter instance.
    override fun injectPresenter() {
        DaggerGiftDetailComponent.builder()
                .giftDetailModule(GiftDetailModule(this))
                .build().run {
                    inject(this@GiftDetailActivity)
                    inject(mPresenter as GiftDetailPresenter)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_detail)
        // A missing extra becomes an empty string, so the lateinit id is always set before any
        // presenter call uses it.
        id = intent.getStringExtra("id") ?: ""
        myPoint = intent.getIntExtra("myPoint", 0)
        iv_back.setOnClickListener {
            finish()
        }
        // Error-layout taps come back through onHandler, which retries the detail request.
        v_handler.setHandlerListener(this)

        initData()
    }

    private fun initData() {
        // Both requests run independently. Until getHomePageInfoSuccess fills medals, an exchange
        // of a privilege gift asks for the home page info again and decides when it arrives.
        mPresenter.getGiftDetail(id)
        mPresenter.getHomepageInfo()
    }

    // Runs for the first detail response and again for each refetch, for example when the
    // countdown ends; it starts by hiding the loading/error handler view.
    override fun initGiftDetail(data: PointGiftsBean.Result) {
        v_handler.none()
        item = data
        // Gift types 1 and 6 get 16dp horizontal padding; showExchangeDialog applies the same rule
        // to its image, so the two checks must stay in sync.
        if (data.giftType == 1 || data.giftType == 6) {
            iv_image.setPadding(16.getDp(), 0, 16.getDp(), 0)
        }
        Glide.with(this)
                .load(data.giftImage)
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .transform(FitX())
                .into(iv_image)
        // Opens the viewer only if more than 450 ms have passed since it was last opened. For taps
        // at 1000 ms and 1300 ms, the second is ignored, because onClickedAt changes only when the
        // viewer actually opens.
        iv_image.setOnClickListener {
            val currentClickedAt = SystemClock.elapsedRealtime()
            if (currentClickedAt - onClickedAt > 450L) {
                ImageViewerHelper.showImagesWithUrls(this, listOf(iv_image), listOf(data.giftImage
                        ?: ""), 0)
                onClickedAt = currentClickedAt
            }
        }
        tv_name.text = data.giftName
        tv_number.text = "剩余数量:${data.countRemain ?: 0}"
        tv_exchange_number.text = "${data.countHasRedeemed ?: 0}人已兑换"
        // Redeem type 1 shows a limited price, a struck-through original price and a countdown.
        // Type 2 shows a privilege badge and sends exchanges through the medal check. Type 0 shows
        // a plain price, and any other value leaves the views as inflated. In each type,
        // redeemStatus 1 enables exchange, 2 shows the shortfall and returns result 101, and 3
        // hides the button.
        when (data.giftRedeemType) {
            1 -> {
                tv_price_current.text = "${data.giftPointLimitPrice ?: 0}积分"
                tv_price_original.text = "${data.giftPointPrice ?: 0}积分"
                tv_price_original.paintFlags = tv_price_original.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tv_count_down.visibility = View.VISIBLE
                tv_tag_badge.visibility = View.GONE

                data.priceLimitEndDate?.let {
                    // When the limited-price time runs out, the detail is fetched again, and
                    // initGiftDetail redraws the prices from the new response.
                    count_down_view.setTime(it) {
                        mPresenter.getGiftDetail(id)
                    }
                }

                when (data.redeemStatus) {
                    1 -> {
                        tv_price_bottom.visibility = View.GONE
                        tv_exchange.text = "立即兑换"
                        tv_exchange.setOnClickListener {
                            showExchangeDialog()
                        }
                    }

                    2 -> {
                        tv_price_bottom.visibility = View.VISIBLE
                        // This branch shows myPoint in the shortfall text, while the other two
                        // branches show giftPointPrice; the span enlarges only the first four
                        // characters to 16dp.
                        val spannableString = SpannableString("积分不足 (${myPoint}积分)")
                        spannableString.setSpan(AbsoluteSizeSpan(16.getDp()), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tv_price_bottom.text = spannableString
                        tv_exchange.text = "赚取积分"
                        tv_exchange.setOnClickListener {
                            // Gives the caller result code 101 for its request code 100 before the
                            // screen closes.
                            setResult(101)
                            finish()
                        }
                    }
                    3 -> {
                        tv_price_bottom.visibility = View.VISIBLE
                        tv_price_bottom.text = "库存不足"
                        tv_exchange.visibility = View.GONE
                    }
                }
            }
            2 -> {
                tv_price_current.text = "${data.giftPointPrice ?: 0}积分"
                tv_price_original.visibility = View.GONE
                tv_price_bottom.text = "${data.giftPointPrice ?: 0}积分"
                tv_count_down.visibility = View.GONE
                tv_tag_badge.visibility = View.VISIBLE
                // If the list contains both 0 and 1, the check for 0 wins; if it contains neither,
                // the badge keeps its layout text and background.
                data.privilegeList?.let {
                    if (it.contains(0)) {
                        tv_tag_badge.text = "首席体验官专属"
                        tv_tag_badge.setBackgroundResource(R.drawable.shape_tag_chief_officer_no_corner)
                    } else if (it.contains(1)) {
                        tv_tag_badge.text = "设计师领袖专属"
                        tv_tag_badge.setBackgroundResource(R.drawable.shape_tag_designer_leader_no_corner)
                    }
                }
                when (data.redeemStatus) {
                    1 -> {
                        tv_price_bottom.visibility = View.GONE
                        tv_exchange.text = "立即兑换"
                        tv_exchange.setOnClickListener {
                            // This is the only exchange tap that goes through the medal check; the
                            // other redeem types open the dialog directly.
                            checkAndExchangeGift()
                        }
                    }
                    2 -> {
                        tv_price_bottom.visibility = View.VISIBLE
                        val spannableString = SpannableString("积分不足 (${data.giftPointPrice
                                ?: 0}积分)")
                        spannableString.setSpan(AbsoluteSizeSpan(16.getDp()), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tv_price_bottom.text = spannableString
                        tv_exchange.text = "赚取积分"
                        tv_exchange.setOnClickListener {
                            setResult(101)
                            finish()
                        }
                    }
                    3 -> {
                        tv_price_bottom.visibility = View.VISIBLE
                        tv_price_bottom.text = "库存不足"
                        tv_exchange.visibility = View.GONE
                    }
                }
            }
            0 -> {
                tv_price_current.text = "${data.giftPointPrice ?: 0}积分"
                tv_price_original.visibility = View.GONE
                tv_price_bottom.text = "${data.giftPointPrice ?: 0}积分"
                tv_count_down.visibility = View.GONE
                tv_tag_badge.visibility = View.GONE
                when (data.redeemStatus) {
                    1 -> {
                        tv_price_bottom.visibility = View.GONE
                        tv_exchange.text = "立即兑换"
                        tv_exchange.setOnClickListener {
                            showExchangeDialog()
                        }
                    }

                    2 -> {
                        tv_price_bottom.visibility = View.VISIBLE
                        val spannableString = SpannableString("积分不足 (${data.giftPointPrice
                                ?: 0}积分)")
                        spannableString.setSpan(AbsoluteSizeSpan(16.getDp()), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tv_price_bottom.text = spannableString
                        tv_exchange.text = "赚取积分"
                        tv_exchange.setOnClickListener {
                            setResult(101)
                            finish()
                        }
                    }
                    3 -> {
                        tv_price_bottom.visibility = View.VISIBLE
                        tv_price_bottom.text = "库存不足"
                        tv_exchange.visibility = View.GONE
                    }
                }
            }
        }
    }

    /*****************************
     ************gethome**********
     *****************************/
    override fun getHomePageInfoSuccess(data: HomePageInfoBean) {
        // A null seedUserType is stored as an empty list, so medals is non-null after the first
        // response and checkAndExchangeGift no longer postpones.
        medals = data.seedUserType ?: listOf()
        // Finishes an exchange tap that arrived before the medals did.
        if (exchangeWaitsForMedals) checkAndExchangeGift()
    }

    /*****************************
     *********兑换礼品弹窗*********
     *****************************/
    private fun showExchangeDialog() {
        // Fills the dialog from item when it is shown, so it reflects the most recent detail
        // response.
        MaterialDialog(this).apply {
            customView(viewRes = R.layout.dialog_exchange, scrollable = true, noVerticalPadding = true)
        }.show {
            val customView = getCustomView()
            val iv_gift = customView.findViewById<ImageView>(R.id.iv_gift)
            if (item?.giftType == 1 || item?.giftType == 6) {
                iv_gift.setPadding(16.getDp(), 0, 16.getDp(), 0)
            }
            Glide.with(this@GiftDetailActivity)
                    .load(item?.giftImage)
                    .placeholder(R.mipmap.placeholder_common_rc)
                    .error(R.mipmap.placeholder_common_rc)
                    .transform(FitX())
                    .into(iv_gift)
            val tv_name = customView.findViewById<TextView>(R.id.tv_name)
            tv_name.text = item?.giftName
            val tv_price_current = customView.findViewById<TextView>(R.id.tv_price_current)
            val tv_price_original = customView.findViewById<TextView>(R.id.tv_price_original)
            if (item?.giftRedeemType == 1) {
                // The dialog shows the current price as a bare number, while the screen adds the
                // points suffix.
                tv_price_current.text = (item?.giftPointLimitPrice ?: 0).toString()
                tv_price_original.text = "${item?.giftPointPrice ?: 0}积分"
                tv_price_original.visibility = View.VISIBLE
                tv_price_original.paintFlags = tv_price_original.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tv_price_current.text = (item?.giftPointPrice ?: 0).toString()
                tv_price_original.visibility = View.GONE
            }

            val tv_number = customView.findViewById<TextView>(R.id.tv_number)
            tv_number.text = "剩余数量:${item?.countRemain ?: 0}"

            val tv_confirm = customView.findViewById<View>(R.id.tv_confirm)

            // The dialog closes before the request is sent; if item is null, an empty id is sent.
            tv_confirm.setOnClickListener {
                dismiss()
                mPresenter.exchangeGift(item?.id ?: "")
            }
        }
    }


    // For redeem type 2, the exchange dialog opens only when medals contains the first entry of
    // privilegeList. For example, with privilegeList [1, 0] and medals [0], contains(1) is false,
    // so the no-medal dialog opens for privilege 1. Other redeem types open the exchange dialog
    // directly.
    private fun checkAndExchangeGift() {
        if (item?.giftRedeemType == 2) {
            // The flag is reassigned on every call, so it is cleared as soon as medals exist, and
            // later home-info responses do not reopen a dialog.
            exchangeWaitsForMedals = medals == null
            // Returns at once and asks for the home page info again; getHomePageInfoSuccess calls
            // this method again once medals is set.
            if (exchangeWaitsForMedals) return mPresenter.getHomepageInfo()
            // Privilege gifts need a medal matching the first required privilege
            if (!item?.privilegeList.isNullOrEmpty() && !medals.isNullOrEmpty()
                    && medals?.contains(item?.privilegeList?.get(0)) == true) {
                showExchangeDialog()
                return
            }
            // An empty or missing privilegeList passes privilege 0 to the no-medal dialog.
            showNoMedalDialog(item?.privilegeList?.getOrNull(0) ?: 0)
        } else {
            showExchangeDialog()
        }
    }

    private fun showNoMedalDialog(privilege: Int) {
        MaterialDialog(this).apply {
            haveNoModal(privilege)
        }.show()
    }

    override fun exchangeSuccess(bean: ExchangeGiftBean?) {
        // RESULT_OK is set before branching, so the caller receives it whichever message is shown.
        setResult(Activity.RESULT_OK)
        // For gift type 2, the address editor opens with the redeem id (0 if it is missing) before
        // this screen finishes; without a bean, the screen just closes.
        if (item?.giftType == 2) {
            toast("兑换成功，请填写收货地址")
            bean?.apply {
                EditGiftAddressActivity.launchFrom(this@GiftDetailActivity, pointGiftRedeemId
                        ?: 0, 0)
            }
            finish()
        } else {
            toast("兑换成功，可在我的礼品中查看")
            finish()
        }

    }

    override fun showErrorLayout() {
        v_handler.error()
    }

    // The state argument is ignored; retrying repeats only the detail request, not the home page
    // info request.
    override fun onHandler(state: Int) {
        mPresenter.getGiftDetail(id)
    }

    override fun success(data: String) {

    }

    companion object {
        /**
         * Request code 100 is the one the caller must match for both RESULT_OK and result 101.
         */
        fun launchFrom(activity: Activity, id: String, myPoint: Int) {
            activity.startActivityForResult(Intent(activity, GiftDetailActivity::class.java).putExtra("id", id).putExtra("myPoint", myPoint), 100)
        }
    }

    // Returns a single giftId key-value fragment without braces, carrying the current id.
    override fun getCustomData() = " \"giftId\":\"$id\" "
}
