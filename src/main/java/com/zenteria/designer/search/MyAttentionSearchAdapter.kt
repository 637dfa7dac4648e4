/*
 * Supplies a two-page ViewPager of MyAttentionFragment pages for one id, built once in init. Page
 * 0 passes 0 and page 1 passes 1 as the second argument, and both pass true as the third.
 */
package com.zenteria.designer.search

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.work.myattention.MyAttentionFragment

class MyAttentionSearchAdapter(fm: FragmentManager, id: String) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("我的关注", "关注我")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            put(0, MyAttentionFragment.newInstance(id, 0, true))
            put(1, MyAttentionFragment.newInstance(id, 1, true))
        }
    }

    /**
     * A position without an entry gets null from SparseArray and fails the non-null Fragment
     * return, so every index below tabs.size needs a put.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
