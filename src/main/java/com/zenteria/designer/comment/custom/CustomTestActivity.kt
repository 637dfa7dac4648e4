/*
 * Test screen that shows a ViewPager with one tab holding a CustomCommentFragment, with a
 * TabLayout showing the tab titles.
 */
package com.zenteria.designer.comment.custom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenteria.designer.comment.R

class CustomTestActivity : AppCompatActivity() {

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, CustomTestActivity::class.java))
        }
    }

    /**
     * The page count comes from the size of title, so each added title adds a page; getItem
     * ignores position and builds the same fragment for every page.
     */
    class PageAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {

        //设置标题
        private val title: MutableList<String> by lazy {
            mutableListOf<String>(
                "学习交流",
            )
        }

        override fun getCount(): Int {
            return title.size
        }

        override fun getItem(position: Int): Fragment {
            // A new fragment is created each time the pager asks for one, with fixed arguments
            // whose meaning is set by courseInstance.
            return CustomCommentFragment.courseInstance("52830c84a75b430ca1745aa4f61f9f2d", 5, 1)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return title[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_test)
        initView()
    }

    private fun initView(){
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the pager report page changes through
        // setUserVisibleHint, which the fragments here forward to the analytics tracker.
        viewPager.adapter = PageAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT)
        // The tabs are built from the adapter's getPageTitle, so this runs after the adapter is
        // set on the line above.
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

}
