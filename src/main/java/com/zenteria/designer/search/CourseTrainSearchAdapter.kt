/*
 * Wraps one CourseTrainFragment as the only page of a ViewPager, passing Int "type" 2 and an
 * "entrance" string argument.
 */
package com.zenteria.designer.search

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.course.train.CourseTrainFragment

class CourseTrainSearchAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            // Uses the same type value as the training page in CoursePagerAdapter but a different
            // "entrance" string, so the two pages differ only in that argument.
            put(0, CourseTrainFragment().apply { arguments = Bundle().apply { putInt("type", 2); putString("entrance", "培训模块") } })
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
