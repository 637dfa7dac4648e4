/*
 * Hosts two MyAttentionFragment pages for one homepage id, types 0 and 1, in a ViewPager linked to
 * a TabLayout. It can open on the second page and has back and search buttons. The id and the fans
 * flag come from the launch intent written by launchFrom. Both also feed the custom tracking data.
 */
package com.zenteria.designer.work.myattention

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.BaseActivity
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.work.R
import kotlinx.android.synthetic.main.activity_my_attention.*

class MyAttentionActivity : BaseActivity(), ICustomTrack {
    companion object {
        const val INTENT_EXTRA_ID = "id"

        /**
         * Pass isShowFans = true to open on page index 1. The "isShowFans" key must match the one
         * read in onCreate.
         */
        fun launchFrom(context: Context, id: String, isShowFans: Boolean = false) {
            val intent = Intent(context, MyAttentionActivity::class.java).apply {
                putExtra(INTENT_EXTRA_ID, id)
                putExtra("isShowFans", isShowFans)
            }
            context.startActivity(intent)
        }
    }

    lateinit var id: String
    lateinit var fragments: List<MyAttentionFragment>
    lateinit var adapter: PagerAdapter
    var isShowFans: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_attention)
        intent?.let {
            // A missing extra becomes an empty string, so the lateinit id is set before the
            // fragments are built.
            id = it.getStringExtra(INTENT_EXTRA_ID) ?: ""
            isShowFans = it.getBooleanExtra("isShowFans", false)
        }
        // Page order matters: index 0 is type 0 and index 1 is type 1. This matches the TAB_TITLES
        // order and setCurrentItem(1) below.
        fragments = arrayListOf(
            MyAttentionFragment.newInstance(id, 0),
            MyAttentionFragment.newInstance(id, 1)
        )
        adapter = PagerAdapter(fragments, supportFragmentManager)
        view_pager.adapter = adapter
        // TAB_TITLES has two entries, so the limit of 2 keeps both pages alive when tabs are
        // switched.
        view_pager.offscreenPageLimit = TAB_TITLES.size
        tab_layout.setupWithViewPager(view_pager)
        tab_layout.applySelectStyle()
        initSearch()
        //设置默认显示粉丝列表
        if (isShowFans) {
            // Passing false jumps to the fans page without the scroll animation.
            view_pager.setCurrentItem(1, false)
        }
    }

    private fun initSearch() {
        iv_back.setOnClickListener {
            finish()
        }
        // Opens the common search route and passes the homepage id along.
        iv_search.setOnClickListener {
            //设计师搜索
            ARouter.getInstance().build("/search/common")
                .withInt("from", 11).withString("id", id).navigation(this)
        }
    }

    override fun getCustomData(): String {
        // Builds a JSON fragment without braces. For example, id "42" with fans shown gives
        // "homepageId":"42","type":1.
        return "\"homepageId\":\"$id\",\"type\":${if(isShowFans) 1 else 0}"
    }
}
