/*
 * Serves a fixed fragment list as ViewPager pages titled from TAB_TITLES, with only the current
 * page's fragment resumed.
 */
package com.zenteria.designer.view.pointsmarket.record

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(
    private val context: Context,
    var fragments:List<Fragment>,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // The count comes from TAB_TITLES, so fragments needs at least that many entries or this
        // index throws.
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return TAB_TITLES[position]
    }

    override fun getCount(): Int {
        return TAB_TITLES.size
    }
}
