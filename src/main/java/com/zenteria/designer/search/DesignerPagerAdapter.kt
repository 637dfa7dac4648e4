/*
 * Wraps one DesignerSearchFragment, given an "entrance" string argument, as the only page of a
 * ViewPager.
 */
package com.zenteria.designer.search

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.designer.search.DesignerSearchFragment

class DesignerPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            put(0, DesignerSearchFragment().apply { arguments = Bundle().apply { putString("entrance", "设计师模块") } })
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for this
     * position. After state restore, the instance built in init may go unused.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
