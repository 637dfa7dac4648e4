/*
 * Builds the home screen: once the view exists, Dagger injects the presenter, then the banner, tab
 * strip, view pager and entry icons are wired, and clicks go to activities or router paths. Data
 * loads on the first onResume, or on a later one if needRefresh is set. The presenter answers
 * through the View callbacks (ad counts, sign state, badges, scan verification). RxBus
 * subscriptions update the ad button, unread dot and sign icon. A floating ad button slides aside
 * while the page scrolls, and MyHandler brings it back 2 s after the last scroll. Scan results
 * come back through onActivityResult and go to login verification, a course, a web page or a
 * reject page.
 */
package com.zenteria.designer.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.norteria.activity.customer.CustomerListActivity
import com.zenteria.designer.R
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.dagger.module.NetModule
import com.zenteria.designer.common.rxbus.HomeChildScrollChangedEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.UpdateSignStateEvent
import com.zenteria.designer.common.track.FragmentViewTrack
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.web.RejectActivity
import com.zenteria.designer.common.widget.BadgeTexTView
import com.zenteria.designer.common.widget.SwipeRefreshLayout
import com.zenteria.designer.data.HomeAdData
import com.zenteria.designer.data.ListModuleBean
import com.zenteria.designer.data.ScanVerifyResponse
import com.zenteria.designer.data.request.ScanVerifyRequest
import com.zenteria.designer.databinding.FragmentHomeBinding
import com.zenteria.designer.designer.DesignerMainActivity
import com.zenteria.designer.home.banner.BannerView
import com.zenteria.designer.im.ImChatBaseFragment
import com.zenteria.designer.model.ModelMainActivity
import com.zenteria.designer.scan.zxing.integration.android.IntentIntegrator
import com.zenteria.designer.search.SearchActivity
import com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketActivity
import com.zenteria.designer.solution.SolutionMainActivity
import com.zenteria.designer.view.housetype.home.HouseTypeHomeActivity
import com.zenteria.designer.view.loginweb.LoginWebActivity
import com.zenteria.designer.view.message.main.MessageCenterActivity
import com.zenteria.designer.view.pointsmarket.PointsMarketActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * The SwipeRefreshLayout.Host overrides at the end return requireContext() and this fragment's
 * childFragmentManager.
 */
