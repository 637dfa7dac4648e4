/*
 * Supplies a fixed fragment list to a view pager and resumes only the visible page. The page count
 * and the titles both come from TAB_TITLES, so fragments needs at least as many entries as there
 * are titles.
 */
package com.zenteria.designer.view.pointsmarket.mygift

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(
    private val context: Context,
    var fragments: List<Fragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
   
   override fun getItem(position: Int): Fragment {
      return fragments[position]
   }
   
   // Tab titles are declared in MyGiftActivity.kt
   override fun getPageTitle(position: Int): CharSequence {
      return TAB_TITLES[position]
   }
   
   override fun getCount(): Int {
      return TAB_TITLES.size
   }
}
