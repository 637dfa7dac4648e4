/*
 * Serves a fixed list of fragments to a tabbed pager, titling pages from TAB_TITLES and keeping
 * only the current fragment resumed. The page count comes from TAB_TITLES, so fragments needs at
 * least that many entries.
 */
package com.zenteria.designer.work.myattention

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter constructor(
    var fragments: List<Fragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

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