class HomeFragment : Fragment(),
    HomeContract.View,
    SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.Host, View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, and binding throws outside that
     * window. Callbacks that can outlive the view (the unread event, the animation end) therefore
     * check _binding instead.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding
        get() = _binding!!

    @Inject lateinit var presenter: HomePresenter
    private lateinit var bannerView: BannerView
    /**
     * Flipped once by compareAndSet so that only the first onResume loads data unconditionally;
     * later resumes load only when needRefresh is set.
     */
    private val isInit = AtomicBoolean(false)
    /**
     * Set by reset() while the fragment is not resumed, and cleared at the start of initData.
     */
    var needRefresh = false

    /**
     * Keys are module ids from the badge data and values are the entry views that show a corner
     * badge. It is filled in onViewCreated and read by initBadge.
     */
    private val map: HashMap<String, BadgeTexTView> = HashMap()

    @Throws(NoSuchMethodException::class)
    @LoginNeed
    private fun navigationMeasure() {
        // The customer list opens only after the positive button is tapped; dismissing the dialog
        // any other way leaves the user here.
        AlertDialog.Builder(context)
            .setTitle("温馨提示")
            .setMessage("量尺功能将于2023年12月20日停止服务,请知悉！")
            .setPositiveButton("知道了") { _, _ ->
                startActivity(Intent(context, CustomerListActivity::class.java))
            }
            .create()
            .show()
    }

    @LoginNeed
    private fun navigateServiceMarket() {
        startActivity(Intent(context, ServiceMarketActivity::class.java))
    }

    @LoginNeed
    private fun gotoMessageCenter() {
        MessageCenterActivity.launchFrom(requireActivity())
    }

    @LoginNeed
    private fun gotoPointsMarket() {
        PointsMarketActivity.launchFrom(requireActivity())
    }

    /**
     * Assigned in onViewCreated. Only message what = 0 is used, and each posting first removes any
     * pending 0, so only the latest 2 s delay counts.
     */
    lateinit var handler: MyHandler
    /**
     * True while the ad button is slid aside or sliding away; onScrollChanged uses it to choose
     * between starting the hide and restarting the return timer.
     */
    private var hasHide = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before anything below touches presenter (getAdapter, badge and sign calls);
        // HomeModule(this) hands the presenter this fragment as its view.
        DaggerHomeContract_Components.builder()
            .homeModule(HomeModule(this))
            .build()
            .inject(this)

        view.setPadding(0, BaseApplication.statusBarHeight, 0, 0)

        bannerView = BannerView(binding.bannerView)
        binding.swipeRefresh.mListener = this
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The selected tab is drawn 1.14 times larger, and a tab going unselected returns to
        // normal size.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.scaleX = 1.14f
                tab?.view?.scaleY = 1.14f
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.scaleX = 1.0f
                tab?.view?.scaleY = 1.0f
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.ivMain.setOnClickListener(this)
        binding.tvSolution.setOnClickListener(this)
        binding.tvMall.setOnClickListener(this)
        binding.ivScan.setOnClickListener(this)
        binding.tvModel.setOnClickListener(this)
        binding.tvDesigner.setOnClickListener(this)
        binding.tvHouseType.setOnClickListener(this)
        binding.tvGetCouponCenter.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.ivMessage.setOnClickListener(this)
        binding.ivSign.setOnClickListener(this)
        binding.ivTest.setOnClickListener(this)
        view.findViewById<View>(R.id.tv_market).setOnClickListener(this)
        view.findViewById<View>(R.id.iv_integral_mall).setOnClickListener(this)
        binding.vf1.startFlipping()
        // Uses the same ad key that initAd shows, so the click always matches the image on the
        // button.
        binding.ivParty.setOnClickListener{
            AdsJumpUtils.jump(it.context, AdsModel.getAd("HomePage_003"))
            AdsModel.trackByCommunityCode("HomePage_003", 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Observed on the main thread because the handler touches views: it reloads the ad button
        // and recreates the banner's content.
        RxBus.instance.toObservable(this, AdsModel.AdvertiseUpdateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                initAd()
                bannerView.presenter.create()
            }, { it.printStackTrace() })

        addUnreadMessagePointEvent()

        // Each entry in llTabs gets width screenWidth / 5.5, e.g. 1080 px / 5.5 = 196.36,
        // truncated to 196 px, so about five and a half entries fit on screen. The childCount > 0
        // guard matters because a do-while body runs at least once.
        val margin = BaseApplication.screenWidth / 5.5
        var childCount = binding.llTabs.childCount
        if (childCount > 0) {
            var i = 0
            do {
                val child = binding.llTabs.getChildAt(i++)
                val layoutParams = child.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = margin.toInt()
                child.layoutParams = layoutParams
            } while (i < childCount)
        }
        initAd()
        binding.viewPager.adapter = presenter.getAdapter()

        // With the limit equal to the page count, every page stays alive when the user switches
        // tabs instead of being destroyed and rebuilt.
        binding.viewPager.offscreenPageLimit = presenter.getAdapter().count

        // false means only direct child fragments are reported, not fragments nested inside the
        // pages.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentViewTrack(presenter.getAdapter()),
            false
        )
        binding.ivTest.visibility = View.GONE

        // Keys must equal the moduleId strings in the badge data, or initBadge ignores those
        // entries.
        map["M_SCHEME"] = binding.tvSolution
        map["M_MODEL"] = binding.tvModel
        map["M_DESIGNER"] = binding.tvDesigner
        map["M_HOUSE"] = binding.tvHouseType
        map["M_GETCOUPONS"] = binding.tvGetCouponCenter

        handler = MyHandler(this)
        // Scrolling here and scrolling inside the child pages (HomeChildScrollChangedEvent below)
        // both drive the same hide/return logic.
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged()
            }
        )

        RxBus.instance.toObservable(this, HomeChildScrollChangedEvent::class.java)
            .subscribe({
                onScrollChanged()
            }, { it.printStackTrace() })
        RxBus.instance.toObservable(this, UpdateSignStateEvent::class.java)
            .subscribe({
                initSignState(true)
            }, { it.printStackTrace() })
        // The animated icon is the unsigned look, shown until getSignState answers.
        Glide.with(this).asGif().load(R.mipmap.icon_image_sign).into(binding.ivSign)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Drops a pending return so the ad button is not animated after its view is gone.
        handler.removeMessages(0)
    }

    // Slides the ad button aside while scrolling; the handler brings it back 2s after the last scroll
    private fun onScrollChanged() {
        // Trace: the first scroll sees hasHide false, sets it and starts the 500 ms hide. Its end
        // posts a return after 2 s, and each later scroll pushes that return 2 s further.
        // animateShow finally clears hasHide so the next scroll hides again.
        if (binding.ivParty.visibility == View.VISIBLE) {
            if (hasHide) {
                handler.removeMessages(0)
                handler.sendEmptyMessageDelayed(0, 2000)
            } else {
                hasHide = true;
                animateHide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        bannerView.resume()
        // The first resume always loads; after that, only a deferred reset() makes a resume
        // reload.
        if (isInit.compareAndSet(false, true) || needRefresh) {
            initData()
        }
    }

    /**
     * Results arrive asynchronously through receiveAdData, initBadge and initSignState.
     */
    fun initData() {
        //刷新
        needRefresh = false
        presenter.getAdDataReport()
        presenter.getBadgeInfo()
        checkSignState()
    }

    /**
     * Loads now if resumed; otherwise the reload waits for the next onResume.
     */
    fun reset() {
        if (isResumed)
            initData()
        else
            needRefresh = true
    }

    private fun checkSignState() {
        // Logged-out users get no server call and the icon goes back to the unsigned animation.
        if (UserEntity.isLogin()) {
            presenter.getSignState()
        } else {
            Glide.with(this).asGif().load(R.mipmap.icon_image_sign).into(binding.ivSign)
        }
    }

    private fun initAd() {
        // The run block ends with Glide's into(), which returns a non-null target, so the elvis
        // branch runs only when getAd returns null.
        AdsModel.getAd("HomePage_003")?.run  {
            binding.ivParty.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(this.content).into(binding.ivParty)
        } ?: kotlin.run {
            binding.ivParty.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        bannerView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerView.destroy()
    }

    override fun onRefresh() {
        // The current page is refreshed only if it implements OnRefreshListener; other pages are
        // left alone.
        bannerView.refresh()
        ((binding.viewPager.adapter as PagerAdapter?)?.getItem(binding.viewPager.currentItem) as? SwipeRefreshLayout.OnRefreshListener)?.onRefresh()
    }

    override fun stopRefresh() {
        binding.swipeRefresh.stopRefresh()
    }

    /**
     * trackViewOnClick runs after the when for every click, including ids that match no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_solution -> {
                startActivity(Intent(context, SolutionMainActivity::class.java))
            }
            R.id.tv_market -> {
                navigateServiceMarket()
            }
            R.id.tv_mall -> {
                navigateMall()
            }
            R.id.iv_scan -> {
                // The scan result comes back through onActivityResult.
                IntentIntegrator.forSupportFragment(this)
                    .setDesiredBarcodeFormats("web_login")
                    .setOrientationLocked(false)
                    .initiateScan()
            }
            R.id.tv_model -> {
                startActivity(Intent(context, ModelMainActivity::class.java))
            }

            R.id.tv_designer -> {
                startActivity(Intent(context, DesignerMainActivity::class.java))
            }

            R.id.tv_house_type, R.id.ll_house -> {
                startActivity(Intent(context, HouseTypeHomeActivity::class.java))
            }
            R.id.tv_get_coupon_center -> {
                ARouter.getInstance().build("/common/activeweb")
                        .withString("url", BaseWebView.WEB_HOST + "/activity/coupon-center")
                        .navigation(context)
            }
            R.id.tv_search -> {
                startActivity(Intent(context, SearchActivity::class.java))
            }
            R.id.iv_message -> {
                gotoMessageCenter()
            }

            R.id.iv_integral_mall, R.id.iv_sign -> {
                gotoPointsMarket()
            }
            R.id.iv_main -> {
                ARouter.getInstance()
                    .build("/app/main")
                    .withInt("tab", 2)
                    .withInt("categoryId", 0)
                    .navigation(requireActivity())
            }

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun navigateMall() {
        ARouter.getInstance().build("/common/activeweb")
                .withString("url", BaseWebView.MALL_HOST.toString())
                .navigation(context)
    }

    override fun getHostActivity(): Context = requireContext()

    override fun childFragmentManager(): FragmentManager = childFragmentManager

    private fun addUnreadMessagePointEvent() {
        // Hides the dot at once for logged-out users; later unread events can still show it.
        if (!UserEntity.isLogin()) {
            binding.tvUnreadPoint?.visibility = View.GONE
        }
        RxBus.instance.toObservable(this, ImChatBaseFragment.UpdateUnread::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // An event queued before the page was removed arrives after its view is gone.
                if (it.systemMessageUnreadCount > 0) {
                    // The dot is shown only if the system count is positive. It then shows the
                    // system count plus the other count: 3 + 120 = 123 shows "99+", while 0 system
                    // with 5 others hides the dot.
                    val unread = it.systemMessageUnreadCount + it.count
                    _binding?.tvUnreadPoint?.visibility = View.VISIBLE
                    _binding?.tvUnreadPoint?.text = if (unread > 99) "99+" else unread.toString()
                } else {
                    _binding?.tvUnreadPoint?.visibility = View.GONE
                }
            }
    }

    override fun verifyScanSuccess(response: ScanVerifyResponse, qrUrl: String) {
        // Province and city are joined with no separator, e.g. province "A" and city "B" give
        // "AB"; if either is null or empty, the name is the empty string.
        val companyName: String =
            if (response.result?.province.isNullOrEmpty() || response.result?.city.isNullOrEmpty()) {
                ""
            } else {
                response.result?.province + response.result?.city
            }
        LoginWebActivity.launchFrom(requireActivity(), companyName, qrUrl)
    }

    override fun receiveAdData(data: HomeAdData?) {
        // If data is null, each line shows its fixed fallback count instead.
        binding.tv2?.text = String.format("%d位设计师给业主分享了同户型方案", data?.shareSchemeUserCount ?: 5752)
        binding.tv3?.text = String.format("%d个业主通过方案找到了设计师", data?.findDesignerUserCount ?: 6779)
    }

    override fun initSignState(hasSign: Boolean) {
        if (hasSign) {
            // A static image marks the signed state; the animated icon marks unsigned.
            binding.ivSign.setImageResource(R.mipmap.icon_home_has_sign)
        } else {
            Glide.with(this).asGif().load(R.mipmap.icon_image_sign).into(binding.ivSign)
        }
    }

    /**
     * Only modules present in map with a non-empty cornerMark get a badge; other entries' badges
     * are left as they are.
     */
    override fun initBadge(data: List<ListModuleBean>) {
        data.forEach { bean ->
            bean.moduleId?.let {
                if (map.containsKey(it) && !bean.cornerMark.isNullOrEmpty()) {
                    map[bean.moduleId ?: ""]?.setBadge(bean.cornerMark ?: "")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // Cancelled scans and results IntentIntegrator does not recognise are ignored; a scan with
        // empty contents shows a toast instead.
        if (result != null && resultCode == Activity.RESULT_OK) {
            result.contents?.also {
                // Login QR codes go to server verification, which answers in verifyScanSuccess.
                if (it.contains(NetModule.scan_login + "qrcode")
                    || it.contains("https://fe.design-platform.example/sso-plus-ui/linkedme/index.html")
                ) {
                    presenter.verifyScanInfo(requireContext(), ScanVerifyRequest(it))
                } else if (Uri.parse(it).host?.let { h -> h.endsWith(".design-platform.example") || h.endsWith(".design-portal.example") } == true) {
                    if (it.contains(".design-platform.example/studyapp") || it.contains(".design-portal.example/studyapp")) {
                        // Takes the text between "courseId=" and the next "&":
                        // "...?courseId=42&x=1" gives "42". Without the parameter the id is empty.
                        val courseId = it.substringAfter("courseId=", "").substringBefore("&")
                        ARouter.getInstance().build("/course/detail/course").withString("id", courseId).navigation(context)
                    } else {
                        val intent = Intent(context, CommonWebActivity::class.java)
                        intent.putExtra("url", it)
                        startActivity(intent)
                    }
                } else {
                    val intent = Intent(context, RejectActivity::class.java)
                    intent.putExtra("url", it)
                    startActivity(intent)
                }
            } ?: Toast.makeText(context, "内容为空", Toast.LENGTH_LONG).show()
        }
    }

    private fun animateHide() {
        // Slides the button 44 dp sideways at half opacity over 500 ms; the end sets hasHide again
        // and schedules the return unless the view is gone.
        binding.ivParty.animate()
            .translationX(getDp(44f))
            .alpha(0.5f)
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hasHide = true;
                    if (_binding == null) return
                    handler.removeMessages(0)
                    handler.sendEmptyMessageDelayed(0, 2000)
                }
            }).start()
    }

    private fun animateShow() {
        // Moves the button back to its place at full opacity in 300 ms; clearing hasHide at the
        // end lets the next scroll hide it again.
        binding.ivParty?.animate()?.translationX(0F)?.alpha(1.0f)?.setDuration(300)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hasHide = false
                }
            })?.start()
    }

    /**
     * Created without a looper argument, so it runs on the thread that built it, here the main
     * thread in onViewCreated. It reaches the fragment through a weak reference.
     */
    inner class MyHandler(fragment: HomeFragment) : Handler() {
        var f: WeakReference<HomeFragment>

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 0 is the only one posted; it triggers the return animation if the fragment
            // is still reachable.
            f.get()?.animateShow()
        }

        init {
            f = WeakReference<HomeFragment>(fragment)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reports hide and show changes to the analytics tracker, since they do not go through
        // onResume or onPause.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
