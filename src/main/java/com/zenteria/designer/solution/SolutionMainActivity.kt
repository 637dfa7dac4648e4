/*
 * Hosts a three-tab pager of solution pages with an optional banner ad and a search hint shown
 * until the first search. onCreate connects the ViewPager, TabLayout and adapter, hooks lifecycle
 * tracking to the adapter's fragments, opens the tab named by the "tab" intent extra and shows the
 * banner only when an ad exists for its slot. onClick handles back and search, and tapping search
 * stores a flag so the hint stays hidden on later visits.
 */
package com.zenteria.designer.solution

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.track.FragmentViewTrack
import com.zenteria.designer.common.utils.SPUtils
import kotlinx.android.synthetic.main.activity_main_solution.*

class SolutionMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_solution)
        with(vp_content) {
            adapter = SolutionPagerAdapter(supportFragmentManager)
        }
        tl_indicator.setupWithViewPager(vp_content)
        // With three pages, a limit of 3 keeps every page alive, so switching tabs never rebuilds
        // a fragment.
        vp_content.offscreenPageLimit = 3
        tl_indicator.applySelectStyle()

        // Non-recursive, so only the pager's own fragments are tracked, not their child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentViewTrack(vp_content.adapter), false
        );

        // Defaults to the first tab; for example, 2 opens the third tab.
        val position = intent.getIntExtra("tab", 0)
        vp_content.currentItem = position
        val bean = AdsModel.getAd("Scheme_001")
        // Without an ad for this slot, the banner is left as the layout defines it.
        bean?.let {
            iv_banner.visibility = View.VISIBLE
            iv_banner.setOnClickListener {
                AdsJumpUtils.jump(it.context, bean)
                // Each click both navigates and records a tracking event for the same slot.
                AdsModel.trackByCommunityCode("Scheme_001", 0)
            }
            Glide.with(this).load(bean.content)
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .into(iv_banner)
        }
        // Reading the flag as false means search has never been tapped, so the hint is shown.
        if (!SPUtils.getInstance().getBoolean("SP_SOLUTION_FIRST_SEARCH"))
            view_tags.visibility = View.VISIBLE
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_search -> {
                // Persisting the flag before navigating keeps the hint hidden even if the user
                // never returns here.
                SPUtils.getInstance().put("SP_SOLUTION_FIRST_SEARCH", true)
                view_tags.visibility = View.GONE
                ARouter.getInstance()
                    .build("/search/common")
                    .withInt("from", 3)
                    .navigation(v.context)
            }
        }
    }
}
