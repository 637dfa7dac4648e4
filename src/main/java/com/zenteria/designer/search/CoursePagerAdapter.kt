/*
 * Supplies a five-page ViewPager of course search pages: course, training, live, tutorial and
 * field search fragments, in the same order as tabs. Positions 0 to 2 receive an "entrance" string
 * argument, and the training page also gets an Int "type" of 2. Pages 3 and 4 get no arguments.
 * All five fragments are created eagerly when the adapter is built.
 */
package com.zenteria.designer.search

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.course.search.field.FieldSearchFragment
import com.zenteria.designer.course.search.live.LiveSearchFragment
import com.zenteria.designer.course.search.main.CourseSearchFragment
import com.zenteria.designer.course.search.tutorial.TutorialSearchFragment
import com.zenteria.designer.course.train.CourseTrainFragment

class CoursePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("视频课程", "培训报名", "干货直播", "图文教程", "行业百科")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            put(0, CourseSearchFragment().apply { arguments = Bundle().apply { putString("entrance", "课程模块") } })
            put(1, CourseTrainFragment().apply { arguments = Bundle().apply { putInt("type", 2); putString("entrance", "课程模块") } })
            put(2, LiveSearchFragment().apply { arguments = Bundle().apply { putString("entrance", "课程模块") } })
            put(3, TutorialSearchFragment())
            put(4, FieldSearchFragment())
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED, and the
     * others stay at most STARTED. Work tied to onResume therefore runs only when a page is shown.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
