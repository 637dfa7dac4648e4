/*
 * Supplies a six-page ViewPager that gathers several search pages: two SolutionMainFragment pages,
 * scene and group model search, designer search and dynamic search. Pages 0 to 4 share one
 * "entrance" string argument, and page 5 gets no arguments. Each page is built once in init and
 * returned by position.
 */
package com.zenteria.designer.search

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.community.view.search.SearchDynamicFragment
import com.zenteria.designer.designer.search.DesignerSearchFragment
import com.zenteria.designer.model.search.group.GroupSearchFragment
import com.zenteria.designer.model.search.scene.SceneSearchFragment
import com.zenteria.designer.solution.main.SolutionMainFragment

class OwnerPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("同户型方案", "全部方案", "场景模型", "组合模型", "设计师", "动态")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            // Both solution pages are the same class and differ only in Int "type": 3 at position
            // 0 and 2 at position 1.
            put(0, SolutionMainFragment().apply { arguments = Bundle().apply { putInt("type", 3); putString("entrance", "首页") } })
            put(1, SolutionMainFragment().apply { arguments = Bundle().apply { putInt("type", 2); putString("entrance", "首页") } })
            put(2, SceneSearchFragment().apply { arguments = Bundle().apply { putString("entrance", "首页") } })
            put(3, GroupSearchFragment().apply { arguments = Bundle().apply { putString("entrance", "首页") } })
            put(4, DesignerSearchFragment().apply { arguments = Bundle().apply { putString("entrance", "首页") } })
            put(5, SearchDynamicFragment())
        }
    }

    /**
     * Positions map straight to SparseArray keys 0 to 5. The count comes from tabs, so a tab added
     * without a matching put makes getItem fail for that position.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
