/*
 * Supplies five fixed fragments for the course tabs. They are created once in init and stored by
 * position. Titles come from the tabs array at the same index, and the page count is that array's
 * size. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
 * state.
 */
package com.zenteria.designer.course.user

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.course.collect.CourseCollectFragment
import com.zenteria.designer.course.collect.column.ColumnCollectFragment
import com.zenteria.designer.course.train.CourseTrainFragment
import com.zenteria.designer.course.user.purchase.PurchaseFragment

class MyCoursePagerAdapter constructor(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val tabs = arrayOf("最近学习",
        "已购买",
        "课程收藏",
        "培训课程",
        "专栏收藏")
    /**
     * Positions 0 to 4 are all filled in init, matching getCount, so getItem never looks up a
     * missing key.
     */
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        // The first two tabs share PurchaseFragment and differ only in isViewed, which is 1 here
        // and 0 for the second.
        val viewed = PurchaseFragment().apply {
            arguments = Bundle().apply {
                putInt("isViewed", 1)
                putBoolean("isSearch", false)
            }
        }
        fragments.put(0, viewed)

        val bought = PurchaseFragment().apply {
            arguments = Bundle().apply {
                putInt("isViewed", 0)
                putBoolean("isSearch", false)
            }
        }
        fragments.put(1, bought)
        fragments.put(2, CourseCollectFragment())
        // The training tab passes type 3 to its fragment.
        val train = CourseTrainFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 3)
            }
        }
        fragments.put(3, train)
        fragments.put(4, ColumnCollectFragment())
    }

    /**
     * FragmentPagerAdapter calls this only when the manager holds no fragment for the position, so
     * fragments restored after recreation take the place of these instances.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position]
}
