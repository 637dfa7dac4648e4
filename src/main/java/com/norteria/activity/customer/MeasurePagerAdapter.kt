/*
 * Supplies the given fragments to a pager with fixed tab titles, and keeps only the visible
 * fragment resumed.
 */
package com.norteria.activity.customer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MeasurePagerAdapter(fm: FragmentManager,private val fs: Array<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * There are only two titles, so getPageTitle fails for any position past the second fragment.
     */
    private val titles = arrayOf("待量尺", "已量尺")

    override fun getItem(position: Int): Fragment {
        return fs[position]
    }

    override fun getCount(): Int {
        return fs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
