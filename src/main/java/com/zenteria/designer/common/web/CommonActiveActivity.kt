/*
 * Hosts a web page in wv_content and serves three bridge handlers the page can call: one sets the
 * scroll threshold for the status bar style, one opens community selection, and one broadcasts a
 * home-info refresh. The building request stores the page's callback and starts
 * SelectCommunityActivity. When that activity returns, onActivityResult collects the chosen
 * building, resolves its city code through areaModel and answers the stored callback with JSON.
 * The loaded URL carries the status bar height so the page can pad its top.
 */
package com.zenteria.designer.common.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.R
import com.zenteria.designer.common.area.SelectCommunityActivity
import com.zenteria.designer.common.jsbridge.CallBackFunction
import com.zenteria.designer.common.rxbus.HomeInfoUpdated
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.areaselect.CommonAreaModel

import kotlinx.android.synthetic.main.activity_common_active.*

import org.json.JSONObject

class CommonActiveActivity : AppCompatActivity() {
    /**
     * Created on first use, which is the city code lookup in onActivityResult.
     */
    val areaModel: CommonAreaModel by lazy {
        CommonAreaModel()
    }
    /**
     * Scroll offset that switches the status bar font. It starts at 0 and is replaced whenever the
     * page calls setScrollNavigator.
     */
    var stickyTop: Int = 0.getDp
    /**
     * Holds the callback from the latest handleFetchBuilding call. A second call before a result
     * arrives overwrites it, so only the newer request is answered.
     */
    var callback: CallBackFunction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_active)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

        // The page sends JSON such as {"sticky_top":200}. A missing key gives 0, so the light font
        // then shows only at the very top of the page.
        wv_content.registerHandler("setScrollNavigator") { data, _ ->
            stickyTop = JSONObject(data).optInt("sticky_top", 0).getDp
        }

        wv_content.registerHandler("handleFetchBuilding") { _, function ->
            startActivityForResult(Intent(this, SelectCommunityActivity::class.java), 0)
            callback = function
        }

        wv_content.registerHandler("handleRefreshHomeInfo") { _, _ ->
            RxBus.instance.post(HomeInfoUpdated())
        }

        // At or above the threshold the font is light; past it the font is dark. With stickyTop
        // 200, scrollY 150 keeps the light font and 250 switches to dark.
        wv_content.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY <= stickyTop) {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(false)
                    .init()
            } else {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init()
            }
        }

        wv_content.clearCache(true)
        var url = intent.getStringExtra("url")
        // The status bar height, converted to dp, is added as the top parameter. It is joined with
        // & when the URL already has a query, so with a 24 dp bar "page?id=3" becomes
        // "page?id=3&top=24".
        url += if (url?.contains("?") == true) {
            "&top=" + UiUtils.px2dp(BaseApplication.instance as Context, BaseApplication.statusBarHeight)
        } else {
            "?top=" + UiUtils.px2dp(BaseApplication.instance as Context, BaseApplication.statusBarHeight)
        }
        wv_content.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        wv_content.onResume()
    }

    override fun onPause() {
        super.onPause()
        wv_content.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        wv_content.destroy()
    }

    override fun onBackPressed() {
        // Back first walks the page's own history and closes the activity only when there is none.
        if (wv_content.canGoBack()) {
            wv_content.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the building request is handled; a cancel leaves the page
        // unanswered.
        if (Activity.RESULT_OK == resultCode && 0 == requestCode) {
            val map = HashMap<String, String>()
            map["buildingAddress"] = data?.getStringExtra("community_address") ?: ""
            // Absent coordinates become "0.0" through the 0.0 default; the empty string appears
            // only when data itself is null.
            map["buildingLatitude"] = (data?.getDoubleExtra("community_latitude", 0.0)?.toString()) ?: ""
            map["buildingLongitude"] = (data?.getDoubleExtra("community_longitude", 0.0)?.toString()) ?: ""
            map["buildingName"] = data?.getStringExtra("community_name") ?: ""
            val community_province = data?.getStringExtra("community_province") ?: ""
            val community_city = data?.getStringExtra("community_city") ?: ""

            // The page is answered only after the city code resolves, and bindToLifecycle drops
            // the answer once the activity is gone. On failure the page gets an empty cityCode.
            areaModel.getCityCodeByProvinceCityName(community_province, community_city)
                .compose(RxUtils.transformerThread())
                .bindToLifecycle(this)
                .subscribe(
                    {
                        map["cityCode"] = it
                        val json = Gson().toJson(map)
                        callback?.onCallBack(json)
                    },
                    {
                        // 查询城市编码失败时以空城市编码回调
                        map["cityCode"] = ""
                        val json = Gson().toJson(map)
                        callback?.onCallBack(json)
                    })
        }
    }

}
