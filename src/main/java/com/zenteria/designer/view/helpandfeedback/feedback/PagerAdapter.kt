/*
 * Serves the activity's fixed fragment list to the ViewPager and takes the count and titles from
 * TAB_TITLES; only the visible page is resumed.
 */
package com.zenteria.designer.view.helpandfeedback.feedback

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(private val context: Context, var fragments: List<Fragment>,fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * The count comes from TAB_TITLES, so fragments must hold at least that many entries.
     */
    override fun getCount(): Int = TAB_TITLES.size

    override fun getPageTitle(position: Int): CharSequence =
        context.resources.getString(TAB_TITLES[position])
}
