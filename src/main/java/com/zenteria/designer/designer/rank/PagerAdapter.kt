/*
 * Supplies the four ranking pages to the ViewPager, building one RankFragment per tab up front,
 * each tagged with its tab index.
 */
package com.zenteria.designer.designer.rank

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenteria.designer.designer.rank.fragment.RankFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("魅力榜", "高产榜", "热评榜", "点赞榜")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        for (i in tabs.indices) {
            val fragment = RankFragment()
            val bundle = Bundle()
            // The index becomes RankFragment's "type", which picks the list its presenter shows,
            // e.g. index 3 selects the total praise list.
            bundle.putInt("type", i)
            fragment.arguments = bundle
            fragments.put(i, fragment)
        }
    }

    override fun getItem(position: Int): Fragment = fragments.get(position)

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position]
}
