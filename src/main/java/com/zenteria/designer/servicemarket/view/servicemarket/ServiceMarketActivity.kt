/*
 * Hosts the service market screen. It sends users who are not logged in to the quick-login route,
 * wires the header buttons, asks the presenter to load data while showing a loading state, and
 * fills an optional ad banner. The presenter answers through the view callbacks: initTab builds
 * one list fragment per category with its title, initCount fills the service count header, and
 * showErrorLayout or empty switch the HandlerView state. A retry from the HandlerView arrives in
 * onHandler, which reloads the same way onCreate does.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.VjiaTabLayout
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.ServiceHomeInfo
import com.zenteria.designer.servicemarket.view.myservice.MyServiceActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class ServiceMarketActivity : BaseMvpActivity<String, ServiceMarketContact.View, ServiceMarketContact.Presenter>(), ServiceMarketContact.View,
        HandlerView.HandlerListener {

    /**
     * Filled in initTab; because it is lateinit, reading it before the presenter delivers tabs
     * throws.
     */
    lateinit var fragments: ArrayList<ServiceMarketFragment>
    lateinit var adapter: PagerAdapter

    companion object {
        fun launchFrom(activity: Activity) {
            val intent = Intent(activity, ServiceMarketActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_market)
        if (!UserEntity.isLogin()) {
            // 存储当前页面
            BaseApplication.setPageTitle(ServiceMarketActivity::class.java.canonicalName)
            // Opens the quick-login route, then finish() closes this screen once onCreate returns;
            // the setup below still runs in this call.
            ARouter.getInstance().build("/login/quicklogin").navigation(this)
            finish()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.layout_service_count).setOnClickListener {
            navigationToMyService()
        }
        findViewById<ImageView>(R.id.iv_order).setOnClickListener {
            navigationToOrder()
        }
        // The listener is set before load(), so a retry from the handler view reaches onHandler.
        // refresh starts the request, and load() shows the loading state until a view callback
        // replaces it.
        findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
        mPresenter.refresh()
        findViewById<HandlerView>(R.id.v_handler).load()
        initBanner()
    }

    @LoginNeed
    private fun navigationToMyService() {
        startActivity(Intent(this, MyServiceActivity::class.java))
    }

    @LoginNeed
    private fun navigationToOrder() {
        ARouter.getInstance().build("/servicemarket/myorder").navigation(this)
    }

    override fun success(data: String) {
    }


    private fun initBanner() {
        // Banner items come from the ad list stored under the ServiceMarket_001 key; with none,
        // the banner view is hidden and nothing else is set up.
        val bannerList = AdsModel.getAdList("ServiceMarket_001")
        if (bannerList.isNullOrEmpty()) {
            findViewById<Banner<*, *>>(R.id.banner_view).visibility = View.GONE
            return
        }
        val banner = findViewById<Banner<Advertisesbean.DataBean, BannerImageAdapter<Advertisesbean.DataBean>>>(R.id.banner_view)
        banner.apply {
            setAdapter(object : BannerImageAdapter<Advertisesbean.DataBean>(bannerList) {
                override fun onBindView(holder: BannerImageHolder, data: Advertisesbean.DataBean, position: Int, size: Int) {
                    // Each slide gets 16dp side padding and a center-cropped image with 4dp
                    // rounded corners, using the shared placeholder while loading and on failure.
                    holder.itemView.contentDescription = "banner"
                    holder.itemView.setPadding(16.getDp, 0, 16.getDp, 0)
                    Glide.with(holder.itemView)
                            .load(data.content)
                            .placeholder(R.mipmap.placeholder_common_rc)
                            .error(R.mipmap.placeholder_common_rc)
                            .transform(CenterCrop(), RoundedCorners(4.getDp))
                            .into(holder.imageView)
                }
            })
        }
        banner.adapter.setOnBannerListener { data, position ->
            val bannerBean = data as Advertisesbean.DataBean
            // A jumpPage of 2 is handed to AdsJumpUtils; any other value opens jumpUrl in
            // CommonWebActivity under the url extra. Either way the click is then tracked with the
            // slide position.
            if (bannerBean.jumpPage == 2) {
                AdsJumpUtils.jump(this, bannerBean)
            } else {
                val intent = Intent(this, CommonWebActivity::class.java)
                intent.putExtra("url", bannerBean.jumpUrl)
                banner.context.startActivity(intent)
            }
            AdsModel.trackByCommunityCode("ServiceMarket_001", position)
        }
        // Ties the banner to this activity's lifecycle, and a rectangle indicator marks the
        // current slide.
        banner.addBannerLifecycleObserver(this)
        banner.setIndicator(RectangleIndicator(banner.context))
    }

    override fun injectPresenter() {
        // Builds the Dagger component around a module that receives this view, then injects the
        // activity and then the presenter. The cast requires mPresenter to be a
        // ServiceMarketPresenter here, otherwise it throws ClassCastException.
        DaggerServiceMarketComponent.builder().serviceMarketModule(ServiceMarketModule(this)).build().apply {
            inject(this@ServiceMarketActivity)
            inject(mPresenter as ServiceMarketPresenter)
        }
    }

    /**
     * Hides the handler overlay and creates one fragment per product list in calist. Titles pair
     * with calist by index, and the pager counts titles, so titles must not be longer than calist.
     * Each call replaces both fragments and adapter.
     */
    override fun initTab(titles: List<String>, calist: ArrayList<ArrayList<ServiceHomeInfo.Product>>) {
        findViewById<HandlerView>(R.id.v_handler).none()
        fragments = arrayListOf()
        calist.forEach {
            val fragment = ServiceMarketFragment.newInstance(it)
            fragments.add(fragment)
        }
        adapter = PagerAdapter(this, fragments, titles, supportFragmentManager)
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        findViewById<VjiaTabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))
    }

    override fun initCount(userData: ServiceHomeInfo.UserData?, accountType: Int) {
        findViewById<ImageView>(R.id.iv_order).visibility = View.VISIBLE
        // A missing userData or count is treated as 0. Counts above 99 show as 99+, so 150 gives
        // 99+ and 7 gives 7; zero leaves the label empty.
        if ((userData?.serviceCount ?: 0) > 0) {
            findViewById<TextView>(R.id.tv_service_count).text = if ((userData?.serviceCount
                            ?: 0) > 99) "99+" else {
                userData?.serviceCount.toString()
            }
        } else {
            findViewById<TextView>(R.id.tv_service_count).text = ""
        }
        // The service count section is shown only when accountType equals 10 and hidden for every
        // other value.
        if (accountType == 10) {
            findViewById<LinearLayout>(R.id.layout_service_count).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.layout_service_count).visibility = View.GONE
        }
    }

    override fun showErrorLayout() {
        findViewById<HandlerView>(R.id.v_handler).error()
    }

    /**
     * The state argument is ignored: any handler event shows loading again and re-requests the
     * data, as onCreate does.
     */
    override fun onHandler(state: Int) {
        findViewById<HandlerView>(R.id.v_handler).load()
        mPresenter.refresh()
    }

    /**
     * Runs the base empty handling first, then switches the handler view to its empty state.
     */
    override fun empty() {
        super.empty()
        findViewById<HandlerView>(R.id.v_handler).empty()
    }
}
