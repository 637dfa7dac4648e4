/*
 * Builds the second-version home screen: a fragment that wires a banner, a tabbed content pager
 * inside a nested scroll view, shortcut entries and a floating ad image, and acts as the view side
 * of a presenter injected through Dagger. onViewCreated must run first, because it injects
 * presenter, creates bannerView and handler, and subscribes to RxBus events that reload ads, react
 * to child scrolls, update the sign-in icon and set the unread badge. onResume asks the presenter
 * for ad figures, badges and sign state. The presenter reports back through receiveAdData,
 * initBadge, initSignState and verifyScanSuccess. Scrolling slides the floating ad partly aside,
 * and a delayed handler message brings it back once scrolling pauses; scan results arrive in
 * onActivityResult and are routed by their content.
 */
package com.zenteria.designer.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.dagger.module.NetModule
import com.zenteria.designer.common.rxbus.HomeChildScrollChangedEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.UpdateSignStateEvent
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
import com.zenteria.designer.designer.DesignerMainActivity
import com.zenteria.designer.home.banner.BannerView
import com.zenteria.designer.im.ImChatBaseFragment
import com.zenteria.designer.scan.zxing.integration.android.IntentIntegrator
import com.zenteria.designer.scan.zxing.integration.android.IntentResult
import com.zenteria.designer.solution.SolutionMainActivity
import com.zenteria.designer.view.housetype.home.HouseTypeHomeActivity
import com.zenteria.designer.view.loginweb.LoginWebActivity
import com.zenteria.designer.view.message.main.MessageCenterActivity
import com.zenteria.designer.view.pointsmarket.PointsMarketActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * Des：第二版首页
 */
