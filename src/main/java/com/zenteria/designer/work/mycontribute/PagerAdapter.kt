/*
 * Serves the given fragments by position, while titles and page count come from TAB_TITLES. The
 * fragments list therefore needs at least TAB_TITLES.size entries in tab order. Only the visible
 * page is resumed.
 */
package com.zenteria.designer.work.mycontribute

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(
    var fragments: List<Fragment>, fm: FragmentManager
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return TAB_TITLES[position]
    }

    override fun getCount(): Int {
        return TAB_TITLES.size
    }


}
