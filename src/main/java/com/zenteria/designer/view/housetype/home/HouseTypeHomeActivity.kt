/*
 * Hosts the house-type search home screen. It embeds a HouseTypeFragment for the current city and
 * a LocationFragment with no container view, and wires the header controls. Scrolling the app bar
 * swaps a large title for a compact search bar. Either search entry opens HouseTypeSearchActivity
 * with the fragment's city code and the shown city name. Choosing a city in CommonAreaDialog
 * pushes the new code and name into the fragment and refreshes it, while a LocationUpdated event
 * on RxBus re-reads the city from BaseApplication. fragment is only assigned in onCreate, so the
 * city and search handlers depend on that having run.
 */
package com.zenteria.designer.view.housetype.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenteria.designer.R
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseActivity
import com.zenteria.designer.common.kx.safeDispose
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.sdk.LocationFragment
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.areaselect.CommonAreaDialog
import com.zenteria.designer.view.housetype.HouseTypeFragment
import com.zenteria.designer.view.housetype.serch.HouseTypeSearchActivity

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_search_home.*

/**
 * @desc  户型搜索Activity
 */
class HouseTypeHomeActivity : BaseActivity() {

    // Holds the current filter city: showAreaDialog writes its cityCode and cityName, and search
    // reads cityCode.
    lateinit var fragment: HouseTypeFragment
    // Added under the tag "location" without a container id, so it shows nothing on this screen.
    private val locationFragment = LocationFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_home)
        // Swap the title for the compact search bar once the app bar is scrolled past 84dp
        app_bar.addOnOffsetChangedListener { appBarLayout, i ->
            if (Math.abs(i) > 84.dp) {
                // The visibility checks make each swap happen only when the threshold is crossed,
                // not on every offset callback. The offset is zero or negative while collapsing,
                // hence the abs. For example, if 84.dp gives 252 pixels, an offset of -300 hides
                // the title and -200 restores it.
                if (tv_title.visibility == View.VISIBLE) {
                    tv_title.visibility = View.GONE
                    ll_search.visibility = View.VISIBLE
                }
            } else {
                if (tv_title.visibility == View.GONE) {
                    tv_title.visibility = View.VISIBLE
                    ll_search.visibility = View.GONE
                }
            }
        }
        iv_back.setOnClickListener {
            onBackPressed()
        }
        ll_search.setOnClickListener {
            search()
        }
        sd_search.setOnClickListener {
            search()
        }
        tv_sd_city.setOnClickListener {
            showAreaDialog()
        }
        tv_tb_city.setOnClickListener {
            showAreaDialog()
        }
        // Logged-in owners get a different hint from other users. Both hint views get the same
        // text so the expanded and collapsed bars match.
        if (UserEntity.isLogin() && UserEntity.getInstance().isOwner()) {
            tv_sd_hint_1.text = "搜我家，找户型"
            tv_sd_hint.text = "搜我家，找户型"
        } else {
            tv_sd_hint_1.text = "搜小区，找户型"
            tv_sd_hint.text = "搜小区，找户型"
        }
        // The labels change only when a city code is set; otherwise the layout's own text stays.
        // The fragment still gets "全国" as the name when city is null.
        if (BaseApplication.cityCode?.isNotEmpty() == true) {
            tv_sd_city.text = BaseApplication.city
            tv_tb_city.text = BaseApplication.city
        }
        fragment = HouseTypeFragment.newInstance(BaseApplication.cityCode, BaseApplication.city ?: "全国")
        // commitAllowingStateLoss lets both transactions run even after state has been saved, at
        // the cost of their not being restored.
        supportFragmentManager.beginTransaction().add(locationFragment, "location").commitAllowingStateLoss()
        supportFragmentManager.beginTransaction().add(com.norteria.R.id.frame_layout, fragment).show(fragment).commitAllowingStateLoss()
        // The error callback is empty, so errors on this stream are dropped.
        RxBus.getInstance().toObservable(this, CommonAreaDialog.LocationUpdated::class.java).subscribe({
            tv_sd_city.text = BaseApplication.city
            tv_tb_city.text = BaseApplication.city
        }, {

        })
    }

    private fun showAreaDialog() {
        // The callback sets the fragment's code and name before refresh, so the reload uses the
        // newly chosen city.
        CommonAreaDialog.showAreaDialog(this).resetAddress = { add: String, code: String ->
            tv_sd_city.text = add
            tv_tb_city.text = add
            fragment.cityCode = code
            fragment.cityName = add
            fragment.refresh()
        }
    }

    // The code comes from the fragment but the name comes from the label, so the search screen
    // gets the name the user sees.
    private fun search() {
        val intent = Intent(this, HouseTypeSearchActivity::class.java)
        intent.putExtra("cityCode", fragment.cityCode)
        intent.putExtra("city", tv_sd_city.text)
        startActivity(intent)
    }

    private var disposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposable.safeDispose()
    }

    class HouseTypeUpdate(var type: Int?)
    class AreaTypeUpdate(var type: Int?)
}
