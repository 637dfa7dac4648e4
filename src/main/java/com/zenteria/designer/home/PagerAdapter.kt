/*
 * Serves the pager's pages from the presenter's fragment map, with fixed tab titles. The title
 * array's length sets the page count, so every index below it needs a fragment stored under that
 * key. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page.
 */
package com.zenteria.designer.home

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(
    fm: FragmentManager, private val fragmentSparseArray: SparseArray<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The position of each title must match the key of its fragment in the presenter.
     */
    private val tabs = arrayOf("热门", "效果图", "客餐厅", "主卧", "客厅", "厨房", "儿童房", "餐厅")

    /**
     * A missing key yields null from SparseArray, which fails this non-null return.
     */
    override fun getItem(position: Int): Fragment = fragmentSparseArray[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int) = tabs[position]
}
