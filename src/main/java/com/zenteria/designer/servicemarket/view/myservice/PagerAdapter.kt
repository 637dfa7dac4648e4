/*
 * Feeds the given fragments to the ViewPager by position and titles them from TAB_TITLES. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page reaches onResume, which is when each
 * MyServiceFragment loads its list.
 */
package com.zenteria.designer.servicemarket.view.myservice

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(
    private val context: Context,
    var fragments: List<Fragment>,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
