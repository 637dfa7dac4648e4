/*
 * Hosts three MyContributeFragment pages in a ViewPager tied to a tab strip, one page per audit
 * status, plus a back button and a search button that routes through ARouter. onCreate must
 * inflate the layout before the synthetic view_pager, tab_layout and iv_search references are
 * used.
 */
package com.zenteria.designer.work.mycontribute

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.BaseActivity
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.work.R
import kotlinx.android.synthetic.main.activity_my_contribute.*

val TAB_TITLES : Array<String> = arrayOf(
    "已通过",
    "审核中",
    "未通过"
)

class MyContributeActivity :BaseActivity(){
    companion object{
        fun launchFrom(context: Context){
            context.startActivity(Intent(context,MyContributeActivity::class.java))
        }
    }

    lateinit var fragments : List<MyContributeFragment>
    lateinit var adapter : PagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_contribute)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Order matters: page index i shows TAB_TITLES[i], so statuses 1, 0 and 2 line up with the
        // first, second and third titles.
        fragments = arrayListOf(MyContributeFragment.newInstance(1,false),MyContributeFragment.newInstance(0,false),MyContributeFragment.newInstance(2,false))
        adapter = PagerAdapter(fragments,supportFragmentManager)
        view_pager.adapter = adapter
        // Setting the limit to the tab count keeps every page alive once created, so switching
        // tabs does not rebuild the lists.
        view_pager.offscreenPageLimit = TAB_TITLES.size
        tab_layout.setupWithViewPager(view_pager)
        tab_layout.applySelectStyle()
        initSearch()
    }

    private fun initSearch(){
        iv_search.setOnClickListener {
            ARouter.getInstance()
                .build("/search/common")
                .withInt("from",9)
                .navigation(this)
        }
    }

    fun onClick(v: View){
        when(v.id){
            R.id.iv_back->{
                onBackPressed()
            }
        }
    }
}
