/*
 * Hands a fixed array of fragments to a pager, one page each, and titles each page by its
 * fragment's simple class name; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on
 * screen reaches the resumed state.
 */
package com.zenteria.designer.course.detail.course

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CourseDetailAdapter constructor(fm: FragmentManager, private val fragments: Array<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = arrayOf("课程目录", "课程简介", "图文教程", "学习交流")

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles follow the fragment's class, not its position: a VideoDetailFragment at any
        // position gets titles[2]. A fragment of any other class, subclasses included, gets a null
        // title.
        return when(fragments[position]::class.java.simpleName) {
            "VideoListFragment" -> {
                titles[0]
            }
            "CourseDetailFragment" -> {
                titles[1]
            }
            "VideoDetailFragment" -> {
                titles[2]
            }
            "CustomCommentFragment" -> {
                titles[3]
            }
            else -> {
                null
            }
        }
    }

}
