/*
 * Shows the logged-in user's coupon list, or sends a logged-out user to the quick-login route and
 * closes. Views are wired once in initView. The RecyclerView gets the presenter's adapter, and
 * load-more requests go to the presenter. A category popup sets the presenter's status filter and
 * reloads the list. The presenter reports back through the View contract to end or toggle
 * load-more and to show a copy hint. Leaving by back marks coupons read and posts an
 * UpdateUnreadTickets event on RxBus.
 */
package com.zenteria.designer.servicemarket.view.myticket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.category.CategoryView
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.extension.copyToWebHint

/**
 * 我的券Activity
 */
class MyTicketActivity :
    BaseMvpActivity<String, MyTicketContact.View, MyTicketContact.Presenter>(),
    MyTicketContact.View, PopupWindow.OnDismissListener {

    /**
     * Required by the View contract; this screen ignores the callback.
     */
    override fun success(data: String) {
        //空方法
    }

    /**
     * The activity is injected before the presenter because the next call casts mPresenter to
     * MyTicketPresenter, and that cast throws unless mPresenter already holds one.
     */
    override fun injectPresenter() {
        DaggerMyTicketComponent.builder().myTicketModule(MyTicketModule(this)).build().also {
            it.inject(this)
            it.inject(mPresenter as MyTicketPresenter)
        }
    }

    /**
     * Created in onCreate before the login check and reused for every filter tap.
     */
    lateinit var categoryView: CategoryView

    companion object {

        /**
         * Starts the screen with no extras; nothing is read from the intent.
         */
        fun launchFrom(activity: Activity) {
            activity.startActivity(Intent(activity, MyTicketActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_ticket)
        categoryView = CategoryView(this).apply {
            setDismissListener(this@MyTicketActivity)
        }
        // Without a login, it stores this class name as the page title, opens the quick-login
        // route and finishes. It skips initView and initData, so no list, listeners or RxBus
        // subscription are set up.
        if (!UserEntity.isLogin()) {
            BaseApplication.setPageTitle(this::class.java.canonicalName)
            ARouter.getInstance().build("/login/quicklogin").navigation(this)
            finish()
        } else {
            initView()
            initData()
        }


    }

    private fun initView() {
        //返回按钮
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        //刷新
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        // Pull-to-refresh stays off for good; load-more starts off and turns on only when the
        // presenter calls enableLoadMore(true).
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            mPresenter.loadMore()
        }
        //列表
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mPresenter.getAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            ItemDecorationUtils.getLinearItemOffset(
                getDp(16), true, true
            )
        )

        //筛选
        findViewById<TextView>(R.id.tv_classify_1).setOnClickListener {
            // Anchors the popup to the filter label and requests only category type 1006, the same
            // type the RxBus handler below accepts.
            categoryView.show(
                findViewById<TextView>(R.id.tv_classify_1),
                arrayOf(1006)
            )
        }
        //筛选结果监听
        RxBus.getInstance().toObservable(this, CategoryResultBean.DataBean::class.java)
            .subscribe {
                // Results of any other category type are ignored; a match shows its name, sets the
                // status filter, reloads and closes the popup.
                if (it.categoryType == 1006) {
                    findViewById<TextView>(R.id.tv_classify_1).text = it.categoryName
                    mPresenter.setStatus(it.categoryId)
                    mPresenter.refresh()
                    categoryView.dismiss()
                }
            }
        //帮助
        findViewById<ImageView>(R.id.iv_help).setOnClickListener {
            // Help opens a wrap-content bottom sheet; dismiss inside the close handler refers to
            // this dialog.
            MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                customView(R.layout.layout_ticket_help, noVerticalPadding = true, dialogWrapContent = true).also {
                    getCustomView().findViewById<View>(R.id.iv_close).setOnClickListener {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * 数据获取
     */
    private fun initData() {
        // Initial load, run only after initView has attached the presenter's adapter.
        mPresenter.refresh()
    }

    /**
     * 加载更多列表完成
     */
    override fun finishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    }

    /**
     * 没有更多
     */
    override fun enableLoadMore(enable: Boolean) {
        // One flag drives both the refresh layout's load-more and the RecyclerView's no-more-data
        // helper.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(enable)
        findViewById<RecyclerView>(R.id.recycler_view).addNoMoreDataView(enable)
    }

    /**
     * Called by the presenter; copyToWebHint configures the dialog before it is shown.
     */
    override fun showCopyDialog() {
        MaterialDialog(this).apply {
            copyToWebHint()
            show()
        }
    }

    override fun onBackPressed() {
        // Both the system back and the back icon end up here; after super, it marks coupons read
        // and notifies subscribers that unread counts changed.
        super.onBackPressed()
        mPresenter.updateUserCouponReadStatus()
        RxBus.getInstance().post(UpdateUnreadTickets())
    }

    override fun onDismiss() {
        // Clears the filter label's selected state whenever the category popup closes.
        findViewById<TextView>(R.id.tv_classify_1).isSelected = false
    }

}
