/*
 * Shows one community, passed in through the launching intent, on a Baidu map with a center
 * marker, a close zoom and its name and address, and offers a bottom sheet that hands navigation
 * to an external map app. onCreate must run first: it initializes the map SDK before inflating the
 * layout, reads the required CommunityModel extra and builds the dialog that onClick later shows
 * or dismisses. The MapView is looked up again by id in each lifecycle callback, which forwards
 * onResume, onPause and onDestroy to it.
 */
package com.norteria.activity.house

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.norteria.R
import com.norteria.model.CommunityModel
import com.norteria.utils.AppUtil
import com.norteria.utils.ToastUtil
import com.zenteria.designer.common.BaseApplication
import kotlinx.android.synthetic.main.ac_show_community_map.*

class ShowCommunityMapActivity : AppCompatActivity() {
    lateinit var communityModel: CommunityModel
    private var dialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the SDK is set up before the layout's MapView is inflated.
        SDKInitializer.initialize(applicationContext)
        setContentView(R.layout.ac_show_community_map)
        // The layout is drawn under the status bar with dark status bar icons, so the next line
        // pushes the back button down by the status bar height to keep it clear of the bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        (img_left.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BaseApplication.getStatusBarHeight()
        val mapView = findViewById<View>(R.id.bmapView) as MapView
        val baiduMap: BaiduMap = mapView.map
        // The extra is required: if it is missing, the cast to a non-null CommunityModel throws
        // and the activity fails in onCreate.
        communityModel = intent.getSerializableExtra("intent_select_community") as CommunityModel

        val mCenterPoint = LatLng(communityModel.latitude, communityModel.longitude)
        val centerLocation = BitmapDescriptorFactory.fromResource(R.mipmap.ic_center_location)
        val mCenterCameraOption = MarkerOptions().position(mCenterPoint).icon(centerLocation)
        baiduMap.addOverlay(mCenterCameraOption)

        // Same coordinates as the marker, so the camera animates to center on it at zoom level 18.
        val location = LatLng(communityModel.latitude, communityModel.longitude)
        val msu = MapStatus.Builder()
        msu.target(location).zoom(18.0f)
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(msu.build()))

        txt_community.text = communityModel.communityName
        txt_address.text = communityModel.communityAddress
        // Built once per activity; onClick shows and dismisses it, and onDestroy dismisses it.
        dialog = BottomSheetDialog(this, R.style.Material)
        dialog?.setContentView(R.layout.layout_dialog_map)
    }

    // Public with a single View parameter, the signature that layout onClick attributes need; the
    // branch is chosen by view id.
    fun onClick(v: View) {
        when (v.id) {
            R.id.img_left -> onBackPressed()
            R.id.img_go_navigation -> dialog?.show()
            R.id.btn_gaode -> {
                // When the app is not installed, a toast is shown instead of starting an intent
                // that no app could handle.
                if (!AppUtil.getInstance(this@ShowCommunityMapActivity).isGdMapInstalled()) {
                    ToastUtil.longToast(this@ShowCommunityMapActivity, "您还没有安装高德地图")
                } else {
                    val intent = Intent()
                    // The community name is URI-encoded so spaces or symbols in it cannot break
                    // the query string.
                    intent.data =
                            Uri.parse("amapuri://route/plan/?sourceApplication=${getString(R.string.app_name)}&dlat=${communityModel.latitude}&dlon=${communityModel.longitude}&dname=${Uri.encode(communityModel.communityName)}&dev=0&t=0")
                    startActivity(intent)
                }
            }
            R.id.btn_baidu -> {
                if (!AppUtil.getInstance(this@ShowCommunityMapActivity).isBaiduMapInstalled()) {
                    ToastUtil.longToast(this@ShowCommunityMapActivity, "您还没有安装百度地图")
                } else {
                    val intent = Intent()
                    intent.data =
                            Uri.parse("baidumap://map/direction?destination=${communityModel.latitude},${communityModel.longitude}&destination=${Uri.encode(communityModel.communityName)}&mode=driving")
                    startActivity(intent)
                }
            }
            R.id.btn_cancel -> dialog?.dismiss()
        }
        // Runs after every branch, including ids that match none of them.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onResume() {
        super.onResume()
        (findViewById<View>(R.id.bmapView) as MapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        (findViewById<View>(R.id.bmapView) as MapView).onPause()
    }

    override fun onDestroy() {
        // Dismissed before teardown so the dialog window does not outlive the activity.
        dialog?.dismiss()
        super.onDestroy()
        (findViewById<View>(R.id.bmapView) as MapView).onDestroy()
    }
}
