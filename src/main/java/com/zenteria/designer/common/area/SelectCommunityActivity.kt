/*
 * Lets the user pick a residential community from map search results, using the Baidu location and
 * POI search SDKs. onCreate starts the location client, and its listener stores the first usable
 * fix and city. It then runs a nearby search for a fixed keyword, and also writes region names and
 * codes into BaseApplication. Typing in the search box runs a city search instead, and clearing it
 * goes back to the nearby search. Both kinds of search report to one result listener. That
 * listener reads the shared pageIndex and searchType to decide whether to replace or append the
 * list and whether more pages can load.
 */
package com.zenteria.designer.common.area

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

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
import com.zenteria.designer.aop.permission.annotation.PermissionDenied
import com.zenteria.designer.aop.permission.annotation.PermissionDeniedForever
import com.zenteria.designer.aop.permission.annotation.PermissionNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.SoftInputUtils
import com.zenteria.designer.common.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_community_select.*

class SelectCommunityActivity : AppCompatActivity() {

    // Coordinates of the last accepted fix. They stay 0.0 until one arrives, so a nearby search
    // started earlier centres on (0, 0).
    private var mCurrentLat = 0.0
    private var mCurrentLon = 0.0

    // Zero-based page for both kinds of search. It is reset to 0 on every text change and raised
    // by load-more. The result listener treats 0 as "replace the list" and anything else as
    // "append".
    private var pageIndex = 0

    private var adapter = NearbyAdapter()

    // City of the last fix. searchPoi falls back to a fixed city while this is null or empty.
    private var city: String? = null
    // 1 means a nearby search and 2 means a city search. It is set before each request so the
    // result listener can show or hide the nearby label.
    private var searchType = 0
    private val myListener = MyLocationListenner()
    private var mLocClient: LocationClient? = null
    private var mPoiSearch: PoiSearch? = null

    companion object {
        private const val PERMISSION_STATE_REQUEST_CODE = 1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_community_select)

