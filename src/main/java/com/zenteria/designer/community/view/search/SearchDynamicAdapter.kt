/*
 * Pager with one untitled page whose fragment is created eagerly. getCount follows the tabs array,
 * so each new tab also needs a fragment put at its index.
 */
package com.zenteria.designer.community.view.search

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SearchDynamicAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val tabs= arrayOf("")

    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        fragments.put(0, SearchDynamicFragment())

    }

    override fun getItem(position: Int): Fragment {
        // SparseArray returns null for an index that was never put, which breaks this non-null
        // return.
        return fragments[position]
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position]
    }
}
