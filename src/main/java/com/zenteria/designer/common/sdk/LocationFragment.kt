/*
 * Looks up the device position with the Baidu location SDK and shares the result app-wide. A
 * lookup starts when the fragment's activity is created and again each time a
 * CommonAreaDialog.RequestLocationEvent arrives on RxBus, and each start replaces the previous
 * LocationClient. The inner listener stops the client on the first result, writes place names and
 * region codes into BaseApplication, then posts CommonAreaDialog.LocationUpdated; onDestroy
 * detaches the listener and stops the client.
 */
package com.zenteria.designer.common.sdk

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Handler

import androidx.fragment.app.Fragment

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.zenteria.designer.aop.permission.annotation.PermissionDenied
import com.zenteria.designer.aop.permission.annotation.PermissionDeniedForever
import com.zenteria.designer.aop.permission.annotation.PermissionNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.widget.areaselect.CommonAreaDialog

/**
 * @description 用户位置
 */
class LocationFragment : Fragment() {

    private val myListener: MyLocationListenner = MyLocationListenner()
    private var mLocClient: LocationClient? = null
    private val handler = Handler()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The subscription is bound to this fragment's lifecycle through RxBus.toObservable;
        // errors reach an empty handler and are dropped.
        RxBus.instance.toObservable(this, CommonAreaDialog.RequestLocationEvent::class.java)
            .compose(RxUtils.transformerThread())
            .subscribe({
                startLocation()
            }, {

            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startLocation()
    }

    override fun onDestroy() {
        mLocClient?.unRegisterLocationListener(myListener)
        mLocClient?.stop()
        mLocClient = null
        super.onDestroy()
    }

    @PermissionNeed(permissions = [Manifest.permission.ACCESS_FINE_LOCATION], requestCode = 0)
    private fun startLocation() {
        SDKInitializer.initialize(context?.applicationContext)
        SDKInitializer.setCoordType(CoordType.BD09LL)
        SDKInitializer.setHttpsEnable(true)

        // 声明LocationClient类
        mLocClient?.unRegisterLocationListener(myListener)
        // Together with the unregister above, this releases a client from an earlier start, so a
        // repeat request does not leave two clients feeding the same listener.
        mLocClient?.stop()
        mLocClient = LocationClient(requireContext())
        mLocClient?.registerLocationListener(myListener)

        // 配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型等
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps
        option.isIsNeedAddress = true // 返回的定位结果包含地址信息
        option.setCoorType("bd09ll") // 设置坐标类型
        // Asks for a fix every 1000 ms, but the listener stops the client after the first result.
        option.scanSpan = 1000

        //设置locationClientOption
        mLocClient?.locOption = option

        //开始定位
        mLocClient?.start()
    }

    @PermissionDenied
    private fun denied(requestCode: Int) {
    }

    @PermissionDeniedForever
    private fun deniedForever(requestCode: Int) {
    }

    /**
     * 获取位置回调
     */
    inner class MyLocationListenner : BDLocationListener {
        override fun onReceiveLocation(location: BDLocation) {
            // 收到一次定位结果后停止定位
            mLocClient?.stop()
            // An exception anywhere in this block is only printed, and then no LocationUpdated is
            // posted.
            try {
                when (location.locationWhere) {
                    BDLocation.LOCATION_WHERE_IN_CN -> {
                        BaseApplication.city = location.city
                        BaseApplication.province = location.province
                        BaseApplication.area = location.district
                        BaseApplication.areaCode = location.adCode
                        // Only a six-character adCode yields derived codes: for "123456" the city
                        // code becomes "123400" and the province code "120000"; otherwise both
                        // keep their earlier values.
                        if (!location.adCode.isNullOrEmpty() && location.adCode.length == 6) {
                            BaseApplication.cityCode = location.adCode.subSequence(0, 4).toString() + "00"
                            BaseApplication.provinceCode = location.adCode.subSequence(0, 2).toString() + "0000"
                        }
                    }
                    // Outside China only city and cityCode are set, to fixed values; province,
                    // area and the other codes keep what they held before.
                    BDLocation.LOCATION_WHERE_OUT_CN -> {
                        BaseApplication.city = "海外"
                        BaseApplication.cityCode = "990100"
                    }
                    else -> {
                        //未知
                    }
                }
                // Posted for every result, including the unknown case, where it repeats whatever
                // BaseApplication already held.
                RxBus.instance.post(CommonAreaDialog.LocationUpdated(BaseApplication.city, BaseApplication.cityCode))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
