/*
 * Serves the given fragments as pager pages titled from TAB_TITLES.
 */
package com.zenteria.designer.view.pointsmarket

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(private val context: Context, var fragments: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return TAB_TITLES[position]
    }

    /**
     * The count comes from TAB_TITLES, not from fragments, so fragments must hold at least
     * TAB_TITLES.size entries or getItem throws.
     */
    override fun getCount(): Int {
        return TAB_TITLES.size
    }

}
