/*
 * Drives the points market screen: a collapsing header with avatar, point balance and sign-in
 * streak, a seven-cell sign-in grid, and a pager with a gift list and a task page. The activity
 * builds its Dagger component, sets up its views, then asks the presenter for rule info and screen
 * data. The presenter answers through the View callbacks onSuccess, getPointRuleInfoSuccess,
 * signSuccess and showErrorLayout. The handler view switches between loading, error and content
 * states, and pull-to-refresh stays off until the first successful load.
 */
package com.zenteria.designer.view.pointsmarket

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.zenteria.designer.R
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.UpdateSignStateEvent
import com.zenteria.designer.common.track.FragmentViewTrack
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.data.MySignInfoBean
import com.zenteria.designer.data.MyTasklistBean
import com.zenteria.designer.data.PointRueInfoBean
import com.zenteria.designer.data.PointUserInfoBean
import com.zenteria.designer.data.SignInfo
import com.zenteria.designer.view.pointsmarket.giftlist.GiftListFragment
import com.zenteria.designer.view.pointsmarket.mygift.MyGiftActivity
import com.zenteria.designer.view.pointsmarket.record.PointRecordActivity
import com.zenteria.designer.view.pointsmarket.task.PointTaskFragment
import com.zenteria.designer.widget.PointShowMorePopup
import com.zenteria.designer.widget.taskSignSuccess

import kotlinx.android.synthetic.main.activity_points_market.*
import kotlin.math.abs

/**
 * Serves both as the presenter's view and as the listener for the handler view's retry action.
 */
