/*
 * Hosts the my-services screen: a back button and a ViewPager with two MyServiceFragment pages
 * tied to a TabLayout. Page 0 is created with expiration flag 0 and page 1 with flag 1, in the
 * same order as TAB_TITLES.
 */
package com.zenteria.designer.servicemarket.view.myservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.servicemarket.R

/**
 * Tab titles; their count sets the pager's page count, so the fragment list must hold at least
 * this many entries.
 */
val TAB_TITLES = arrayOf("正在使用", "已过期")

class MyServiceActivity : AppCompatActivity() {

    companion object {
        fun launchFrom(context: Context) {
            context.startActivity(Intent(context, MyServiceActivity::class.java))
        }
    }

    lateinit var fragments: List<MyServiceFragment>
    lateinit var adapter: PagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_service)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        fragments = arrayListOf(MyServiceFragment.newInstance(0), MyServiceFragment.newInstance(1))
        //界面主要管理两个fragment的数据加载以及切换操作
        adapter = PagerAdapter(this, fragments, supportFragmentManager)
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        // A limit of 2 keeps both pages alive, so switching tabs does not destroy a fragment and
        // lose its loaded list.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = TAB_TITLES.size

        //将TabLayout和ViewPager进行关联，让两者联动起来
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.view_pager))
        //TabLayout的样式自定义，有需要再自行替换
        findViewById<TabLayout>(R.id.tab_layout).applySelectStyle()
    }
}
