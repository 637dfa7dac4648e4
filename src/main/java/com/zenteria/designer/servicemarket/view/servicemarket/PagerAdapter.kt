/*
 * Feeds a ViewPager a fixed list of fragments and tab titles, paired by index, and moves only the
 * page currently shown to the resumed state.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(private val context: Context, var fragments: List<Fragment>, var titles: List<String>, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The page count comes from titles, so fragments needs at least as many entries.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
