/*
 * Feeds a view pager with fragments from the supplied list and titles from TAB_TITLES. The page
 * count comes from TAB_TITLES, so the list needs at least that many fragments, and only the
 * current page is resumed.
 */
package com.zenteria.designer.community.view.mydynamic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(
    var fragments: List<Fragment>,
    fm: FragmentManager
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
