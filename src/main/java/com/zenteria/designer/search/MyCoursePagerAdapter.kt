/*
 * Supplies a four-page ViewPager of the user's course lists. Pages 0 and 1 are both
 * PurchaseFragment, told apart by Int "isViewed" values of 1 and 0, and both are flagged
 * "isSearch". Page 2 is a CourseCollectSearchFragment with no arguments, and page 3 is a
 * CourseTrainFragment with Int "type" 4.
 */
package com.zenteria.designer.search

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.course.collect.CourseCollectSearchFragment
import com.zenteria.designer.course.train.CourseTrainFragment
import com.zenteria.designer.course.user.purchase.PurchaseFragment

class MyCoursePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("最近学习", "已购买", "课程收藏", "培训课程")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            put(0, PurchaseFragment().apply { arguments = Bundle().apply { putInt("isViewed", 1); putBoolean("isSearch", true) } })
            put(1, PurchaseFragment().apply { arguments = Bundle().apply { putInt("isViewed", 0); putBoolean("isSearch", true) } })
            put(2, CourseCollectSearchFragment())
            // Unlike pages 0 and 1, this page gets only the type, with no "isSearch" flag and no
            // "entrance" string.
            put(3, CourseTrainFragment().apply { arguments = Bundle().apply { putInt("type", 4) } })
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