class HomeFragment2 : Fragment(), HomeContract.View,SwipeRefreshLayout.OnRefreshListener,
        SwipeRefreshLayout.Host, View.OnClickListener {
    /**
     * Set by the Dagger injection at the start of onViewCreated; as a lateinit property, any read
     * before that throws.
     */
    @Inject
    lateinit var presenter: HomePresenter
    /**
     * Wraps the banner RecyclerView; created in onViewCreated, then resumed, paused, refreshed and
     * destroyed along with this fragment's lifecycle.
     */
    private lateinit var bannerView: BannerView
    /**
     * Delivers message 0, which slides the floating ad back in; assigned before the scroll
     * listeners that use it are registered.
     */
    lateinit var handler: MyHandler
    /**
     * Turns true on the first onResume only, so the initial data load runs once per fragment
     * instance although onResume repeats.
     */
    private val isInit = AtomicBoolean(false)
    /**
     * True from the start of the hide animation until the show animation ends; while true, further
     * scrolls only push back the return timer instead of starting another slide-out.
     */
    private var hasHide =false // 禁止连续动画
    /**
     * When set, the next onResume reloads data as on first resume, then clears the flag.
     */
    var needRefresh = false
    /**
     * Maps module ids from the badge data to their shortcut views; ids not present here are
     * ignored by initBadge.
     */
    private val map = HashMap<String, BadgeTexTView>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection comes first because later steps in this method read presenter, such as the
        // pager adapter.
        DaggerHomeContract_Components.builder()
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
        // Top padding equal to the status bar height keeps the content below the status bar.
        view.setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        bannerView = BannerView(view.findViewById<RecyclerView>(R.id.banner_view))
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).mListener = this
        view.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(view.findViewById<ViewPager>(R.id.view_pager))
        // The selected tab's view is scaled to 1.14 and set back to 1.0 when unselected, so only
        // the current tab appears enlarged.
        view.findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                val tabView = p0?.view
                tabView?.scaleX = 1.0f
                tabView?.scaleY = 1.0f
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                val tabView = p0?.view
                tabView?.scaleX = 1.14f
                tabView?.scaleY = 1.14f
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, p0)
            }

        })
        view.findViewById<BadgeTexTView>(R.id.tv_solution).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.iv_main).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_scan).setOnClickListener(this)
        view.findViewById<BadgeTexTView>(R.id.tv_designer).setOnClickListener(this)
        view.findViewById<BadgeTexTView>(R.id.tv_free_offer).setOnClickListener(this)
        view.findViewById<BadgeTexTView>(R.id.tv_house_type).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_message).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.iv_sign).setOnClickListener(this)
        view.findViewById<TextView>(R.id.iv_test).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.iv_main).setOnClickListener(this)
        view.findViewById<BadgeTexTView>(R.id.tv_mall2).setOnClickListener(this)
        view.findViewById<ViewFlipper>(R.id.vf_1).startFlipping()
        // Tapping the floating ad opens the ad stored under this code and sends a track call for
        // it with 0.
        view.findViewById<ImageView>(R.id.iv_party).setOnClickListener {
            AdsJumpUtils.jump(it.context, AdsModel.getAd("HomePage_003"))
            AdsModel.trackByCommunityCode("HomePage_003", 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // On each ad update event the floating ad is reloaded and the banner is rebuilt through
        // its presenter; errors from the stream are dropped.
        RxBus.getInstance().toObservable(this, AdsModel.AdvertiseUpdateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //更新广告
                    initAd()
                    bannerView.presenter.create()
                }, {
                })
        view.findViewById<TextView>(R.id.iv_test).visibility = View.GONE
        // Shows the floating ad at once if its data is already loaded; otherwise its visibility
        // stays as the layout sets it until an update event.
        initAd()
        view.findViewById<ContentPager>(R.id.view_pager).adapter = presenter.getAdapter()
        addUnreadMessagePointEvent()
        handler = MyHandler(this)
        // Scrolling of the outer view and scroll events posted by child pages both go through
        // onScrollChanged.
        view.findViewById<com.zenteria.designer.common.widget.NestedScrollView>(R.id.nested_scroll).setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
           onScrollChanged()
        }
        RxBus.getInstance().toObservable(this, HomeChildScrollChangedEvent::class.java).subscribe(
                {
                    onScrollChanged()
                },
                {
                    it.printStackTrace()
                }
        )
        // Any sign-state event switches the icon to the signed image, whatever the event holds.
        RxBus.getInstance().toObservable(this, UpdateSignStateEvent::class.java).subscribe(
                {
                    initSignState(true)
                },
                {
                    it.printStackTrace()
                }
        )
        // The sign-in entry starts as an animated GIF and is replaced by a static icon once
        // initSignState(true) runs.
        Glide.with(this).asGif().load(R.mipmap.icon_image_sign).into(view.findViewById<ImageView>(R.id.iv_sign))
        // These keys must equal the moduleId values in the badge response for a badge to show.
        map["M_DESIGNER_OWNER"] = view.findViewById(R.id.tv_designer)
        map["M_FREE_OFFER_OWNER"] = view.findViewById(R.id.tv_free_offer)
        map["M_HOUSE_OWNER"] = view.findViewById(R.id.tv_house_type)
        map["M_SCHEME_OWNER"] = view.findViewById(R.id.tv_solution)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Acts only while the floating ad is visible. The first scroll starts the slide-out; later
     * scrolls while it is out restart a 2-second timer, so the ad returns only after scrolling
     * pauses. For example, with the hide already finished, scrolls at 0 s and 1.5 s bring it back
     * at about 3.5 s.
     */
    private fun onScrollChanged() {
        val iv = requireView().findViewById<ImageView>(R.id.iv_party)
        if (iv.visibility == View.VISIBLE) {
            if (hasHide) {
                handler.removeMessages(0)
                handler.sendEmptyMessageDelayed(0, 2000L)
            } else {
                hasHide = true
                animateHide()
            }
        }
    }

    /**
     * If no ad exists for the code, the image's visibility is left unchanged; otherwise it is
     * shown and its content loaded with Glide.
     */
    private fun initAd() {
        val communityCode = "HomePage_003"
        val advertiseModel = AdsModel.getAd(communityCode)
        if (advertiseModel != null) {
            requireView().findViewById<ImageView>(R.id.iv_party).visibility = View.VISIBLE
            Glide.with(requireActivity()).load(advertiseModel.content).into(requireView().findViewById<ImageView>(R.id.iv_party))
        }
    }

    /**
     * 检查是否签到
     */
    private fun checkSignState() {
        // Sign state is fetched only for logged-in users; others keep the animated icon.
        if (UserEntity.isLogin()) {
            presenter.getSignState()
        }
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet succeeds only on the first call, and then needRefresh is not read but
        // still cleared; on later calls the load runs only when needRefresh is true.
        if (isInit.compareAndSet(false, true) || needRefresh) {
            needRefresh = false
            presenter.getAdDataReport()
            presenter.getBadgeInfo()
            checkSignState()
        }
        // The banner resumes on every resume, whether or not data was reloaded.
        bannerView.resume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        bannerView.pause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerView.destroy()
    }

    override fun onRefresh() {
        // The banner is always refreshed, even when the current page does not handle refresh.
        bannerView.refresh()
        // The refresh is forwarded only to the pager's current page, and only if it handles
        // refresh itself.
        val pager = requireView().findViewById<ContentPager>(R.id.view_pager)
        // Asks the adapter for the page at the pager's current index; a null adapter gives null
        // and nothing is forwarded.
        val fragment = (pager.adapter as PagerAdapter?)?.getItem(pager.currentItem)
        if (fragment is SwipeRefreshLayout.OnRefreshListener) {
            fragment.onRefresh()
        }
    }

    override fun stopRefresh() {
        // Ends the pull-to-refresh spinner started when onRefresh ran.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).stopRefresh()
    }

    /**
     * Dispatches by view id; ids with no branch do nothing here, but the tracking call at the end
     * runs for every click, including a null view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The scan result comes back through onActivityResult.
            R.id.iv_scan -> {
                // 扫描二维码
                IntentIntegrator.forSupportFragment(this)
                        .setOrientationLocked(false)
                        .initiateScan()
            }
            R.id.tv_solution -> {
                startActivity(Intent(context, SolutionMainActivity::class.java))
            }
            R.id.tv_free_offer ->{
                // The free-offer page URL carries the hosting activity's class name as its
                // referrer parameter.
                ARouter.getInstance().build("/common/activeweb")
                        .withString("url", "${BaseWebView.WEB_HOST}/quote/free?referrer=${requireActivity().componentName.className}")
                        .navigation(context)
            }
            R.id.tv_mall2 ->{
                navigateMall()
            }
            R.id.tv_market->{
                // 服务市场
                navigateServiceMarket()
            }
            // Both the floor-plan shortcut and the main frame open the same floor-plan screen.
            R.id.tv_house_type, R.id.iv_main->{
                startActivity(Intent(context, HouseTypeHomeActivity::class.java))
            }
            R.id.tv_designer ->{
               startActivity(Intent(context, DesignerMainActivity::class.java))
            }
            com.zenteria.designer.designer.R.id.tv_search ->{
               // 搜索
                ARouter.getInstance().build("/search/common")
                        .withInt("from", 8)
                        .navigation(context)
            }
            R.id.iv_message ->{
               // 消息中心
               gotoMessageCenter()
            }
            R.id.iv_sign ->{
               // 积分商城
                gotoPointsMarket()
            }
            R.id.iv_test ->{
               // 测试入口
                ARouter.getInstance().build("/designer/house/edit/2").navigation(context)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @LoginNeed
    private fun navigateServiceMarket() {

    }

    private fun navigateMall() {
        // Opens the shared web route with the mall host as its url.
        ARouter.getInstance().build("/common/activeweb")
                .withString("url", "${BaseWebView.MALL_HOST}")
                .navigation(context)
    }

    @LoginNeed
    private fun gotoMessageCenter() {
        MessageCenterActivity.launchFrom(requireActivity())
    }

    @LoginNeed
    private fun gotoPointsMarket() {
        PointsMarketActivity.launchFrom(requireActivity())
    }

    override fun getHostActivity(): Context {
        // Throws if the fragment is not attached, since requireContext is used.
        return requireContext()
    }

    override fun childFragmentManager(): FragmentManager {
        return childFragmentManager
    }

    /**
     * 添加消息未读红点事件添加
     */
    private fun addUnreadMessagePointEvent() {
        // Logged-out users start with the badge hidden; logged-in users keep the layout's
        // visibility until the first unread event.
        if (UserEntity.isLogin().not()) {
            view?.findViewById<TextView>(R.id.tv_unread_point)?.visibility = View.GONE
        }
        // 监听点击联系界面的联系人红点数目展示
        RxBus.getInstance().toObservable(this, ImChatBaseFragment.UpdateUnread::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The badge appears only when there are unread system messages, and it then
                    // shows system plus chat counts. For example, 90 + 15 = 105 is shown as "99+".
                    // If there are no system messages, it is hidden even when count is above 0.
                    // An event queued before the page was removed arrives after its view is gone.
                    if (it.systemMessageUnreadCount > 0) {
                        val num = it.systemMessageUnreadCount + it.count
                        view?.findViewById<TextView>(R.id.tv_unread_point)?.visibility = View.VISIBLE
                        view?.findViewById<TextView>(R.id.tv_unread_point)?.text = if (num > 99) "99+" else "$num"
                    } else {
                        view?.findViewById<TextView>(R.id.tv_unread_point)?.visibility = View.GONE
                    }
                }
    }

    /**
     * The region text is province followed by city only when both are present; if either is null
     * or empty it is "". For example, "A" and "B" give "AB", but "A" with no city gives "".
     */
    override fun verifyScanSuccess(response: ScanVerifyResponse, qrUrl: String) {
        val province = when {
            response.result?.province.isNullOrEmpty() -> ""
            response.result?.city.isNullOrEmpty() -> ""
            else -> response.result?.province + response.result?.city
        }
        LoginWebActivity.launchFrom(requireActivity(), province, qrUrl)
    }

    /**
     * Each promo line shows the server's count, or a fixed count when data or that field is null;
     * a line is skipped if the view is gone.
     */
    override fun receiveAdData(data: HomeAdData?) {
        view?.findViewById<TextView>(R.id.tv_2)?.let {
            it.text = String.format("%d个业主免费领取了同户型方案", data?.getSchemeUserCount?:6574)
        }
        view?.findViewById<TextView>(R.id.tv_3)?.let {
            it.text = String.format("%d个业主通过方案找到了设计师", data?.findDesignerUserCount?:6779)
        }
    }

    /**
     * 是否已签到
     */
    override fun initSignState(hasSign: Boolean) {
        // Signed shows a static icon; not signed reloads the animated GIF into the same view.
        if (hasSign) {
            requireView().findViewById<ImageView>(R.id.iv_sign).setImageResource(R.mipmap.icon_home_has_sign)
        } else {
            Glide.with(this).asGif().load(R.mipmap.icon_image_sign).into(requireView().findViewById<ImageView>(R.id.iv_sign))
        }
    }

    /**
     * 处理角标信息
     */
    override fun initBadge(data: List<ListModuleBean>) {
        // A badge is set only when moduleId is non-null, is a key of map, and cornerMark is
        // non-empty; otherwise that view's current badge is left as it is.
        for (it in data) {
            if (it.moduleId != null && map.containsKey(it.moduleId!!) && it.cornerMark.isNullOrEmpty().not()) {
                val view = map[it.moduleId!!]
                view?.setBadge(it.cornerMark?:"")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 扫描二维码结果处理
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // A null parse result or any result code other than OK, such as a cancelled scan, is
        // ignored.
        if (result != null && resultCode == Activity.RESULT_OK) {
            if (result.contents == null) {
                Toast.makeText(context, "内容为空", Toast.LENGTH_LONG).show()
            } else {
                // Order matters: the login patterns are checked first, then course links, then any
                // http or https page on the two accepted host suffixes; everything else opens the
                // reject page.
                if (result.contents.contains(NetModule.scan_login + "qrcode")
                        || result.contents.contains("https://app-fe.homeplan.example/sso-plus-ui/linkedme/index.html")) {
                    presenter.verifyScanInfo(requireContext(), ScanVerifyRequest(result.contents))
                } else if ((result.contents.contains(".homeplan-cn.example/studyapp")
                        || result.contents.contains(".homeplan.example/studyapp"))
                        && result.contents.contains("courseId=")) {
                    // The id is the text after the first "courseId=", up to the next "&".
                    val courseId = result.contents.substring(result.contents.indexOf("courseId=") + "courseId=".length).substringBefore("&")
                    // For example, "courseId=12&x=1" gives "12"; with no "&" after it, the whole
                    // rest of the text is taken, which may be empty.
                    ARouter.getInstance().build("/course/detail/course")
                            .withString("id", courseId)
                            .navigation(context)
                }else if (isHomeplanWebUrl(result.contents)) {
                    // The raw scanned text is passed unchanged as the page url.
                    val intent = Intent(context, CommonWebActivity::class.java)
                    intent.putExtra("url", result.contents)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, RejectActivity::class.java)
                    intent.putExtra("url", result.contents)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Trims the text, then accepts only http or https, case-insensitively, with a host ending in
     * one of the two suffixes. Because each suffix begins with a dot, a host equal to the suffix
     * without its leading label fails; a missing scheme or host returns false.
     */
    private fun isHomeplanWebUrl(url: String): Boolean {
        val uri = Uri.parse(url.trim())
        val scheme = uri.scheme ?: return false
        val host = uri.host ?: return false
        if (!scheme.equals("http", ignoreCase = true) && !scheme.equals("https", ignoreCase = true)) {
            return false
        }
        return host.endsWith(".homeplan-cn.example", ignoreCase = true)
                || host.endsWith(".homeplan.example", ignoreCase = true)
    }

    /**
     * Slides the ad 44 dp to the right and fades it to half opacity over 500 ms; when that ends,
     * the return message is queued for 2 seconds later.
     */
    private fun animateHide() {
        requireView().findViewById<ImageView>(R.id.iv_party).animate()
                .translationX(44f.getDp())
                .alpha(0.5f)
                .setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        hasHide = true
                        // The animation can finish after the view is destroyed; then no return
                        // message is queued.
                        if (view == null) return
                        handler.removeMessages(0)
                        handler.sendEmptyMessageDelayed(0, 2000L)
                    }
                }).start()
    }

    private fun animateShow() {
        // Slides back over 300 ms; hasHide clears only at the end, so a scroll during the return
        // queues another show instead of hiding again.
        requireView().findViewById<ImageView>(R.id.iv_party).animate()
                .translationX(0f)
                .alpha(1.0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        hasHide = false
                    }
                }).start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending return messages, since animateShow calls requireView and would throw once
        // the view is gone.
        handler.removeMessages(0)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Created in onViewCreated with the no-argument Handler constructor, so it runs on that
     * thread's looper; every message, whatever its what value, calls animateShow if the fragment
     * is still referenced, and this class only ever sends and removes message 0.
     */
    inner class MyHandler(fragment: HomeFragment2) : Handler() {
        var f = WeakReference<HomeFragment2>(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            f.get()?.animateShow()
        }
    }
}
