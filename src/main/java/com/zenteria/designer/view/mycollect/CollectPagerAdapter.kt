/*
 * Supplies a two-page pager whose fragments are each created once in the constructor with isSearch
 * set to false: a solution-collect fragment at position 0 and a single-collect fragment at
 * position 1, titled from the tabs array.
 */
package com.zenteria.designer.view.mycollect

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenteria.designer.model.collect.SingleCollectFragment
import com.zenteria.designer.solution.collect.SolutionCollectFragment

class CollectPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("方案", "素材")

    /**
     * Keyed by page position, so getItem hands back the same instance on every call instead of
     * building a new fragment.
     */
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        SolutionCollectFragment().also {
            it.arguments = Bundle().apply {
                putBoolean("isSearch", false)
            }
            fragments.put(0, it)
        }

        SingleCollectFragment().also {
            it.arguments = Bundle().apply {
                putBoolean("isSearch", false)
            }
            fragments.put(1, it)
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * The count comes from tabs, so tabs and the init block must stay the same length, or getItem
     * finds no fragment for a position and fails.
     */
    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int) = tabs[position]
}
