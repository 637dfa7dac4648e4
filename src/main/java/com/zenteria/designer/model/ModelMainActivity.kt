/*
 * Shows a four-page tabbed pager of model lists, with an optional ad banner. onCreate connects the
 * adapter to the tab layout, registers view tracking against that adapter, and then opens the tab
 * passed in the intent. If slot "Material_001" returns an ad, the banner loads it with Glide and
 * follows the ad when tapped. onClick handles the back and search views by id.
 */
package com.zenteria.designer.model

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.track.FragmentViewTrack
import kotlinx.android.synthetic.main.activity_main_model.*

class ModelMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_model)
        vp_content.adapter = ModelPagerAdapter(supportFragmentManager)
        // Run after the adapter is set so the tabs are built from its page titles.
        tl_indicator.setupWithViewPager(vp_content)
        tl_indicator.apply {
            applySelectStyle()
        }
        // False limits the callbacks to this manager's fragments, not to nested child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentViewTrack(vp_content.adapter),
            false
        )
        // Without a "tab" extra, the pager opens the first page.
        val tabIndex = intent.getIntExtra("tab", 0)
        vp_content.currentItem = tabIndex

        /*广告位*/
        val community = AdsModel.getAd("Material_001")
        // With no ad, the banner keeps the visibility set in the layout.
        community?.let{
            iv_banner.visibility = View.VISIBLE
            iv_banner.setOnClickListener{ v->
                AdsJumpUtils.jump(v.context, community)
                AdsModel.trackByCommunityCode("Material_001",0)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            Glide
                .with(this)
                .load(community.content)
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .into(iv_banner)
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_search -> ARouter.getInstance().build("/search/common").withInt("from", 2)
                .navigation(v.context)
        }
        // Every click is reported, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
