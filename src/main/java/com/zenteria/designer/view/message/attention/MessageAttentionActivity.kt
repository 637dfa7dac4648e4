/*
 * Shows the follow-message list. Dagger supplies the presenter, which also owns the adapter, and
 * onCreate starts with refresh(). Paging is driven from the presenter through enableLoadMore and
 * finishLoadMore. Every unread-count report updates the header and posts UpdateCount.
 */
package com.zenteria.designer.view.message.attention

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.SimpleItemAnimator

import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.databinding.ActivityMessageAttentionBinding
import com.zenteria.designer.view.message.main.UpdateCount

/**
 *  方法描述:互动消息——关注消息
 *
 */
class MessageAttentionActivity :
    BaseMvpActivity<String, MessageAttentionContact.View, MessageAttentionContact.Presenter>(),
    MessageAttentionContact.View {

    private lateinit var binding: ActivityMessageAttentionBinding

    override fun injectPresenter() {
        // The module wraps this activity as the view; the cast holds because the module's
        // providePresenter builds a MessageAttentionPresenter.
        val component = DaggerMessageAttentionComponent.builder()
            .messageAttentionModule(MessageAttentionModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as MessageAttentionPresenter)
    }

    override fun success(data: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageAttentionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        // Pull-to-refresh stays off, and load-more stays off until the presenter enables it.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener { mPresenter.loadMore() }
        binding.recyclerView.adapter = mPresenter.getAdapter()
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        mPresenter.refresh()
    }

    override fun enableLoadMore(loadMore: Boolean) {
        binding.refreshLayout.setEnableLoadMore(loadMore)
        // The same flag also goes to addNoMoreDataView, so the list footer follows the load-more
        // state.
        binding.recyclerView.addNoMoreDataView(loadMore)
    }

    override fun finishLoadMore() {
        binding.refreshLayout.finishLoadMore()
    }

    override fun setUnreadCount(unReadCount: Int?) {
        // A null count shows as 0, e.g. 最新·0.
        binding.tvNewCount.text = "最新·${unReadCount ?: 0}"
        // The list read the follow messages, so the hub refreshes its counts.
        RxBus.instance.post(UpdateCount())
    }

    companion object {
        fun launchFrom(activity: Activity) {
            activity.startActivity(Intent(activity, MessageAttentionActivity::class.java))
        }
    }
}