        initSDK()
        mPoiSearch = PoiSearch.newInstance()
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ToastUtil.showShort("检查到您的定位功能没有开启，请开启您的定位功能")
        }

        // Load-more stays off until a first-page result reports more POIs in total than the
        // adapter holds.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        // Raises the page and then repeats whichever search matches the current text, so the page
        // counter and the kind of search move together.
        refresh_layout.setOnLoadMoreListener {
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

        initListener()
    }

    @PermissionNeed(permissions = [Manifest.permission.ACCESS_FINE_LOCATION], requestCode = PERMISSION_STATE_REQUEST_CODE)
    private fun initSDK() {
        SDKInitializer.initialize(applicationContext)
        // The SDK and the location client both use BD09LL, so fixes can be passed straight into
        // searches.
        SDKInitializer.setCoordType(CoordType.BD09LL)
        SDKInitializer.setHttpsEnable(true)

        mLocClient = LocationClient(this)
        mLocClient?.registerLocationListener(myListener)
        val option = LocationClientOption()
        option.setOpenGps(true); // 打开gps
        option.setIsNeedAddress(true);
        option.setCoorType("bd09ll");
        // A 1000 ms scan interval keeps retrying until the listener accepts a fix and stops the
        // client.
        option.setScanSpan(1000);
        mLocClient?.locOption = option

        mLocClient?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and unregisters the location client and destroys the search instance along with
        // the activity.
        mLocClient?.stop()
        mLocClient?.unRegisterLocationListener(myListener)
        mPoiSearch?.destroy()
    }

    @PermissionDenied
    @PermissionDeniedForever
    fun denied(code: Int) {
        // Runs for both denied and permanently denied location permission; the code argument is
        // not used.
        Toast.makeText(this, "您拒绝了定位所需的权限", Toast.LENGTH_SHORT).show()
    }

    private fun initListener() {
        mPoiSearch?.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                if (poiResult == null) return
                if (searchType == 1) {
                    layout_nearby_label.visibility = View.VISIBLE
                } else if (searchType == 2) {
                    layout_nearby_label.visibility = View.GONE
                }
                // Example: totalPoiNum 45. Page 0 shows 20 and turns load-more on. Page 1 makes
                // 40, so it stays on. Page 2 makes 45, which equals the total, so load-more turns
                // off.
                if (pageIndex == 0) {
                    if (poiResult.allPoi == null || poiResult.allPoi.isEmpty()) {
                        v_handler?.empty()
                        refresh_layout.visibility = View.GONE

                    } else {
                        refresh_layout.visibility = View.VISIBLE
                        adapter.setData(poiResult.allPoi)
                        refresh_layout.setEnableLoadMore(poiResult.totalPoiNum > adapter.itemCount)
                    }
                } else {
                    refresh_layout.finishLoadMore()
                    // A later page that comes back empty ends paging. Its spinner was already
                    // finished above.
                    if (poiResult.allPoi == null || poiResult.allPoi.isEmpty()) {
                        refresh_layout.setEnableLoadMore(false)
                        } else {
                        adapter.addData(poiResult.allPoi)
                        if (poiResult.totalPoiNum == adapter.itemCount) {
                            refresh_layout.setEnableLoadMore(false)
                        }

                    }
                }


            }

            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult?) {

            }

            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {

            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {
            }
        })

        edit_key.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                // New text restarts at page 0 and ends any pending load-more, so the coming result
                // replaces the list.
                pageIndex = 0
                refresh_layout.finishLoadMore()
                if (TextUtils.isEmpty(s.toString())) {
                    // An empty key goes to the adapter when falling back to the nearby search.
                    adapter.setSearchKey("")
                    searchNeayBy(mCurrentLat, mCurrentLon)
                    img_clear.visibility = View.GONE
                } else {
                    adapter.setSearchKey(s.toString())
                    img_clear.visibility = View.VISIBLE
                    searchPoi(s.toString())
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        });
        // The search action only clears focus and hides the keyboard, because the text watcher has
        // already run the search. Returning true consumes the action; other actions return false
        // for default handling.
        edit_key.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 修改回车键功能
                edit_key.clearFocus()
                // 隐藏软键盘
                SoftInputUtils.hideSoftInput(this, v)
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false;
        })
    }


    /**
     * 定位SDK监听函数
     */
    inner class MyLocationListenner : BDLocationListener {
        override fun onReceiveLocation(location: BDLocation) {
            // Only GPS, network and offline fixes are accepted. Other types return early, leaving
            // the client running, so the 1 s scan tries again.
            val type = location.locType
            if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                && type != BDLocation.TypeOffLineLocation) {
                return
            }
            mCurrentLat = location.latitude
            mCurrentLon = location.longitude
            val latLng = LatLng(location.latitude, location.longitude)
            city = location.city
            MapStatus.Builder().target(latLng).zoom(18f)
            // Stops after the first accepted fix, so the list is not searched again every second
            // and the coordinates stay fixed.
            mLocClient?.stop();
            // Runs the nearby search only when the box is empty, so it does not overwrite results
            // for typed text.
            if (TextUtils.isEmpty(edit_key.text.toString())) {
                searchNeayBy(mCurrentLat, mCurrentLon)
            }

            when (location.locationWhere) {
                BDLocation.LOCATION_WHERE_IN_CN -> {
                    //国内
                    BaseApplication.setCity(location.city)
                    BaseApplication.setProvince(location.province)
                    BaseApplication.setArea(location.district)
                    BaseApplication.setAreaCode(location.adCode)

                    // A six-digit adCode gives a city code made of its first four digits plus
                    // "00", and a province code made of its first two digits plus "0000". For
                    // example, "440106" gives "440100" and "440000". Other lengths leave both
                    // codes unchanged.
                    if (!location.adCode.isNullOrEmpty() && location.adCode.length == 6) {
                        BaseApplication.setCityCode(location.adCode.subSequence(0, 4).toString() + "00")
                        BaseApplication.setProvinceCode(location.adCode.subSequence(0, 2).toString() + "0000")
                    }
                }

                // Outside China, only the city and city code are set to fixed values; province and
                // area are left as they were.
                BDLocation.LOCATION_WHERE_OUT_CN -> {
                    BaseApplication.setCity("海外")
                    BaseApplication.setCityCode("990100")
                }
                BDLocation.LOCATION_WHERE_UNKNOW -> {
                    //不确定，无法判断自己所处位置
                }
            }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.txt_cancel -> {
                onBackPressed()
            }
            R.id.img_clear -> {
                // Clearing the text fires the text watcher, which resets paging and goes back to
                // the nearby search.
                edit_key.setText("")
            }
        }
    }

    // Searches a 1000 m radius around the given point, 20 per page, at the current pageIndex. The
    // result arrives later at the shared listener.
    private fun searchNeayBy(lat: Double, lon: Double) {
        searchType = 1;
        val option = PoiNearbySearchOption();
        option.keyword("小区");
        option.location(LatLng(lat, lon));
        option.radius(1000);
        option.pageCapacity(20)
        option.pageNum(pageIndex)
        mPoiSearch?.searchNearby(option)
    }

    // Searches the given city with city limiting turned off, 20 per page, at the current
    // pageIndex, tagged with the same fixed keyword used by the nearby search.
    private fun searchPoi(key: String) {
        searchType = 2;
        mPoiSearch?.searchInCity(
            PoiCitySearchOption()
                .tag("小区")
                .city(if (city.isNullOrEmpty()) "广州市" else city!!)
                .cityLimit(false)
                .keyword(key)
                .pageCapacity(20)
                .pageNum(pageIndex)
        )
    }


}
