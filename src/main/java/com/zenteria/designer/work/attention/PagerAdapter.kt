/*
 * Hands a fixed list of fragments to a pager, taking tab titles and the page count from
 * TAB_TITLES; only the current page is resumed.
 */
package com.zenteria.designer.work.attention

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(private val context: Context, var fragments: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return TAB_TITLES[position]
    }

    /**
     * fragments needs at least TAB_TITLES.size entries, or getItem throws for the later positions.
     */
    override fun getCount(): Int {
        return TAB_TITLES.size
    }
}
