/*
 * Hosts the two collection tabs in a ViewPager linked to a tab layout, and opens on the page given
 * by the "type" extra. When no user is logged in, it records its own class name as the page title
 * and routes to the quick-login page, then builds the pager anyway.
 */
package com.zenteria.designer.view.mycollect

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.R
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.search.SearchActivity
import kotlinx.android.synthetic.main.activity_my_collect.*

class MyCollectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_collect)

        if (!UserEntity.isLogin()) {
            BaseApplication.setPageTitle(javaClass.canonicalName)
            ARouter.getInstance().build("/login/quicklogin").navigation(this)
        }

        vp_content.adapter = CollectPagerAdapter(supportFragmentManager)
        tab_layout.setupWithViewPager(vp_content)
        // Keeps every page alive, which is 2 with CollectPagerAdapter, so switching tabs does not
        // recreate the fragments; falls back to 0 if the adapter is missing.
        vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0

        tab_layout.applySelectStyle()
        val type = intent.getIntExtra("type", 0)
        // Type 0 opens the first tab and 1 the second; the default of 0 opens the first.
        vp_content.currentItem = type
    }

    // Handles clicks for the back and search icons; search opens SearchActivity with from set to
    // 5.
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_search -> {
                Intent().apply {
                    component = ComponentName(this@MyCollectActivity, SearchActivity::class.java)
                    putExtra("from", 5)
                    startActivity(this)
                }
            }
        }
    }

}
