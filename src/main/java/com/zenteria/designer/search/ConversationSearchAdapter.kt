/*
 * Wraps one SearchConversationFragment in a pager adapter so that a single search page can sit in
 * a ViewPager.
 */
package com.zenteria.designer.search

import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.im.conversation.SearchConversationFragment

class ConversationSearchAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * One entry makes getCount return 1; the array is read only for that count and for
     * getPageTitle.
     */
    private val tabs = arrayOf("")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            put(0, SearchConversationFragment.newInstance())
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
