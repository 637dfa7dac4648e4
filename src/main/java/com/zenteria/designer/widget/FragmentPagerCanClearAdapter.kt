/*
 * Fragment pager adapter that can remove every fragment it has attached to a ViewPager, resuming
 * only the current page's fragment while pages are shown.
 */
package com.zenteria.designer.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager

abstract class FragmentPagerCanClearAdapter(var fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    //清除ViewPager内部的Fragment
    fun clear(viewPager: ViewPager) {
        val ft: FragmentTransaction = fm.beginTransaction()
        val count = count

        if (count > 0) {
            var i = 0
            do {
                val itemId = getItemId(i)
                // Rebuilds the tag FragmentPagerAdapter gives each page, e.g. view id 7 and item
                // id 2 give "android:switcher:7:2"; pages never created have no fragment and are
                // skipped.
                val name = makeFragmentName(viewPager.id, itemId)
                val fragment: Fragment? = fm.findFragmentByTag(name)
                if (fragment != null) {
                    ft.remove(fragment)
                }
                i++
            } while (i < count)
        }
        // Commits synchronously, and even after state is saved, so the fragments are gone when
        // clear returns.
        ft.commitNowAllowingStateLoss()
    }

    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }
}
