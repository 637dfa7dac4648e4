/*
 * Shows one place on an embedded map and offers to open it for driving directions in an external
 * map app. onCreate reads a MapBean from the "map" intent extra. It then drops a marker on the
 * bean's coordinates, centers and zooms the camera there, and fills the city and address labels.
 * The bean is kept in a field so the click handler can build navigation URIs from it. A bottom
 * sheet is created up front and is shown and dismissed by the click handler, whose app buttons
 * first check whether the target package is installed, and the MapView's lifecycle follows the
 * activity's own callbacks.
 */
package com.zenteria.designer.common.area

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.R
import java.io.File

class CommonMapActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and read by onClick, so clicks must come after onCreate has run or this
     * throws as uninitialized.
     */
    lateinit var bean: MapBean

    private var dialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map SDK is initialized before the layout holding the MapView is inflated on the next
        // line.
        SDKInitializer.initialize(applicationContext)
        setContentView(R.layout.activity_map_common)
        // Content is laid out under the status bar, so the back button's top margin below is set
        // to the status bar height to keep it clear of that bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        (findViewById<ImageView>(R.id.img_left).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            BaseApplication.statusBarHeight
        val map = findViewById<MapView>(R.id.bmapView).map
        // A missing extra falls back to an empty bean, so the marker lands at latitude 0,
        // longitude 0 and both labels are blank.
        bean = intent.getParcelableExtra<MapBean>("map") ?: MapBean()
        val latLng = LatLng(bean.latitude, bean.longitude)
        val descriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_center_location)
        val options = MarkerOptions().position(latLng).icon(descriptor)
        map.addOverlay(options)
        val point = LatLng(bean.latitude, bean.longitude)
        val builder = MapStatus.Builder()
            .target(point)
            .zoom(18f)
        // Centers the camera on the same coordinates as the marker at zoom level 18.
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        findViewById<TextView>(R.id.txt_community).text = bean.city
        findViewById<TextView>(R.id.txt_address).text = bean.address
        dialog = BottomSheetDialog(this, R.style.Material)
        dialog?.setContentView(R.layout.layout_dialog_map)
    }

    /**
     * Dispatches by view id, and any other id does nothing. Each navigation button returns early
     * with a toast when its app is absent, leaving the sheet open.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.img_left -> {
                onBackPressed()
            }

            R.id.img_go_navigation -> {
                dialog?.show()
            }

            R.id.btn_gaode -> {
                if (!isGdMapInstalled()) {
                    Toast.makeText(this, "您还没有安装高德地图", Toast.LENGTH_SHORT).show()
                    return
                }
                val intent = Intent()
                // The destination comes from the bean's latitude, longitude and city, with the app
                // name passed as the source application.
                intent.data = Uri.parse(
                    "amapuri://route/plan/?sourceApplication=${getString(R.string.app_name)}" +
                            "&dlat=${bean.latitude}" +
                            "&dlon=${bean.longitude}" +
                            "&dname=${bean.city}" +
                            "&dev=0&t=0"
                )
                startActivity(intent)
            }

            R.id.btn_baidu -> {
                if (!isBaiduMapInstalled()) {
                    Toast.makeText(this, "您还没有安装百度地图", Toast.LENGTH_SHORT).show()
                    return
                }
                val intent = Intent()
                intent.data = Uri.parse(
                    "baidumap://map/direction?destination=${bean.latitude},${bean.longitude}" +
                            "&destination=${bean.city}&mode=driving"
                )
                startActivity(intent)
            }

            R.id.btn_cancel -> {
                dialog?.dismiss()
            }
        }
    }

    private fun isGdMapInstalled(): Boolean {
        return isInstallPackage("com.autonavi.minimap")
    }

    private fun isBaiduMapInstalled(): Boolean {
        return isInstallPackage("com.baidu.BaiduMap")
    }

    // Treats a package as installed when the package manager can resolve it
    private fun isInstallPackage(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for a package it cannot find, which is
        // turned into false; the returned info itself is not used.
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.bmapView).onResume()
    }

    override fun onPause() {
        // The map is paused here, and destroyed in onDestroy, before the activity's own super
        // callback runs.
        findViewById<MapView>(R.id.bmapView).onPause()
        super.onPause()
    }

    override fun onDestroy() {
        findViewById<MapView>(R.id.bmapView).onDestroy()
        super.onDestroy()
    }
}
