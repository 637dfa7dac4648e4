/*
 * Supplies a three-page ViewPager of MyDynamicFragment pages that differ only in the second and
 * third factory arguments; all three pass 1 first and true last.
 */
package com.zenteria.designer.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.community.view.mydynamic.MyDynamicFragment

class CommunitySearchAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("最新发布", "最新回复", "已收藏")
    /**
     * This is a plain list, so a position past its end throws IndexOutOfBoundsException rather
     * than returning null; entries are added in tab order, so index i matches tabs[i].
     */
    private val fragments = mutableListOf<Fragment>()

    init {
        with(fragments) {
            add(MyDynamicFragment.newInstance(1, 1, true, true))
            add(MyDynamicFragment.newInstance(1, 2, true, true))
            add(MyDynamicFragment.newInstance(1, 2, false, true))
        }
    }

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
