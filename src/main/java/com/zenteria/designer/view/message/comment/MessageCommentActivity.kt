/*
 * Shows the list of comment messages with a back button and a read-all button. injectPresenter
 * builds the Dagger component from a module that holds this activity, then injects the activity
 * and the presenter. onCreate wires the views to the presenter and asks it to refresh. The
 * presenter owns the list adapter and calls back through the View methods to turn paging on or
 * off, end a load, set the unread count and report that read-all succeeded. Each unread update
 * posts UpdateCount and UpdateUnreadMessage on RxBus for listeners elsewhere.
 */
package com.zenteria.designer.view.message.comment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.im.UpdateUnreadMessage
import com.zenteria.designer.view.message.main.UpdateCount

/**
 *  方法描述:互动消息——评论消息
 *
 */
class MessageCommentActivity : BaseMvpActivity<String, MessageCommentContact.View, MessageCommentContact.Presenter>(), MessageCommentContact.View {

    override fun injectPresenter() {
        val component = DaggerMessageCommentComponent.builder().messageCommentModule(
            MessageCommentModule(this)
        ).build()
        component.inject(this)
        // The cast throws ClassCastException if mPresenter is any other Presenter implementation.
        component.inject(mPresenter as MessageCommentPresenter)
    }

    override fun success(data: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_comment)
        // Views and the adapter are wired before the first refresh, so its results have a list to
        // fill.
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Pull-to-refresh stays off, and load-more stays off until the presenter calls
        // enableLoadMore(true).
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            mPresenter.loadMore()
        }

        // The list uses the presenter's adapter, and change animations are turned off so updated
        // rows redraw in place without a fade.
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mPresenter.getAdapter()
        (findViewById<RecyclerView>(R.id.recycler_view).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        findViewById<TextView>(R.id.tv_one_key_read).setOnClickListener {
            mPresenter.oneKeyRead()
        }
    }

    private fun initData() {
        mPresenter.refresh()
    }

    override fun enableLoadMore(loadMore: Boolean) {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(loadMore)
        findViewById<RecyclerView>(R.id.recycler_view).addNoMoreDataView(loadMore)
    }

    override fun finishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    }

    override fun setUnreadCount(unReadCount: Int?) {
        findViewById<TextView>(R.id.tv_new_count).text = "最新·$unReadCount"
        // A null count is treated as 0, so the read-all button shows only for 1 or more: 3 shows
        // it, while 0 or null hides it.
        findViewById<TextView>(R.id.tv_one_key_read).visibility = if ((unReadCount ?: 0) > 0) View.VISIBLE else View.GONE
        RxBus.getInstance().post(UpdateCount())
        RxBus.getInstance().post(UpdateUnreadMessage())
    }

    override fun oneKeyReadSuccess() {
        // Reloads the list, then tells listeners elsewhere to update their unread counts.
        mPresenter.refresh()
        RxBus.getInstance().post(UpdateCount())
        RxBus.getInstance().post(UpdateUnreadMessage())
    }

    companion object {
        fun launchFrom(activity: Activity) {
            activity.startActivity(Intent(activity, MessageCommentActivity::class.java))
        }
    }
}
