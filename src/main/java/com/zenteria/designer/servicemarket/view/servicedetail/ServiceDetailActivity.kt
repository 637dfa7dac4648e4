/*
 * Hosts a web page for a service-market promotion and bridges it to native screens. onCreate
 * builds the page URL from intent extras, the web host and the status bar height, then registers
 * JavaScript handlers: three turn a JSON payload into a ConfirmOrderActivity launch, one moves a
 * scroll threshold. The scroll listener compares the web view's vertical scroll with that
 * threshold to switch the status bar font between light and dark. Any PayResultEvent posted on
 * RxBus closes the screen, and getCustomData gives tracking the service id and activity flag.
 */
package com.zenteria.designer.servicemarket.view.servicedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.pay.PayResultEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.ServiceDetailShareBean
import com.zenteria.designer.servicemarket.view.confirmorder.ConfirmOrderActivity

import kotlinx.android.synthetic.main.activity_service_detail.*

import org.json.JSONObject

class ServiceDetailActivity : BaseMvpActivity<String, ServiceDetailContact.View, ServiceDetailContact.Presenter>(),
    ServiceDetailContact.View, ICustomTrack {
    var bizId: String? = null
    var promotionId: String? = null
    var isActivity: Int?= null
    var referrer: String = ""
    /**
     * Scroll threshold in the units getDp returns; at or above the top of the page up to this
     * value the status bar font stays light, and setScrollNavigator replaces it.
     */
    var stickyTop: Int = getDp(375)

    companion object {
        // Puts only bizId and promotionId, so onCreate falls back to 0 for isActivity and an empty
        // referrer for screens opened this way.
        fun launchFrom(activity: Activity, id: String, promotionId: String) {
            val intent = Intent(activity, ServiceDetailActivity::class.java)
            intent.putExtra("bizId", id)
            intent.putExtra("promotionId", promotionId)
            activity.startActivity(intent)
        }
    }

    /**
     * Builds the component around this view and injects both the activity and the presenter, which
     * gets its mModel field this way; the cast requires mPresenter to be a ServiceDetailPresenter.
     */
    override fun injectPresenter() {
        DaggerServiceDetailComponent.builder()
            .serviceDetailModule(ServiceDetailModule(this))
            .build().also {
            it.inject(this)
            it.inject(mPresenter as ServiceDetailPresenter)
        }
    }

    override fun success(data: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_detail)
        ImmersionBar.with(this).transparentStatusBar().init()
        bizId = intent.getStringExtra("bizId") ?: ""
        promotionId = intent.getStringExtra("promotionId") ?: ""
        isActivity = intent.getIntExtra("isActivity", 0)
        referrer = intent.getStringExtra("referrer") ?: ""


        // The top parameter is the status bar height passed through px2dp, letting the page lay
        // out its header below the transparent status bar; an empty promotionId leaves the path
        // ending in a slash.
        val homeUrl = "${BaseWebView.WEB_HOST}/service-market/$promotionId?isActivity=$isActivity&bizId=$bizId&top=${UiUtils.px2dp(this, BaseApplication.getStatusBarHeight())}&referrer=$referrer"

        wv_content.loadUrl(homeUrl)

        wv_content.registerHandler(
            "handleBuyNow"
        ) { data, function ->
            val jsonObject = JSONObject(data)
            // optString and optInt yield an empty id and type 0 when the keys are missing, and the
            // call still opens the order screen.
            val id = jsonObject.optString("serviceId")
            val serviceType = jsonObject.optInt("serviceType")
            ConfirmOrderActivity.launchFrom(this@ServiceDetailActivity, id, serviceType, null, 0, bizId, referrer)
        }
        wv_content.registerHandler(
            "handlePayDeposits"
        ) { data, function ->
            val jsonObject = JSONObject(data)
            val id = jsonObject.optString("serviceId")
            val serviceType = jsonObject.optInt("serviceType")
            // Same payload as handleBuyNow; only the fifth argument, 1 instead of 0, differs.
            ConfirmOrderActivity.launchFrom(this@ServiceDetailActivity, id, serviceType, null, 1, bizId, referrer)
        }

        wv_content.registerHandler(
            "setScrollNavigator"
        ) { data, function ->
            val jsonObject = JSONObject(data)
            // A missing sticky_top falls back to 375 and goes through getDp like the default.
            val top = jsonObject.optInt("sticky_top", 375)
            stickyTop = getDp(top)
        }

        wv_content.registerHandler(
            "handlePayRest"
        ) { data, function ->
            val jsonObject = JSONObject(data)
            val id = jsonObject.optString("serviceId")
            val serviceType = jsonObject.optInt("serviceType")
            val totalOrderId = jsonObject.optString("totalOrderId")
            // The only handler that passes an order id; the others pass null.
            ConfirmOrderActivity.launchFrom(this@ServiceDetailActivity, id, serviceType, totalOrderId, 1, bizId, referrer)
        }

        wv_content.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= stickyTop) {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
            } else {
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
            }
        }


        // Every PayResultEvent finishes this screen, whatever it carries.
        RxBus.getInstance().toObservable(this, PayResultEvent::class.java).subscribe {
            finish()
        }
    }

    override fun getShareInfoSueecss(data: ServiceDetailShareBean) {

    }

    override fun getCustomData(): String {
        // Returns a bare JSON fragment without braces, padded with spaces; bizId "12" and
        // isActivity 1 give "serviceId":"12","isActivity":"1".
        return " \"serviceId\":\"$bizId\",\"isActivity\":\"$isActivity\" "
    }

}
