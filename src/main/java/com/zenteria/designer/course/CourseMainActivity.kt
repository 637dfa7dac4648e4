/*
 * Builds the course screen: a tab strip bound to a six-page pager from CoursePagerAdapter, an
 * optional ad banner fed by AdsModel, and orientation handling. The pager opens on the page given
 * by the "tab" intent extra, and fragment views are tracked through FragmentViewTrack. Banner taps
 * go to AdsJumpUtils or to CommonWebActivity, then report the tapped position. In landscape the
 * top bar is hidden, and the back action first returns to portrait instead of closing the screen.
 */
package com.zenteria.designer.course

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.kx.applySelectStyle
import com.zenteria.designer.common.track.FragmentViewTrack
import com.zenteria.designer.common.web.CommonWebActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.android.synthetic.main.activity_main_course.*

class CourseMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_course)

        val adapter = CoursePagerAdapter(supportFragmentManager)
        vp_content.adapter = adapter
        tl_indicator.setupWithViewPager(vp_content)
        // Keeps every page alive off screen, so switching tabs doesn't tear down and recreate a
        // page's fragment.
        vp_content.offscreenPageLimit = adapter.count
        tl_indicator.applySelectStyle()

        // Starts on the page passed in the "tab" extra; without that extra, the first page is
        // shown.
        vp_content.currentItem = intent.getIntExtra("tab", 0)
        // The false flag limits tracking to fragments held directly by this manager, not their
        // child fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentViewTrack(vp_content.adapter), false)
        val adList = AdsModel.getAdList("Course_003")
        if (!adList.isNullOrEmpty()) {
            (banner as Banner<Advertisesbean.DataBean, BannerImageAdapter<Advertisesbean.DataBean>>).run {
                setAdapter(object : BannerImageAdapter<Advertisesbean.DataBean>(adList) {
                    override fun onBindView(holder: BannerImageHolder, data: Advertisesbean.DataBean, position: Int, size: Int) {
                        holder.itemView.contentDescription = "banner"
                        Glide.with(holder.itemView)
                                .load(data.content)
                                .placeholder(R.mipmap.placeholder_common_rc)
                                .error(R.mipmap.placeholder_common_rc)
                                .into(holder.imageView)
                    }
                })
                // The explicit this. is needed because a bare adapter would resolve to the local
                // pager adapter, not the banner's adapter.
                this.adapter.setOnBannerListener { data, position ->
                    data as Advertisesbean.DataBean
                    // A jumpPage of 2 is handled by AdsJumpUtils; any other value opens jumpUrl in
                    // the web activity.
                    if (data.jumpPage == 2) {
                        AdsJumpUtils.jump(this@CourseMainActivity, data)
                    } else {
                        context.startActivity(Intent(this@CourseMainActivity, CommonWebActivity::class.java).apply {
                            putExtra("url", data.jumpUrl)
                        })
                    }
                    // Runs after either branch, so every tap is reported with its position.
                    AdsModel.trackByCommunityCode("Course_003", position)
                }
                // Ties the banner to this activity's lifecycle.
                addBannerLifecycleObserver(this@CourseMainActivity)
                indicator = RectangleIndicator(banner.context)
            }
        } else {
            // A null or empty ad list hides the banner entirely.
            banner.visibility = View.GONE
        }
    }

    // Orientations other than portrait or landscape leave the top bar as it is.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) { // 跟随系统方向更新ui
            top_layout.visibility = View.VISIBLE
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            top_layout.visibility = View.GONE
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_search -> ARouter.getInstance().build("/search/common").withInt("from", 1).navigation(v.context)
        }
    }

    override fun onBackPressed() {
        // In landscape, back requests portrait instead of finishing; a second press in portrait
        // then leaves the screen.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) { // is 横
            requestedOrientation = Configuration.ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }
}
