/*
 * Order-list screen with four tabbed pages. Each MyOrderFragment gets a state filter, null for all
 * and then UnPay, Pay and Others, in the same order as TAB_TITLES. The fragments are handed to the
 * pager adapter, and the pager is bound to the tab layout.
 */
package com.zenteria.designer.servicemarket.view.myorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.servicemarket.R

import kotlinx.android.synthetic.main.activity_my_order.*

val TAB_TITLES = arrayOf("全部", "待支付", "已支付", "其他")

class MyOrderActivity : AppCompatActivity() {

    lateinit var fragments: List<MyOrderFragment>
    lateinit var adapter: PagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_order)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        fragments = arrayListOf(
            MyOrderFragment.newInstance(null),
            MyOrderFragment.newInstance("UnPay"),
            MyOrderFragment.newInstance("Pay"),
            MyOrderFragment.newInstance("Others")
        )

        adapter = PagerAdapter(this, fragments, supportFragmentManager)
        view_pager.adapter = adapter
        // Keeping as many offscreen pages as there are tabs (four) retains every tab's page
        // instead of recreating it when swiped away.
        view_pager.offscreenPageLimit = TAB_TITLES.size
        tab_layout.setupWithViewPager(view_pager)
        tab_layout.applySelectStyle()
    }

    companion object {
        /**
         * Needs only a Context; no extras are passed.
         */
        fun launchFrom(context: Context) {
            context.startActivity(Intent(context, MyOrderActivity::class.java))
        }
    }
}