class PointsMarketActivity :
    BaseMvpActivity<String, PointsMarketContact.View, PointsMarketContact.Presenter>(),
    PointsMarketContact.View, HandlerView.HandlerListener {

    companion object {
        fun launchFrom(activity: Activity) {
            val intent = Intent(activity, PointsMarketActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Point rule info from the presenter; it stays null until getPointRuleInfoSuccess runs, and
     * until then the rules menu item does nothing.
     */
    var data: PointRueInfoBean? = null

    /**
     * onSuccess casts index 0 to GiftListFragment, so reordering this list breaks that call as
     * well as the tabs.
     */
    lateinit var fragments: List<Fragment>

    lateinit var adapter: PagerAdapter

    /**
     * Binds a module built from this activity and injects the activity first, then casts
     * mPresenter to the concrete presenter to inject its fields; any other presenter type fails at
     * that cast.
     */
    override fun injectPresenter() {
        val component = DaggerPointsMarketComponent.builder()
            .pointsMarketModule(`PointsMarketModule`(this)).build()
        component.inject(this)
        component.inject(mPresenter as PointsMarketPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_points_market)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // Views and the fragments list must exist before initData, because presenter callbacks
        // write to both.
        initView()
        initData()
    }

    private fun initView() {
        iv_back.setOnClickListener {
            finish()
        }

        iv_more.setOnClickListener {
            showMorePopup()
        }

        // Moves the toolbar below the status bar and sets the collapsed app bar height to 88.5dp
        // plus the status bar.
        val toolbarParams = layout_toolbar.layoutParams as RelativeLayout.LayoutParams
        toolbarParams.topMargin = BaseApplication.statusBarHeight
        layout_toolbar.layoutParams = toolbarParams
        toolbar_layout.minimumHeight = (UiUtils.dp2px(88.5f) + BaseApplication.statusBarHeight).toInt()

        iv_bg.updateLayoutParams<ViewGroup.LayoutParams> {
            height = BaseApplication.statusBarHeight + 241.getDp()
        }

        (layout_user.layoutParams as RelativeLayout.LayoutParams).topMargin =
            60.getDp() + BaseApplication.statusBarHeight

        app_bar.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val h = appBarLayout.measuredHeight
            // The app bar's scroll range: its full height minus the collapsed minimum set above.
            val mMaxOffset =
                h - UiUtils.dp2px(88.5f) - BaseApplication.statusBarHeight

            val ratio = abs(verticalOffset) / mMaxOffset
            val valueRatio = 1 - ratio

            // Grows 2.5 times faster than the collapse ratio. For example, ratio 0.2 gives 255 *
            // 0.2 * 2.5 = 127, so the icons tint to grey 128 and the bar turns half-opaque white.
            val opacity = (255 * (1 - valueRatio) * 2.5f).toInt()

            // While the bar is less than 40 percent collapsed, the icons fade from white toward
            // dark and the bar fills in. From exactly 0.4 on, the else branch switches to black
            // icons, dark status bar text and a solid white bar.
            if (valueRatio > 0.6f) {
                iv_back.imageTintList =
                    ColorStateList.valueOf(Color.rgb(255 - opacity, 255 - opacity, 255 - opacity))
                iv_more.imageTintList =
                    ColorStateList.valueOf(Color.rgb(255 - opacity, 255 - opacity, 255 - opacity))
                tv_mine.setTextColor(
                    ColorStateList.valueOf(
                        Color.rgb(
                            255 - opacity,
                            255 - opacity,
                            255 - opacity
                        )
                    )
                )
                ImmersionBar.with(this).statusBarDarkFont(false).init()
                layout_toolbar_parent.setBackgroundColor(Color.argb(opacity, 255, 255, 255))
            } else {
                iv_back.imageTintList =
                    ColorStateList.valueOf(Color.BLACK)
                iv_more.imageTintList =
                    ColorStateList.valueOf(Color.BLACK)
                tv_mine.setTextColor(ColorStateList.valueOf(Color.parseColor("#FF333333")))
                ImmersionBar.with(this).statusBarDarkFont(true).init()
                layout_toolbar_parent.setBackgroundColor(Color.WHITE)
            }
        }

        layout_lottery.setOnClickListener {
            startActivity(Intent(this, IntegralDrawActivity::class.java))
        }

        layout_get_coupon.setOnClickListener {
            navigationGetCoupon()
        }

        tl_get_coupon.setOnClickListener {
            navigationGetCoupon()
        }

        // Four columns, with position 6 spanning two: positions 0 to 3 fill row one, and positions
        // 4 and 5 plus the wide cell fill row two exactly.
        recycler_view_sign.layoutManager =
            GridLayoutManager(this, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 6) 2 else 1
                    }
                }
            }
        recycler_view_sign.adapter = mPresenter.getSignDetailAdapter()

        recycler_view_sign.addItemDecoration(BaseSpaceItemDecoration(4, 13))

        // This order must match TAB_TITLES: index 0 is the gift list and index 1 is the task page.
        // After a recreate (a turned phone) the pager shows the pages the fragment manager restored.
        val restored = supportFragmentManager.fragments
        fragments = arrayListOf(restored.filterIsInstance<GiftListFragment>().firstOrNull() ?: GiftListFragment.newInstance(),
            restored.filterIsInstance<PointTaskFragment>().firstOrNull() ?: PointTaskFragment.newInstance())

        adapter = PagerAdapter(this, fragments, supportFragmentManager)

        view_pager.adapter = adapter
        // Keeps both pages attached while the user switches tabs.
        view_pager.offscreenPageLimit = TAB_TITLES.size
        tab_layout.setupWithViewPager(view_pager)

        // Tracks fragments added directly to this manager; false leaves their child fragments out.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentViewTrack(adapter), false
        )

        v_handler.setHandlerListener(this)
        // Refresh stays off until onSuccess enables it, so no pull can start before the first
        // load.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
    }

    private fun initData() {
        mPresenter.getPointRuleInfo()
        mPresenter.initData()
    }

    private fun showMorePopup() {
        // Each menu item opens its own screen; a null view or an unknown id is ignored.
        val popup = PointShowMorePopup(this) { view: View? ->
            when (view?.id) {
                R.id.tv_point_record -> {
                    //积分记录
                    PointRecordActivity.launchFrom(this)
                }
                R.id.tv_point_roll -> {
                    //积分规则
                    data?.let {
                        val intent = Intent(this, CommonWebActivity::class.java).apply {
                            putExtra("url", BaseWebView.WEB_HOST + "/score-market/rules")
                        }
                        startActivity(intent)
                    }
                }
                R.id.tv_my_gift -> {
                    //我的礼品
                    MyGiftActivity.launchFrom(this)
                }
            }
        }

        popup.showAsDropDown(iv_more, 0, 0, Gravity.TOP or Gravity.END)
    }

    /**
     * Receives the user's points, sign-in progress and a flag that chooses between the lottery
     * block and the coupon tile. A null info or signInfo falls back to empty text and zero.
     */
    override fun onSuccess(
        info: PointUserInfoBean?,
        signInfo: MySignInfoBean?,
        data: Boolean?
    ) {
        // Ends any running refresh and only now turns pull-to-refresh on, wired to reload both
        // requests.
        refresh_layout.finishRefresh()
        refresh_layout.setEnableRefresh(true)
        refresh_layout.setOnRefreshListener {
            initData()
        }
        v_handler.none()

        // Only an explicit true shows the lottery; false or null shows the coupon tile instead.
        if (data == true) {
            layout_container_lottery.visibility = View.VISIBLE
            tl_get_coupon.visibility = View.GONE
        } else {
            layout_container_lottery.visibility = View.GONE
            tl_get_coupon.visibility = View.VISIBLE
        }

        Glide.with(iv_avatar)
            .load(info?.headerPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .transform(CenterCrop(), CircleCrop())
            .into(iv_avatar)

        tv_name.text = info?.nickName ?: ""

        tv_points.text = (info?.pointValue ?: 0).toString()

        // The colour span starts at character 5 and covers as many characters as the progress has
        // digits. For progress 12 it colours characters 5 and 6, which lands on the number only
        // when the formatted string puts it at index 5.
        val spannable = SpannableString(
            this.getString(R.string.points_market_continuous_sign).format(
                signInfo?.signProgress ?: 0
            )
        )
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.color_FFCD994F)),
            5,
            5 + (signInfo?.signProgress ?: 0).toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_sign_continuous.text = spannable

        (fragments[0] as GiftListFragment).setMyPoint(info?.pointValue ?: 0)
    }

    /**
     * Shows the reward dialog with the earned points (0 when missing), reloads the screen data and
     * posts an event so other subscribers refresh their sign state.
     */
    override fun signSuccess(data: SignInfo) {
        MaterialDialog(this).apply {
            taskSignSuccess(data.pointValue ?: 0)
        }.show()
        mPresenter.initData()
        RxBus.getInstance().post(UpdateSignStateEvent())
    }

    override fun goToTaskActivity(item: MyTasklistBean.UserTaskInfo) {
        // A null link is passed on as an empty string.
        TaskActivityNavigation.geToTargetActivity(this, item.appTaskLink ?: "")
    }

    override fun showErrorLayout() {
        v_handler.error()
    }

    override fun getPointRuleInfoSuccess(data: PointRueInfoBean) {
        this.data = data
    }

    /**
     * The state value is ignored; every retry shows loading and reruns both requests.
     */
    override fun onHandler(state: Int) {
        v_handler.load()
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks need request code 100: RESULT_OK reloads the data, and result 101 switches
        // the pager to the task page at index 1.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mPresenter.initData()
        }
        if (requestCode == 100 && resultCode == 101) {
            view_pager.currentItem = 1
        }
    }

    /**
     * Opens the coupon center web page through the router; both coupon click targets share it.
     */
    private fun navigationGetCoupon() {
        ARouter.getInstance().build("/common/activeweb")
            .withString("url", BaseWebView.WEB_HOST + "/activity/coupon-center")
            .navigation(this)
    }

    override fun success(data: String) {

    }
}
