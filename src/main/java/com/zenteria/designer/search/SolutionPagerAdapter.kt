/*
 * Supplies a two-tab pager of SolutionMainFragment pages that differ only in the integer "type"
 * argument, 3 then 2. Both pages carry the same entrance string. An optional keyword given at
 * construction is copied into each page's arguments under "keyWord"; a null or empty keyword is
 * left out, so the fragments see no such key. Tab titles and SparseArray keys share positions 0
 * and 1.
 */
package com.zenteria.designer.search

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenteria.designer.solution.main.SolutionMainFragment

/**
 * 适配搜索的适配器
 */
class SolutionPagerAdapter(fm: FragmentManager, keyWord: String? = null) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabs = arrayOf("同户型方案", "全部方案")

    private val fragments = SparseArray<Fragment>(tabs.size).apply {
        //同户型方案
        val solution01 = SolutionMainFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", 3)
            bundle.putString("entrance", "方案模块")
            if (!keyWord.isNullOrEmpty()) {
                bundle.putString("keyWord", keyWord)
            }
            arguments = bundle
        }

        //全部方案
        val solution02 = SolutionMainFragment().apply {
            val bundle = Bundle()
            bundle.putInt("type", 2)
            bundle.putString("entrance", "方案模块")
            if (!keyWord.isNullOrEmpty()) {
                bundle.putString("keyWord", keyWord)
            }
            arguments = bundle
        }

        put(0, solution01)
        put(1, solution02)
    }

    /**
     * Returns the instance built at construction, never a new one.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int) = tabs[position]
}
