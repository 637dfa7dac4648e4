/*
 * Supplies a three-page ViewPager of MyContributeFragment pages, each built with true as the
 * second argument and returned by position.
 */
package com.zenteria.designer.search

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.work.mycontribute.MyContributeFragment

class ContributeAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("已通过", "审核中", "未通过")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            // The first argument does not follow page order: page 0 gets 1, page 1 gets 0 and page
            // 2 gets 2. Reordering tabs means reordering these calls too.
            put(0, MyContributeFragment.newInstance(1, true))
            put(1, MyContributeFragment.newInstance(0, true))
            put(2, MyContributeFragment.newInstance(2, true))
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
