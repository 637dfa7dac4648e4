/*
 * Supplies a two-page ViewPager of collection lists: a SolutionCollectFragment, then a
 * SingleCollectFragment. Each gets an "isSearch" argument of true. Titles come from tabs, and
 * getCount reads tabs.size, so both arrays must grow together.
 */
package com.zenteria.designer.search

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.model.collect.SingleCollectFragment
import com.zenteria.designer.solution.collect.SolutionCollectFragment

class CollectPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("方案", "素材")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            // Arguments are set right after construction and before the FragmentManager attaches
            // the page, so the fragment can read them during its lifecycle.
            put(0, SolutionCollectFragment().apply { arguments = Bundle().apply { putBoolean("isSearch", true) } })
            put(1, SingleCollectFragment().apply { arguments = Bundle().apply { putBoolean("isSearch", true) } })
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
