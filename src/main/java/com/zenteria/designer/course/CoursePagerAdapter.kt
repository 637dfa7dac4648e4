/*
 * Supplies the course pager's six pages and their titles, both indexed by position 0 to 5. The
 * first four pages are CourseMainFragment instances that differ only in their levelCategoryId
 * argument, followed by a TutorialFragment and a FieldFragment. All six are created once when the
 * adapter is built, and the same instance is returned for a position each time.
 */
package com.zenteria.designer.course

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.course.field.FieldFragment
import com.zenteria.designer.course.main.CourseMainFragment
import com.zenteria.designer.course.tutorial.TutorialFragment

class CoursePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        /**
         * The title order must match the keys put into fragmentSparseArray.
         */
        private val TABS = arrayOf("3D云设计", "生产软件", "营销软件", "专业进阶", "图文教程", "行业百科")
    }

    override fun getCount() = TABS.size

    override fun getPageTitle(position: Int) = TABS[position]


    private val fragmentSparseArray = SparseArray<Fragment>(TABS.size).apply {
        CourseMainFragment().apply { arguments = Bundle().apply { putString("levelCategoryId", "1000") } }.run { put(0, this) }
        CourseMainFragment().apply { arguments = Bundle().apply { putString("levelCategoryId", "1001") } }.run { put(1, this) }
        CourseMainFragment().apply { arguments = Bundle().apply { putString("levelCategoryId", "1163") } }.run { put(2, this) }
        CourseMainFragment().apply { arguments = Bundle().apply { putString("levelCategoryId", "1002") } }.run { put(3, this) }
        put(4, TutorialFragment())
        put(5, FieldFragment())
    }

    override fun getItem(position: Int) = fragmentSparseArray[position]


}
