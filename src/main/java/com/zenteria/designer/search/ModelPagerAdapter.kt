/*
 * Supplies a two-page ViewPager of model search pages: a SceneSearchFragment, then a
 * GroupSearchFragment. Both get the same "entrance" string argument.
 */
package com.zenteria.designer.search

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zenteria.designer.model.search.group.GroupSearchFragment
import com.zenteria.designer.model.search.scene.SceneSearchFragment

class ModelPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("场景模型", "组合模型")
    private val fragments = SparseArray<Fragment>(tabs.size)

    init {
        with(fragments) {
            put(0, SceneSearchFragment().apply { arguments = Bundle().apply { putString("entrance", "素材模块") } })
            put(1, GroupSearchFragment().apply { arguments = Bundle().apply { putString("entrance", "素材模块") } })
        }
    }

    /**
     * Returns the instance built in init, so repeated calls for one position give the same
     * fragment rather than a new one each time.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence? = tabs[position]

}
