/*
 * Shows the user's course pages as tabs over a ViewPager. A logged-out user has this class name
 * passed to setPageTitle and the quick login route opened, but the pager is still built. The type
 * extra chooses the starting tab and defaults to the first.
 */
package com.zenteria.designer.course.user

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.course.R

import kotlinx.android.synthetic.main.activity_my_course.*

class MyCourseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_course)
        if (!UserEntity.isLogin()) {
            BaseApplication.setPageTitle(javaClass.canonicalName)
            ARouter.getInstance().build("/login/quicklogin").navigation(this)
        }
        vp_content.adapter = MyCoursePagerAdapter(supportFragmentManager)
        // With the limit equal to the page count, all five pages are kept alive; a null adapter
        // gives 0.
        vp_content.offscreenPageLimit = vp_content.adapter?.count ?: 0
        tab_layout.setupWithViewPager(vp_content)
        tab_layout.applySelectStyle()
        // ViewPager clamps an out-of-range index to the first or last page.
        vp_content.currentItem = intent.getIntExtra("type", 0)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            // The search screen opens with from set to 6.
            R.id.iv_search -> ARouter.getInstance()
                .build("/search/common")
                .withInt("from", 6)
                .navigation(v.context)
        }
    }
}
