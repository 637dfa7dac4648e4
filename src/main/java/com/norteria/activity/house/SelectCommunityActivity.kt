/*
 * Lets the user pick a residential community from Baidu map search results. Baidu location starts
 * first, and the first usable fix stops it, stores the coordinates and city, and runs a nearby
 * keyword search around that point. Typing in the search box switches to a city keyword search.
 * Both searches share pageIndex and set searchType, and one POI result listener fills the list: it
 * replaces the list for page 0 and appends for later pages. Load-more repeats whichever search
 * matches the box contents, and each location fix also writes region names and codes into
 * BaseApplication.
 */
package com.norteria.activity.house

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.norteria.R
import com.norteria.adapter.NearbyAdapter
import com.norteria.utils.AppUtil
import com.norteria.utils.ToastUtil
import com.zenteria.designer.aop.permission.annotation.PermissionDenied
import com.zenteria.designer.aop.permission.annotation.PermissionDeniedForever
import com.zenteria.designer.aop.permission.annotation.PermissionNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.utils.SoftInputUtils

import kotlinx.android.synthetic.main.ac_select_community.*

class SelectCommunityActivity : AppCompatActivity() {
    // Created in initSDK and stopped after the first accepted fix, and again in onDestroy.
    private var mLocClient: LocationClient? = null
    private var mPoiSearch: PoiSearch? = null
    private var adapter = NearbyAdapter()
    // Stays 0.0 until a fix arrives, so a nearby search run before that, from load-more or from
    // clearing the box, is centred on (0, 0).
    private var mCurrentLat: Double = 0.0
    private var mCurrentLon: Double = 0.0
    // Taken from the location fix; searchPoi uses a fixed city whenever this is null or empty.
    private var city: String? = null
    // Zero-based page sent to both searches; every new query resets it to 0, which the result
    // listener treats as a fresh list.
    private var pageIndex = 0
    private var searchType = 0 // 搜索类型 1.周边搜索 2.POI搜索

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_select_community)
        // initSDK runs before PoiSearch.newInstance so the SDK is initialized before the search
        // object is created.
        initSDK()
        mPoiSearch = PoiSearch.newInstance()
        val locationManager : LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This only shows a warning; network and offline fixes are still accepted by the location
        // listener.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToastUtil.longToast(this,"检查到您的定位功能没有开启，请开启您的定位功能")
        }
        // Refresh stays off, and load-more is switched on by the result listener only when the
        // first page reports more results than it holds.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnLoadMoreListener {
            // Uses the same rule as the text watcher: an empty box repeats the nearby search,
            // otherwise the keyword search runs at the next page.
            pageIndex++
            if (TextUtils.isEmpty(edit_key.text.toString())) {
                searchNeayBy(mCurrentLat, mCurrentLon)
                img_clear.visibility = View.GONE
            } else {
                img_clear.visibility = View.VISIBLE
                searchPoi(edit_key.text.toString())
            }
        }

        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        // 初始化监听器
        initListener()
        AppUtil.getInstance(this).isNetworkAvailable(true)
    }

    // The annotation names the location permission and request code for initSDK; denied is the
    // handler for refusal.
    @PermissionNeed(
        permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        ),
        requestCode = PERMISSION_STATE_REQUEST_CODE
    )
    private fun initSDK() {
        SDKInitializer.initialize(applicationContext)
        //用此方法设置您使用的坐标类型.
        SDKInitializer.setCoordType(CoordType.BD09LL)
        SDKInitializer.setHttpsEnable(true)
        mLocClient = LocationClient(this)
        mLocClient?.registerLocationListener(myListener)
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps
        option.setIsNeedAddress(true)
        option.setCoorType("bd09ll") // 设置坐标类型
        // Requests a fix every 1000 ms, but the listener stops the client after the first accepted
        // one.
        option.setScanSpan(1000)
        mLocClient?.locOption = option
        mLocClient?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocClient?.stop()
        mPoiSearch?.destroy()
    }

    @PermissionDenied
    @PermissionDeniedForever
    fun denied(requestCode: Int) {
        ToastUtil.longToast(this,"您拒绝了定位所需的权限")
    }

    companion object {
        private const val PERMISSION_STATE_REQUEST_CODE = 1
    }

    private val myListener = MyLocationListenner()

    /**
     * 定位监听，收到新位置后保存城市信息并搜索周边小区
     */
    inner class MyLocationListenner : BDLocationListener {
        override fun onReceiveLocation(location: BDLocation) {
            val type = location.locType
            // Only GPS, network and offline fixes are used; any other type returns early and the
            // client keeps scanning.
            if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                && type != BDLocation.TypeOffLineLocation) {
                return
            }
            mCurrentLat = location.latitude
            mCurrentLon = location.longitude
            val ll = LatLng(location.latitude, location.longitude)
            city = location.city
            val builder: MapStatus.Builder = MapStatus.Builder()
            builder.target(ll).zoom(18.0f)
            mLocClient?.stop()
            // A nearby search runs only if the user has not typed a keyword, so a fix never
            // overwrites keyword results.
            if (TextUtils.isEmpty(edit_key.text.toString())) {
                pageIndex = 0
                searchNeayBy(mCurrentLat, mCurrentLon)
            }
            // 1: 国内, 0: 海外
            when {
                location.locationWhere == 1 -> {
                    BaseApplication.setCity(location.city)
                    BaseApplication.setProvince(location.province)
                    BaseApplication.setArea(location.district)
                    BaseApplication.setAreaCode(location.adCode)
                    val areaCode = location.adCode
                    // Derives parent codes from a six-digit adCode, e.g. "123456" gives cityCode
                    // "123400" and provinceCode "120000"; any other length leaves them unchanged.
                    if (areaCode != null && areaCode.length == 6) {
                        val cityCode = areaCode.subSequence(0, 4).toString() + "00"
                        val provinceCode = areaCode.subSequence(0, 2).toString() + "0000"
                        BaseApplication.setCityCode(cityCode)
                        BaseApplication.setProvinceCode(provinceCode)
                    }
                }
                location.locationWhere == 0 -> {
                    BaseApplication.setCity("海外")
                    BaseApplication.setCityCode("990100")
                }
                else -> {

                }
            }
        }
    }

    private fun initListener() {
        mPoiSearch?.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                // A null result is ignored, leaving the list and load-more state as they were.
                poiResult?.let<PoiResult, Unit> {
                    // searchType holds whichever search was issued last, so the nearby label is
                    // shown only for nearby results.
                    if (searchType == 1) {
                        layout_nearby_label.visibility = View.VISIBLE
                    } else if (searchType == 2) {
                        layout_nearby_label.visibility = View.GONE
                    }
                    // On page 0 the list is replaced; an empty first page shows the empty state
                    // and hides the list.
                    if (pageIndex == 0) {
                        if (poiResult.allPoi == null || poiResult.allPoi.isEmpty()) {
                            v_handler?.empty()
                            refresh_layout.visibility = View.GONE
                        } else {
                            refresh_layout.visibility = View.VISIBLE
                            adapter.setData(poiResult.allPoi)
                            // For example, a total of 45 with 20 items shown enables load-more.
                            refresh_layout.setEnableLoadMore(poiResult.totalPoiNum > adapter.itemCount)
                        }
                    } else {
                        // Ends the load-more spinner; an empty later page then disables further
                        // loading.
                        refresh_layout.finishLoadMore()
                        if (poiResult.allPoi == null || poiResult.allPoi.isEmpty()) {
                            refresh_layout.setEnableLoadMore(false)
                        } else {
                            adapter.addData(poiResult.allPoi)
                            // Continuing the example, pages of 20, 20 and 5 reach 45 and load-more
                            // turns off.
                            if (poiResult.totalPoiNum == adapter.itemCount) {
                                refresh_layout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }

            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {

            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {

            }

            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {

            }
        })
        edit_key.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each edit restarts at page 0 and searches at once, choosing nearby or keyword
                // search by whether the box is empty.
                pageIndex = 0
                if (TextUtils.isEmpty(s.toString())) {
                    adapter.searchKey = ""
                    searchNeayBy(mCurrentLat, mCurrentLon)
                    img_clear.visibility = View.GONE
                } else {
                    adapter.searchKey = s.toString()
                    img_clear.visibility = View.VISIBLE
                    searchPoi(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // The search key only hides the keyboard and clears focus, because the text watcher has
        // already run the search.
        edit_key.setOnEditorActionListener { v, actionId, _ ->
            var isConsume = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                edit_key.clearFocus()
                SoftInputUtils.hideSoftInput(this, v)
                isConsume = true
            }
            isConsume
        }
    }

    // Handles the cancel and clear buttons; clearing empties the box, which makes the text watcher
    // fall back to the nearby search.
    fun onClick(view: View) {
        when (view.id) {
            R.id.txt_cancel -> {
                onBackPressed()
            }
            R.id.img_clear -> {
                edit_key.setText("")
            }
        }
    }

    /**
     * 周边搜索
     */
    private fun searchNeayBy(lat: Double, lon: Double) {
        // Set before the request so the result listener knows which label state to show.
        searchType = 1
        val option = PoiNearbySearchOption()
        option.keyword("小区")
        option.location(LatLng(lat, lon))
        // Searches a 1000 m radius around the given point, 20 results per page.
        option.radius(1000)
        option.pageCapacity(20)
        option.pageNum(pageIndex)
        mPoiSearch?.searchNearby(option)
    }
    /**
     * POI搜索
     */
    private fun searchPoi(searchKey: String) {
        searchType = 2
        // Searches by keyword in the stored city or the fallback city; cityLimit(false) does not
        // restrict results to that city.
        mPoiSearch?.searchInCity(PoiCitySearchOption().tag("小区")
            .city(if (city.isNullOrEmpty()) "广州市" else city).cityLimit(false)
            .keyword(searchKey)
            .pageCapacity(20)
            .pageNum(pageIndex))
    }
}
