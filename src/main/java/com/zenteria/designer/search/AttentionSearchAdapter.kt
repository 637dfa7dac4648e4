/*
 * Supplies a two-page ViewPager with AttentionFragment pages for one id, built once in init and
 * returned by position. Page 0 passes 0 and page 1 passes 1 as the second argument, and both pass
 * true as the third.
 */
package com.zenteria.designer.search

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.work.attention.AttentionFragment

class AttentionSearchAdapter(fm: FragmentManager, id: String) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("ta的关注", "关注ta")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            put(0, AttentionFragment.newInstance(id, 0, true))
            put(1, AttentionFragment.newInstance(id, 1, true))
        }
    }

    /**
     * Must stay in step with tabs: a position with no entry gets null from SparseArray, which
     * fails the non-null Fragment return.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
