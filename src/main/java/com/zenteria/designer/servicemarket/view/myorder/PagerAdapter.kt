/*
 * Pager for the order tabs: count and titles come from TAB_TITLES and pages from fragments at the
 * same index, so fragments needs at least TAB_TITLES.size entries; only the visible page is
 * resumed.
 */
package com.zenteria.designer.servicemarket.view.myorder

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(private val context: Context, var fragments: List<Fragment>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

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
