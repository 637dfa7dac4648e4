/*
 * Supplies the pager with four fragments and their tab titles. The fragments are created once,
 * when the adapter is built, and stored by position. Count and titles both come from TABS, so TABS
 * and the stored fragments must stay the same length.
 */
package com.zenteria.designer.model

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenteria.designer.model.column.ColumnFragment
import com.zenteria.designer.model.group.GroupFragment
import com.zenteria.designer.model.scene.SceneFragment
import com.zenteria.designer.model.single.SingleFragment

/**
 * With this behaviour only the visible page reaches RESUMED, and the other pages stop at STARTED.
 */
class ModelPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentSparseArray = SparseArray<Fragment>(TABS.size).apply {
        put(0, SceneFragment())
        put(1, GroupFragment())
        put(2, SingleFragment())
        put(3, ColumnFragment())
    }

    override fun getItem(position: Int): Fragment {
        // Returns the same instance for a position on every call, so positions must stay within 0
        // to 3.
        return fragmentSparseArray[position]
    }

    override fun getCount(): Int {
        return TABS.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return TABS[position]
    }

    companion object{
        private val TABS = arrayOf("场景模型","组合模型","单体模型","模型专栏")
    }
}
