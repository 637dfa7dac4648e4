/*
 * Supplies the pager with three fragments, built once at construction and kept in a SparseArray by
 * position, with page titles taken from TABS. Only the visible page is resumed, because of the
 * behaviour flag.
 */
package com.zenteria.designer.solution

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenteria.designer.solution.column.ColumnFragment
import com.zenteria.designer.solution.main.SolutionMainFragment
import com.zenteria.designer.solution.picture.PictureFragment

class SolutionPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentSparseArray = SparseArray<Fragment>(TABS.size)

    init {
        // The first tab gets type 1 as its only argument.
        fragmentSparseArray.put(0, SolutionMainFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
            }
        })
        fragmentSparseArray.put(1, ColumnFragment())
        fragmentSparseArray.put(2, PictureFragment())
    }

    /**
     * Returns the same prebuilt instance each time. Positions outside 0 to 2 have no entry.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentSparseArray[position]
    }

    override fun getCount(): Int {
        // Adding a title here also needs a matching fragment in init.
        return TABS.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return TABS[position]
    }

    companion object {
        private val TABS = arrayOf("方案库", "专栏", "效果图")
    }
}
