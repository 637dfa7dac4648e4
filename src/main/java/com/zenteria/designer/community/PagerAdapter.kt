/*
 * Feeds a ViewPager with pre-built fragments, resuming only the current page; page count and
 * titles come from the TAB_TITLES string resources, so fragments needs at least as many entries as
 * TAB_TITLES.
 */
package com.zenteria.designer.community

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 *  描述：  选项卡的适配器
 */
class PagerAdapter(private val context: Context, var fragments: List<Fragment>, fm: FragmentManager):
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        return TAB_TITLES.size
    }
}
