/*
 * Shows the paged list of official system messages, wiring a SmartRefreshLayout, a RecyclerView
 * and a read-all button to the presenter. The Dagger component built in injectPresenter supplies
 * mPresenter and also injects the presenter itself, so injection has to be done before initView
 * reads mPresenter.adapter. The presenter drives the screen back through the view callbacks:
 * toggling and finishing load-more, opening message details and refreshing after every message is
 * marked read.
 */
package com.zenteria.designer.view.message.official

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.utils.addRichTextHeader
import com.zenteria.designer.common.widget.CommonWebViewDialog
import com.zenteria.designer.data.SystemMessageBean
import com.zenteria.designer.view.message.MessageNavigationHandler

class MessageOfficialActivity : BaseMvpActivity<String, MessageOfficialContact.View,
        MessageOfficialContact.Presenter>(), MessageOfficialContact.View {

    companion object {
        fun launchFrom(activity: Activity) {
            activity.startActivity(Intent(activity, MessageOfficialActivity::class.java))
        }
    }

    /**
     * Builds the component around a module holding this activity as the view; the cast to
     * MessageOfficialPresenter relies on the module's provider returning that concrete type, which
     * MessageOfficialModule does.
     */
    override fun injectPresenter() {
        DaggerMessageOfficialComponent.builder()
            .messageOfficialModule(MessageOfficialModule(this))
            .build()
            .apply {
                inject(this@MessageOfficialActivity)
                inject(this@MessageOfficialActivity.mPresenter as MessageOfficialPresenter)
            }
    }

    override fun success(data: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_official)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Pull-to-refresh is switched off here, and load-more starts off until the presenter turns
        // it on through enableLoadMore.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnLoadMoreListener {
                mPresenter.loadMore()
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mPresenter.adapter
        findViewById<TextView>(R.id.tv_one_key_read).setOnClickListener {
            mPresenter.batchReadSysMsg()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initData() {
        mPresenter.refresh()
    }

    override fun enableLoadMore(loadMore: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(loadMore)
    }

    override fun finishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    }

    override fun setUnreadCount(unReadCount: Int?) {
    }

    /**
     * A message with no target location has its detail loaded from the server and shown in a
     * web-view dialog via getSystemMsgDetailSuccess; a message with a location navigates straight
     * there.
     */
    override fun showDetailDialog(item: SystemMessageBean.Result) {
        if (item.msgLocation.isNullOrEmpty()) {
            mPresenter.getSystemMsgDetail(item.msgId)
        }else {
            navigateTo(item)
        }
    }

    override fun navigateTo(item: SystemMessageBean.Result) {
        item.msgLocation?.let { MessageNavigationHandler(this).navigationTo(it) }
    }

    override fun getSystemMsgDetailSuccess(data: SystemMessageBean.Result) {
        CommonWebViewDialog.showCommonWebViewDialog(this, "消息详情", data.msgDetail.addRichTextHeader())
    }

    override fun oneKeyReadSuccess() {
        // Reloads the list so the read states set by the batch call are shown.
        mPresenter.refresh()
    }

}
