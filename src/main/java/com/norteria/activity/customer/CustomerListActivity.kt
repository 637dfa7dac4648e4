/*
 * Hosts a CustomerListFragment and passes it the "tab" intent extra through its arguments so the
 * fragment can choose its starting page. The fragment is added synchronously, then the back and
 * search buttons are wired, and each click is reported to the Sensors Data tracker after it is
 * handled.
 */
package com.norteria.activity.customer

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.norteria.R

class CustomerListActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_list)

        val fragment = CustomerListFragment()
        val bundle = Bundle()
        // A missing extra defaults to 0, which selects the fragment's first page.
        bundle.putInt("tab", intent.getIntExtra("tab", 0))
        fragment.arguments = bundle

        // commitNow runs the transaction before onCreate returns, and the state-loss variant does
        // not throw if the state has already been saved.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.layout_container, fragment)
            .show(fragment)
            .commitNowAllowingStateLoss()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            //跳转客户搜索页
            startActivity(Intent(this, SearchCustomerActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
