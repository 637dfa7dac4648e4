/*
 * Supplies a view pager with nine search tabs, where each title in the tabs array pairs with one
 * fragment stored in a SparseArray under the same position. All fragments are built eagerly when
 * the adapter is constructed. Each receives an arguments Bundle with an "entrance" string, and
 * some also get an integer "type"; the last tab gets no arguments at all. getItem, getCount and
 * getPageTitle all index by the same position, so the title order and the put keys below must stay
 * aligned.
 */
package com.zenteria.designer.search

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenteria.designer.community.view.search.SearchDynamicFragment
import com.zenteria.designer.course.search.live.LiveSearchFragment
import com.zenteria.designer.course.search.main.CourseSearchFragment
import com.zenteria.designer.course.train.CourseTrainFragment
import com.zenteria.designer.designer.search.DesignerSearchFragment
import com.zenteria.designer.model.search.group.GroupSearchFragment
import com.zenteria.designer.model.search.scene.SceneSearchFragment
import com.zenteria.designer.solution.main.SolutionMainFragment

/**
 * 适配搜索的适配器
 */
class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Order here fixes both page order and titles; index i must match the key passed to put for
     * that page's fragment.
     */
    private val tabs = arrayOf("同户型方案", "全部方案", "课程", "直播", "培训",
            "场景模型", "组合模型", "设计师", "动态")

    /**
     * Sized by tabs.size and filled with keys 0 to 8; SparseArray.get on a key that was never put
     * returns null.
     */
    private val fragments = SparseArray<Fragment>(tabs.size).apply {
        // These two SolutionMainFragment instances differ only in their "type" argument, 3 here
        // and 2 for the next tab.
        val solution01 = SolutionMainFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", 3)
            bundle.putString("entrance", "首页")
            arguments = bundle
        }

        //全部方案
        val solution02 = SolutionMainFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString("entrance", "首页")
            arguments = bundle
        }

        //课程
        val course = CourseSearchFragment().apply {
            val bundle = Bundle()
            bundle.putString("entrance", "首页")
            arguments = bundle
        }

        //直播
        val live = LiveSearchFragment().apply {
            val bundle = Bundle()
            bundle.putString("entrance", "首页")
            arguments = bundle
        }

        //培训
        val train = CourseTrainFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString("entrance", "首页")
            arguments = bundle
        }

        //场景模型
        val sceneModel = SceneSearchFragment().apply {
            val bundle = Bundle()
            bundle.putString("entrance", "首页")
            arguments = bundle
        }

        val groupModel = GroupSearchFragment().apply {
            val bundle = Bundle()
            bundle.putString("entrance", "首页")
            arguments = bundle
        }

        //设计师
        val designer = DesignerSearchFragment().apply {
            val bundle = Bundle()
            bundle.putString("entrance", "首页")
            arguments = bundle
        }

        // The only fragment created without an arguments Bundle, so it receives no entrance value.
        val dynamic = SearchDynamicFragment()

        // Keys match tab indices: key 0 pairs with the first title and key 8 with the last.
        put(0, solution01)
        put(1, solution02)
        put(2, course)
        put(3, live)
        put(4, train)
        put(5, sceneModel)
        put(6, groupModel)
        put(7, designer)
        put(8, dynamic)
    }

    /**
     * Returns the same pre-built instance on every call rather than creating a new fragment.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    /**
     * Positions outside 0..8 throw ArrayIndexOutOfBoundsException here.
     */
    override fun getPageTitle(position: Int) = tabs[position]
}
