/*
 * Hosts three MyDynamicFragment pages in a ViewPager linked to a TabLayout: latest posts, latest
 * replies and collected posts. onCreate builds the fragments, hands them to PagerAdapter, attaches
 * the tabs to the pager and styles them, then wires the back and search buttons.
 */
package com.zenteria.designer.community.view.mydynamic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.BaseActivity
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.community.R
import kotlinx.android.synthetic.main.activity_my_dynamic.*

/**
 * 我的动态
 */

val TAB_TITLES = arrayOf("最新发布", "最新回复", "已收藏")

class MyDynamicActivity : BaseActivity() {

    lateinit var adapter: PagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_dynamic)

        // The pages differ only in orderFieldType and isPublish; auditStatus is 1 for all of them
        // and none turns on search. The collected page passes isPublish false, which makes it
        // subscribe to CommunityCollectChanged.
        val fragments = arrayListOf(
            MyDynamicFragment.newInstance(1, 1, true, false), //最新发布
            MyDynamicFragment.newInstance(1, 2, true, false), //最新回复
            MyDynamicFragment.newInstance(1, 2, false, false), //收藏
        )
        adapter = PagerAdapter(fragments, supportFragmentManager)
        view_pager.adapter = adapter
        // Keeping TAB_TITLES.size (3) pages offscreen keeps every page's view alive across tab
        // switches, so lists are not torn down and rebuilt.
        view_pager.offscreenPageLimit = TAB_TITLES.size
        tab_layout.setupWithViewPager(view_pager)
        tab_layout.applySelectStyle()

        initSearch()
    }

    private fun initSearch() {
        iv_back.setOnClickListener { finish() }
        iv_search.setOnClickListener {
            // Opens the shared search route through ARouter with from set to 10, using this
            // activity as the navigation context.
            ARouter.getInstance().build("/search/common")
                .withInt("from", 10).navigation(this)
        }
    }

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun launchFrom(activity: Activity) {
            val intent = Intent(activity, MyDynamicActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
