/*
 * Hosts three MyGiftFragment pages in a ViewPager linked to a TabLayout, with each page built for
 * a different distributeStatus. MyGiftFragment compares this page order (statuses 0, 2, 1) with
 * getCurrentItem() to decide which page applies a category pick, so the two must change together.
 */
package com.zenteria.designer.view.pointsmarket.mygift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseActivity
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.track.FragmentViewTrack

/**
 * 描述：我的礼品-通用列表
 */
class MyGiftActivity : BaseActivity() {
  companion object {
    fun launchFrom(context: Context) {
      context.startActivity(Intent(context, MyGiftActivity::class.java))
    }
  }

  lateinit var fragments: List<MyGiftFragment>
  lateinit var adapter: PagerAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_my_gift)
    findViewById<ImageView>(R.id.iv_back).setOnClickListener {
      finish()
    }

    // Order matters: index 0 holds status 0, index 1 holds status 2 and index 2 holds status 1,
    // matching the TAB_TITLES positions and the check in MyGiftFragment.
    fragments = arrayListOf(MyGiftFragment.newInstance(0),MyGiftFragment.newInstance(2), MyGiftFragment.newInstance(1))
    adapter = PagerAdapter(this, fragments, supportFragmentManager)
    findViewById<ViewPager>(R.id.view_pager).adapter = adapter
    // The limit equals the tab count of 3, so every page stays alive once created.
    findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = TAB_TITLES.size
    findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.view_pager))

    findViewById<TabLayout>(R.id.tab_layout).applySelectStyle()

    supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentViewTrack(adapter), false)
  }

  /**
   * Each MyGiftFragment reads this to tell whether its page is the selected tab.
   */
  fun getCurrentItem(): Int{
   return  findViewById<ViewPager>(R.id.view_pager).currentItem
  }
}
